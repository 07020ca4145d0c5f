/*
 * Forwards every item-state change it receives to ZloG_GUI_ConfigBox.jComboBox8_itemStateChanged,
 * passing the event unchanged.
 */
package ZloG;

import java.awt.event.ItemEvent;

class ZloG_GUI_jComboBox8_itemAdapter implements java.awt.event.ItemListener
{
  private ZloG_GUI_ConfigBox adaptee;
  ZloG_GUI_jComboBox8_itemAdapter(ZloG_GUI_ConfigBox adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jComboBox8_itemStateChanged(e);
  }
}
