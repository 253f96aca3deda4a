package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/** A button with a boolean variable: while true it shows imageOn and a click runs actionOn, else imageOff and actionOff. */
public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  protected void clicked() {
    boolean wasOn = on;
    set("variable", !wasOn);
    userChange(wasOn ? "actionOn" : "actionOff", "variable", !wasOn);
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: super.set(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
