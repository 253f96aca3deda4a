package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace: adds its x, y on each update while active. */
public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace;

  public ControlTrace() {
    super(new InteractiveTrace());
    trace = (InteractiveTrace) element;
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "active": trace.active = toBoolean(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": trace.lineColor = toColor(value); break;
      default: super.set(property, value);
    }
  }

  protected void update() {
    super.update();
    trace.step();
  }
}
