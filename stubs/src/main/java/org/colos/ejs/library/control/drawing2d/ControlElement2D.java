package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/** Maps a view's properties onto a drawing element; a drag of the element is a user's change. */
public class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.onDrag = size -> {
      if (size) userChange("dragAction", "sizeX", element.sizeX, "sizeY", element.sizeY);
      else userChange("dragAction", "x", element.x, "y", element.y);
    };
  }

  public Object getObject() { return element; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "scalex": element.scalex = toDouble(value); break;
      case "scaley": element.scaley = toDouble(value); break;
      case "transformation": element.transformation = toDouble(value); break;
      case "lineWidth": element.lineWidth = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "enabledPosition": element.enabledPosition = toBoolean(value); break;
      case "enabledSize": element.enabledSize = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "elementposition": element.position = value.toString(); break;
      case "style": ((ElementShape) element).style = value.toString(); break;
      case "text": ((ElementText) element).text = value.toString(); break;
      case "font": ((ElementText) element).font = toFont(value); break;
      default:
    }
  }
}
