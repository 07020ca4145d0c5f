package ZloG;

import java.awt.event.MouseEvent;

/**
 * Forwards pointer movement to a motion handler on the config box given at construction; drags use
 * MouseMotionAdapter's empty default.
 */
class ZloG_GUI_ConfigBox_jRadioButton5_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton5_mouseMotionAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.jRadioButton1_mouseMoved(e);
  }
}
