package org.opensourcephysics.numerics;

/** A fixed-step solver: what ODEInterpolatorEventSolver needs of it. */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double stepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getInternalStepSize() {
    return stepSize;
  }

  /** Advances the ODE's state, in place, by h. */
  public abstract void step(double h);
}
