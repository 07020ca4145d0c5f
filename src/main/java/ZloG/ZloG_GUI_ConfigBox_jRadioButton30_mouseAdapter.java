package ZloG;

import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks and pointer exits to the matching jRadioButton30 handlers on the config
 * box given at construction. Presses, releases and entries fall to MouseAdapter's empty defaults.
 */
class ZloG_GUI_ConfigBox_jRadioButton30_mouseAdapter extends java.awt.event.MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton30_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jRadioButton30_mouseClicked(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jRadioButton30_mouseExited(e);
  }
}
