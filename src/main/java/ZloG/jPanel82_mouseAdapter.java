/*
 * Passes each mouse click on to the config box's jPanel82_mouseClicked method; MouseAdapter's
 * other mouse handlers do nothing.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jPanel82_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jPanel82_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jPanel82_mouseClicked(e);
  }
}
