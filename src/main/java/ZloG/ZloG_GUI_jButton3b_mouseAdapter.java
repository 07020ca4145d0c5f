/*
 * Relays each mouse click to jButton3b_mouseClicked of the ZloG_GUI given at construction; other
 * mouse events do nothing.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZloG_GUI_jButton3b_mouseAdapter extends MouseAdapter
{
  private ZloG_GUI adaptee;

  ZloG_GUI_jButton3b_mouseAdapter(ZloG_GUI adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jButton3b_mouseClicked(e);
  }

}
