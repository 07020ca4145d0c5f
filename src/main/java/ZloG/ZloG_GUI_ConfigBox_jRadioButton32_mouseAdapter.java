package ZloG;

import java.awt.event.MouseEvent;

/**
 * Relays mouse clicks to jRadioButton32_mouseClicked on the config box given at construction;
 * other mouse events use MouseAdapter's empty defaults.
 */
class ZloG_GUI_ConfigBox_jRadioButton32_mouseAdapter extends java.awt.event.MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_ConfigBox_jRadioButton32_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jRadioButton32_mouseClicked(e);
  }
}
