/*
 * Forwards mouse-move events to ZloG_GUI.jSVGCanvas3_mouseMoved; drag events fall to
 * MouseMotionAdapter's empty mouseDragged and go nowhere.
 */
package ZloG;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class ZloG_GUI_jSVGCanvas3_mouseMotionAdapter extends MouseMotionAdapter
{
  private ZloG_GUI adaptee;
  ZloG_GUI_jSVGCanvas3_mouseMotionAdapter(ZloG_GUI adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e)
  {
    adaptee.jSVGCanvas3_mouseMoved(e);
  }
}
