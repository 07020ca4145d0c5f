/*
 * Passes each mouse click to ZloG_GUI.jSVGCanvas1_mouseClicked; other mouse events keep
 * MouseAdapter's empty default handlers.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZloG_GUI_jSVGCanvas1_mouseAdapter extends MouseAdapter
{
  private ZloG_GUI adaptee;
  ZloG_GUI_jSVGCanvas1_mouseAdapter(ZloG_GUI adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jSVGCanvas1_mouseClicked(e);
  }
}
