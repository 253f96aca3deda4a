package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;

/**
 * The base of a view: its variables, its elements and the targets their actions call. An action
 * is "target.method()" or "method(\"arg\")"; with no target it goes to the simulation.
 */
public abstract class EjsControl {
  static int defaultScreen = -1;
  final Object simulation;
  final String windowName;
  final Frame parentFrame;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** With a parent frame, the window called windowName is not shown on its own. */
  public EjsControl(Object simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  /** Frames open on that screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void propagateValues();

  public abstract void read(String variable);

  public abstract void blockVariable(String variable);

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** A frame's content pane, else the element's Swing component. */
  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return object instanceof Component ? (Component) object : null;
  }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  /** Clears the traces. */
  public void initialize() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).points.clear();
    }
  }

  public void reset() { initialize(); }

  /** Adds, for each trace, a menu entry that shows its points through the data tool. */
  public void addElementsMenuEntries() {
    elements.forEach((name, element) -> {
      if (element.getObject() instanceof InteractiveTrace) {
        addMenuItem(name, () -> ToolForData.getTool().showData(name, ((InteractiveTrace) element.getObject()).points));
      }
    });
  }

  /** Adds an entry to the right-click menu of each drawing panel. */
  public void addMenuItem(String label, Runnable action) {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(e -> action.run());
        ((DrawingPanel2D) element.getObject()).menu.add(item);
      }
    }
  }

  /** A user's change to a bound variable. */
  void variableChanged(String variable, Object value) {
    blockVariable(variable);
    values.put(variable, value);
    if (updateSimulation) {
      for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    }
  }

  /** Runs "target.method()" or "method(\"arg\")" and returns its result; null runs nothing. */
  Object invoke(String action) {
    if (action==null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot<0 ? simulation : targets.get(action.substring(0, dot));
    String method = action.substring(dot+1, open), arg = action.substring(open+1, action.lastIndexOf(')')).trim();
    try {
      if (arg.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, arg.replace("\"", ""));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run "+action, exc);
    }
  }
}
