package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Draws its elements, in the order added, in the world box xmin..xmax, ymin..ymax (with square,
 * one scale on both axes). A left-drag moves the topmost visible element that allows it; a
 * right-click opens the menu.
 */
public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square, aliasing;
  public final JPopupMenu menu = new JPopupMenu();
  /** The element being dragged, or null. */
  public Element dragged;
  private boolean sizeDragged;
  private final List<Element> elements = new ArrayList<>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
          if (menu.getComponentCount()>0) menu.show(DrawingPanel2D.this, e.getX(), e.getY());
          return;
        }
        AffineTransform t = toPixels();
        for (int i = elements.size()-1; i>=0 && dragged==null; i--) {
          Element element = elements.get(i);
          if (!element.visible) continue;
          sizeDragged = element.enabledSize && t.transform(element.tip(), null).distance(e.getPoint())<=6;
          if (sizeDragged || element.enabledPosition && (element.pixelShape(t).contains(e.getPoint())
              || t.transform(new Point2D.Double(element.x, element.y), null).distance(e.getPoint())<=6)) dragged = element;
        }
      }

      public void mouseDragged(MouseEvent e) {
        if (dragged==null) return;
        Point2D at = toWorld(e.getX(), e.getY());
        if (sizeDragged) {
          dragged.sizeX = (at.getX()-dragged.x)/dragged.scalex;
          dragged.sizeY = (at.getY()-dragged.y)/dragged.scaley;
        } else {
          dragged.x = at.getX();
          dragged.y = at.getY();
        }
        if (dragged.onDrag!=null) dragged.onDrag.accept(sizeDragged);
        repaint();
      }

      public void mouseReleased(MouseEvent e) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    element.panel = this;
    elements.add(element);
  }

  /** The pixel box {left, top, width, height} that shows the world box. */
  private int[] box() {
    int w = getWidth(), h = getHeight();
    double ratio = (xmax-xmin)/(ymax-ymin);
    if (square && w>h*ratio) w = (int) (h*ratio);
    else if (square) h = (int) (w/ratio);
    return new int[] {(getWidth()-w)/2, (getHeight()-h)/2, w, h};
  }

  public AffineTransform toPixels() {
    int[] b = box();
    double sx = b[2]/(xmax-xmin), sy = b[3]/(ymax-ymin);
    return new AffineTransform(sx, 0, 0, -sy, b[0]-xmin*sx, b[1]+ymax*sy);
  }

  public Point2D toWorld(int px, int py) {
    int[] b = box();
    return new Point2D.Double(xmin+(px-b[0])*(xmax-xmin)/b[2], ymax-(py-b[1])*(ymax-ymin)/b[3]);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    if (aliasing) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform t = toPixels();
    for (Element element : elements) {
      if (element.visible) element.draw(g2, t);
    }
  }
}
