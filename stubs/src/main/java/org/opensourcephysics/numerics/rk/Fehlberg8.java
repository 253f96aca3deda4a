package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Fehlberg's 7(8) method with its 8th-order weights (all 13 stages). */
public class Fehlberg8 extends RungeKutta {
  public Fehlberg8(ODE ode) {
    super(ode, Fehlberg78.A, new double[] {0, 0, 0, 0, 0, 34.0/105, 9.0/35, 9.0/35, 9.0/280, 9.0/280, 0, 41.0/840, 41.0/840});
  }
}
