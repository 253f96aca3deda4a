package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.function.Consumer;

/**
 * A drawing element in world coordinates: its box of size (sizeX, sizeY) times (scalex, scaley)
 * sits at (x, y) by its position (CENTERED, NORTH, SOUTH_EAST...), turned by transformation
 * radians about (x, y).
 */
public abstract class Element {
  public double x, y, sizeX, sizeY, scalex = 1, scaley = 1, transformation, lineWidth = 1;
  public boolean visible = true, enabledPosition, enabledSize;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public String position = "CENTERED";
  /** Told after a drag: true when the size was dragged, false when the position was. */
  public Consumer<Boolean> onDrag;
  protected DrawingPanel2D panel;

  protected AffineTransform rotation() { return AffineTransform.getRotateInstance(transformation, x, y); }

  /** Where (x, y) sits across the box: 0 at its west or south side, 1 at its east or north side. */
  protected double across(String high, String low) {
    return position.contains(high) ? 1 : position.contains(low) ? 0 : 0.5;
  }

  /** The unturned outline: the box. */
  protected Shape shape() {
    double w = sizeX*scalex, h = sizeY*scaley, left = x-w*across("EAST", "WEST"), bottom = y-h*across("NORTH", "SOUTH");
    Rectangle2D box = new Rectangle2D.Double();
    box.setFrameFromDiagonal(left, bottom, left+w, bottom+h);
    return box;
  }

  /** The end of the turned, scaled size, from (x, y). */
  public Point2D tip() {
    return rotation().transform(new Point2D.Double(x+sizeX*scalex, y+sizeY*scaley), null);
  }

  public Shape pixelShape(AffineTransform toPixels) {
    return toPixels.createTransformedShape(rotation().createTransformedShape(shape()));
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = pixelShape(toPixels);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(shape);
  }
}
