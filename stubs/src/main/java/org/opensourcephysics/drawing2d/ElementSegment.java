package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Line2D;

/** A segment from (x, y) to (x, y) plus its size. */
public class ElementSegment extends Element {
  protected Shape shape() { return new Line2D.Double(x, y, x+sizeX*scalex, y+sizeY*scaley); }
}
