package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button: text, image, enabled; a click runs its action. */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  protected void clicked() { userChange("action"); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "image": button.setIcon(toIcon(value)); break;
      case "enabled": button.setEnabled(toBoolean(value)); break;
      // Other properties are ignored in this stub, while the EJS button also takes properties such
      // as font and tooltip.
      default:
    }
  }
}
