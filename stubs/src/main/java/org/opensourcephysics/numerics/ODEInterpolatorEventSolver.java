package org.opensourcephysics.numerics;

/**
 * Steps a solver by a step size made of internal steps. Events, interpolation, exceptions and
 * the first-step estimate have no part here: their setters keep nothing.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize, time;
  private int maxSteps = 10000, errorCode;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  public double getIndependentVariableValue() { return time; }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }

  public void setMaximumInternalSteps(int maxSteps) { this.maxSteps = maxSteps; }

  /** Clears the error and reads the time, the last state variable, again. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = null;
    double[] state = solver.ode.getState();
    time = state[state.length-1];
  }

  public void userReinitialize() { reinitialize(); }

  /** Advances the state by the step size, in internal steps; returns the time advanced. */
  public double step() {
    double left = stepSize, h = Math.abs(solver.getInternalStepSize());
    int steps = 0;
    while (errorCode==0 && Math.abs(left) > 1e-9*Math.abs(stepSize)) {
      if (++steps > maxSteps) return fail(2, "More than "+maxSteps+" internal steps", stepSize-left);
      left -= advance(Math.abs(left) > h ? Math.copySign(h, left) : left);
    }
    return stepSize-left;
  }

  /** Advances the state by one internal step; returns the time advanced. */
  public double maxStep() {
    return advance(Math.copySign(solver.getInternalStepSize(), stepSize));
  }

  private double advance(double h) {
    solver.step(h);
    double[] state = solver.ode.getState();
    time = state[state.length-1];
    for (double v : state) if (!Double.isFinite(v)) return fail(1, "The state is not a finite number at t = "+time, h);
    return h;
  }

  private double fail(int code, String message, double done) {
    errorCode = code;
    errorMessage = "Error "+code+": "+message;
    return done;
  }

  public void removeAllEvents() { }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void setTolerances(double absolute, double relative) { }
}
