package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Run-time settings. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadExportTool = true;

  /** No launcher program runs here. */
  public static boolean isLauncherMode() { return false; }

  /** Sets the look and feel by its name (Metal, Nimbus...) or class name, and whether it decorates windows. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("No look and feel "+name+": "+exc);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
