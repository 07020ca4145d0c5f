/*
 * Passes each mouse click it receives to the ZloG_GUI_ConfigBox given at construction, through its
 * jList52_mouseClicked method.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jList52_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jList52_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jList52_mouseClicked(e);
  }
}
