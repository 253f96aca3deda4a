package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Velocity Verlet on (position, velocity) pairs, the time last; order 2. */
public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  public void step(double h) {
    double[] y = ode.getState(), a0 = new double[y.length], a1 = new double[y.length];
    ode.getRate(y, a0);
    for (int i = 0; i<y.length-1; i += 2) y[i] += h*y[i+1]+h*h/2*a0[i+1];
    y[y.length-1] += h;
    ode.getRate(y, a1);
    for (int i = 1; i<y.length-1; i += 2) y[i] += h/2*(a0[i]+a1[i]);
  }
}
