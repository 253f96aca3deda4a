package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** An ellipse filling its box, or the box itself with the RECTANGLE style. */
public class ElementShape extends Element {
  public String style = "ELLIPSE";

  protected Shape shape() {
    Rectangle2D box = (Rectangle2D) super.shape();
    return style.equals("RECTANGLE") ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
  }
}
