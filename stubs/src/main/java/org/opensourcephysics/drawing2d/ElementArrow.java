package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A segment with a head at its tip. */
public class ElementArrow extends ElementSegment {
  public void draw(Graphics2D g, AffineTransform toPixels) {
    super.draw(g, toPixels);
    Point2D from = toPixels.transform(new Point2D.Double(x, y), null), to = toPixels.transform(tip(), null);
    double length = from.distance(to), head = Math.min(length, 6+2*lineWidth);
    if (length==0) return;
    double ux = (to.getX()-from.getX())/length, uy = (to.getY()-from.getY())/length;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(to.getX(), to.getY());
    path.lineTo(to.getX()-head*ux-head/2*uy, to.getY()-head*uy+head/2*ux);
    path.lineTo(to.getX()-head*ux+head/2*uy, to.getY()-head*uy-head/2*ux);
    path.closePath();
    g.setColor(fillColor);
    g.fill(path);
  }
}
