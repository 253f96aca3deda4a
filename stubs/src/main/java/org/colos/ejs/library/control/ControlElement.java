package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * One element of a view. A property value "%target.method()%" is evaluated on every update, the
 * name of a view variable is bound to it both ways, anything else is a constant.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragAction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  String name;
  private String position = "center";
  private final Map<String, String> actions = new HashMap<>(), bound = new LinkedHashMap<>();

  public abstract Object getObject();

  /** Applies a property's value: a constant string, a variable's value or a method's result. */
  protected abstract void set(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%") || control.values.containsKey(value)) {
      bound.put(property, value);
      refresh(property, value);
    } else {
      bound.remove(property);
      if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length()-1);
      if (property.equals("parent")) control.getElement(value).addChild(this);
      else if (property.equals("position")) position = value;
      else set(property, value);
    }
    return this;
  }

  private void refresh(String property, String value) {
    set(property, value.startsWith("%") ? control.invoke(value.substring(1, value.length()-1)) : control.values.get(value));
  }

  protected void update() { bound.forEach(this::refresh); }

  /** Adds a child's component to this container, at the child's position in a border layout. */
  protected void addChild(ControlElement child) {
    Container container = (Container) control.getComponent(name);
    String where = child.position.substring(0, 1).toUpperCase()+child.position.substring(1).toLowerCase();
    container.add((Component) child.getObject(), container.getLayout() instanceof BorderLayout ? where : null);
    container.revalidate();
  }

  /** A user's change: the bound variables of these (property, value) pairs, the action, the second action. */
  protected void userChange(String action, Object... propertyValues) {
    for (int i = 0; i<propertyValues.length; i += 2) {
      String variable = bound.get(propertyValues[i]);
      if (variable!=null && !variable.startsWith("%")) control.variableChanged(variable, propertyValues[i+1]);
    }
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected void runAction(String property) { control.invoke(actions.get(property)); }

  /** Whether this is the window that the applet or the embedding program shows. */
  protected boolean isEmbedded() { return name.equals(control.windowName) && control.parentFrame!=null; }

  protected boolean isApplet() { return ((Simulation) control.simulation).getModel()._isApplet(); }

  protected static void placeOnDefaultScreen(Window window) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    if (screen>=0 && screen<screens.length) window.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equals(value);
  }

  /** A Color constant's name in any case, with or without underscores, or "r,g,b[,alpha]". */
  protected static Color toColor(Object value) {
    String[] rgb = value.toString().split(",");
    if (rgb.length>=3) {
      int[] c = new int[4];
      for (int i = 0; i<4; i++) c[i] = i<rgb.length ? Integer.parseInt(rgb[i].trim()) : 255;
      return new Color(c[0], c[1], c[2], c[3]);
    }
    String key = value.toString().replace("_", "").toUpperCase();
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType()==Color.class && field.getName().replace("_", "").toUpperCase().equals(key)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { }
    return Color.BLACK;
  }

  /** "name,STYLE,size". */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0)|(parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
  }

  /** An image from a resource path. */
  protected static Icon toIcon(Object value) {
    URL url = ResourceLoader.getResource(value.toString());
    return url==null ? null : new ImageIcon(url);
  }

  /** "border", "HBOX" or "GRID:rows,cols,hgap,vgap". */
  protected static LayoutManager toLayout(Object value, Container container) {
    String layout = value.toString();
    if (layout.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    String[] n = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
  }
}
