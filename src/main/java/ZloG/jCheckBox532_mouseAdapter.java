/*
 * Passes each mouse click it receives to the ZloG_GUI_ConfigBox given at construction, through its
 * jCheckBox532_mouseClicked method.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jCheckBox532_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jCheckBox532_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jCheckBox532_mouseClicked(e);
  }
}
