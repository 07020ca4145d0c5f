/*
 * Relays each action event, unchanged, to jButton5_actionPerformed of the ZloG_GUI passed to the
 * constructor, its only state.
 */
package ZloG;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZloG_GUI_jButton5_actionAdapter implements ActionListener {

  private ZloG_GUI adaptee;
  
  ZloG_GUI_jButton5_actionAdapter(ZloG_GUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton5_actionPerformed(e);
  }
}
