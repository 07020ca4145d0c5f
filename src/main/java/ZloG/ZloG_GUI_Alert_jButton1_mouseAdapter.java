/*
 * Passes each mouse click on the alert's OK button to jButton1_mouseClicked on the alert given at
 * construction, which disposes it.
 */
package ZloG;

import java.awt.event.MouseEvent;

class ZloG_GUI_Alert_jButton1_mouseAdapter extends java.awt.event.MouseAdapter {
  private ZloG_GUI_Alert adaptee;
  ZloG_GUI_Alert_jButton1_mouseAdapter(ZloG_GUI_Alert adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButton1_mouseClicked(e);
  }
}
