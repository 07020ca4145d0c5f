/*
 * Mouse listener that forwards every click it receives to jToggleButton21_mouseClicked on the
 * config box supplied at construction.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZloG_GUI_ConfigBox_jToggleButton21_mouseAdapter extends MouseAdapter
{
  private ZloG_GUI_ConfigBox adaptee;

  ZloG_GUI_ConfigBox_jToggleButton21_mouseAdapter(ZloG_GUI_ConfigBox adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jToggleButton21_mouseClicked(e);
  }
}
