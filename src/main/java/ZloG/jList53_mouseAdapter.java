/*
 * Passes each mouse click it receives to the ZloG_GUI_ConfigBox given at construction, through its
 * jList53_mouseClicked method.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jList53_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jList53_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jList53_mouseClicked(e);
  }
}
