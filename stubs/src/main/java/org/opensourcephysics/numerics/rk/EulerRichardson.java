package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The midpoint method, order 2. */
public class EulerRichardson extends RungeKutta {
  public EulerRichardson(ODE ode) {
    super(ode, new double[][] {{}, {1.0/2}},
      new double[] {0, 1});
  }
}
