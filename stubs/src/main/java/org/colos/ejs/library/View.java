package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model ask of a view. */
public interface View {
  public Component getComponent(String name);

  public ControlElement getElement(String name);

  public void reset();

  public void initialize();

  public void update();

  public void read(String variable);
}
