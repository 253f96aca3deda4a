package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userChange("action", "variable", box.isSelected()));
  }

  public Object getObject() { return box; }

  protected void set(String property, Object value) {
    // Properties other than variable and text, enabled among them, are ignored here, unlike the
    // EJS check box.
    if (property.equals("variable")) box.setSelected(toBoolean(value));
    else if (property.equals("text")) box.setText(value.toString());
  }
}
