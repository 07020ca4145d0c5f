/*
 * Forwards every Swing ChangeEvent it receives to ZloG_GUI.jSlider1_stateChanged without
 * inspecting or filtering the event.
 */
package ZloG;

import javax.swing.event.ChangeEvent;

class ZloG_GUI_jSlider1_changeAdapter implements javax.swing.event.ChangeListener
{
  private ZloG_GUI adaptee;
  ZloG_GUI_jSlider1_changeAdapter(ZloG_GUI adaptee)
  {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e)
  {
    adaptee.jSlider1_stateChanged(e);
  }
}
