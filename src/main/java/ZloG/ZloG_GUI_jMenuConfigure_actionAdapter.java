/*
 * Relays every ActionEvent it receives straight to ZloG_GUI.jMenuConfigure_actionPerformed,
 * holding only a reference to that GUI.
 */
package ZloG;

import java.awt.event.ActionEvent;

class ZloG_GUI_jMenuConfigure_actionAdapter implements java.awt.event.ActionListener
{
  private ZloG_GUI adaptee;
  ZloG_GUI_jMenuConfigure_actionAdapter(ZloG_GUI adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jMenuConfigure_actionPerformed(e);
  }
}
