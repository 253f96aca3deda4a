package org.opensourcephysics.tools;

import java.util.List;

/** The registered tool that shows data. */
public abstract class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }

  public static ToolForData getTool() { return tool; }

  /** Shows the points, each {x, y, ...}, under the name. */
  public abstract void showData(String name, List<double[]> points);
}
