package org.opensourcephysics.numerics;

/** What the model calls on its ODE pages through this type. */
public interface EJSODE extends ODE {
  public ODEInterpolatorEventSolver getEventSolver();

  public void setSolverClass(Class<?> solverClass);

  public String setSolverClass(String solverClassName);

  public void initializeSolver();
}
