package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Euler's method, order 1. */
public class Euler extends RungeKutta {
  public Euler(ODE ode) {
    super(ode, new double[][] {{}},
      new double[] {1});
  }
}
