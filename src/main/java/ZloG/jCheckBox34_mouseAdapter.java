/*
 * Passes each mouse click it receives to the ZloG_GUI_ConfigBox given at construction, through its
 * jCheckBox34_mouseClicked method.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class jCheckBox34_mouseAdapter extends MouseAdapter {
  private ZloG_GUI_ConfigBox adaptee;
  jCheckBox34_mouseAdapter(ZloG_GUI_ConfigBox adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void mouseClicked(MouseEvent e) {
    adaptee.jCheckBox34_mouseClicked(e);
  }
}
