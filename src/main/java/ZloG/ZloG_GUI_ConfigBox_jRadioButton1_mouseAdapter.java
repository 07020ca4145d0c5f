/*
 * Forwards mouse presses and pointer exits to the matching jRadioButton1 handlers on the config
 * box given at construction. Clicks, releases and entries fall to MouseAdapter's empty defaults.
 */
package ZloG;

import java.awt.event.MouseEvent;

class ZloG_GUI_ConfigBox_jRadioButton1_mouseAdapter extends java.awt.event.MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton1_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.jRadioButton1_mousePressed(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jRadioButton1_mouseExited(e);
  }
}
