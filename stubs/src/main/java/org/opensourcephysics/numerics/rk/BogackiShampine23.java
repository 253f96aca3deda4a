package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The Bogacki-Shampine method with its 3rd-order weights (the stage kept only for the error estimate is left out). */
public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {{}, {1.0/2}, {0, 3.0/4}},
      new double[] {2.0/9, 1.0/3, 4.0/9});
  }
}
