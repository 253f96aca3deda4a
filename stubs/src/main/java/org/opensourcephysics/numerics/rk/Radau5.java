package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The 3-stage Radau IIA method, order 5; its stage equations are solved by fixed-point iteration. */
public class Radau5 extends RungeKutta {
  private static final double S = Math.sqrt(6);
  private static final double[] B = {(16-S)/36, (16+S)/36, 1.0/9};

  public Radau5(ODE ode) {
    super(ode, new double[][] {{(88-7*S)/360, (296-169*S)/1800, (-2+3*S)/225},
      {(296+169*S)/1800, (88+7*S)/360, (-2-3*S)/225}, B}, B);
  }
}
