/*
 * Mouse listener that routes every click event to jTextField21_mouseClicked on the config box
 * given at construction.
 */
package ZloG;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZloG_GUI_ConfigBox_jTextField60d_mouseAdapter extends MouseAdapter
{
  private ZloG_GUI_ConfigBox adaptee;

  ZloG_GUI_ConfigBox_jTextField60d_mouseAdapter(ZloG_GUI_ConfigBox adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jTextField21_mouseClicked(e);
  }
}
