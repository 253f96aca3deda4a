package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A text in pixels; its position says which point of its pixel box sits at (x, y). */
public class ElementText extends Element {
  public String text = "";
  public Font font;

  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D at = toPixels.transform(new Point2D.Double(x, y), null);
    if (font!=null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    double width = metrics.stringWidth(text), height = metrics.getAscent()+metrics.getDescent();
    g.setColor(lineColor);
    g.drawString(text, (float) (at.getX()-width*across("EAST", "WEST")),
      (float) (at.getY()-height*(1-across("NORTH", "SOUTH"))+metrics.getAscent()));
  }
}
