/*
 * Passes each mouse click it receives to the ZloG_GUI_ConfigBox given at construction, through its
 * jLabel42_mouseClicked method.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jLabel42_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jLabel42_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel42_mouseClicked(e);
  }
}
