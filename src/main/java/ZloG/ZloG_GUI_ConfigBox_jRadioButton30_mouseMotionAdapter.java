package ZloG;

import java.awt.event.MouseEvent;

/**
 * Forwards pointer movement to jRadioButton30_mouseMoved on the config box given at construction;
 * drags use MouseMotionAdapter's empty default.
 */
class ZloG_GUI_ConfigBox_jRadioButton30_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton30_mouseMotionAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jRadioButton30_mouseMoved(e);
  }
}
