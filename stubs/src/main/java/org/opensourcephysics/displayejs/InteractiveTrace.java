package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Element;

/** The path of (x, y): each point is {x, y, 1 if joined to the one before else 0}. */
public class InteractiveTrace extends Element {
  public final List<double[]> points = new ArrayList<>();
  public int maxPoints;
  public boolean active = true, noRepeat, connected = true;

  /** Adds (x, y) while active and nothing is dragged: at most maxPoints, no repeat with noRepeat. */
  public void step() {
    if (!active || panel!=null && panel.dragged!=null) return;
    double[] last = points.isEmpty() ? null : points.get(points.size()-1);
    if (noRepeat && last!=null && last[0]==x && last[1]==y) return;
    points.add(new double[] {x, y, connected ? 1 : 0});
    while (maxPoints>0 && points.size()>maxPoints) points.remove(0);
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    Point2D before = null;
    for (double[] point : points) {
      Point2D at = toPixels.transform(new Point2D.Double(point[0], point[1]), null);
      g.draw(new Line2D.Double(before!=null && point[2]>0 ? before : at, at));
      before = at;
    }
  }
}
