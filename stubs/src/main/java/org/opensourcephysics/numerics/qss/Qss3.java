package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.BogackiShampine23;

/**
 * Stand-in for the quantized-state solver QSS3, which is not rebuilt here: it steps with the
 * Bogacki-Shampine 3rd-order formula.
 */
public class Qss3 extends BogackiShampine23 {
  public Qss3(ODE ode) {
    super(ode);
  }
}
