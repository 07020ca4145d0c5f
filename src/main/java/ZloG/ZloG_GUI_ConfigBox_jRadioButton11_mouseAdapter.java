/*
 * Relays mouse clicks to jRadioButton11_mouseClicked on the config box given at construction;
 * other mouse events use MouseAdapter's empty defaults.
 */
package ZloG;

import java.awt.event.MouseEvent;

class ZloG_GUI_ConfigBox_jRadioButton11_mouseAdapter extends java.awt.event.MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton11_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jRadioButton11_mouseClicked(e);
  }
}
