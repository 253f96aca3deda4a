package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel: layout and border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    // Only layout and etched borders are set in this stub; background and other Swing properties
    // are ignored, unlike EJS panels.
    if (property.equals("layout")) panel.setLayout(toLayout(value, panel));
    else if (property.equals("borderType") && value.toString().endsWith("_ETCHED")) {
      panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
    }
  }
}
