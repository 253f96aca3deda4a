package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/** The base of a simulation's applet. */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the model's window called name into the applet and hides the window. */
  public void captureWindow(Model model, String name) {
    Window window = (Window) model._getView().getElement(name).getObject();
    setContentPane(((RootPaneContainer) window).getContentPane());
    window.setVisible(false);
    validate();
  }
}
