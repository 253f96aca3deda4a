package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The classical Runge-Kutta method, order 4. */
public class RK4 extends RungeKutta {
  public RK4(ODE ode) {
    super(ode, new double[][] {{}, {1.0/2}, {0, 1.0/2}, {0, 0, 1}},
      new double[] {1.0/6, 1.0/3, 1.0/3, 1.0/6});
  }
}
