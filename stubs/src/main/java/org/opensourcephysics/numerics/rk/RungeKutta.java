package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * A Runge-Kutta method given by its Butcher tableau: stage i uses a[i], the step uses b. The
 * time is the last state variable, with rate 1, so the nodes c are not needed. An explicit
 * tableau (row i has i entries) is solved in one pass, an implicit one by fixed-point iteration.
 */
public abstract class RungeKutta extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b;
  private final boolean implicit;

  protected RungeKutta(ODE ode, double[][] a, double[] b) {
    super(ode);
    this.a = a;
    this.b = b;
    implicit = a[a.length-1].length==a.length;
  }

  public void step(double h) {
    double[] y = ode.getState(), z = new double[y.length];
    double[][] k = new double[b.length][y.length];
    for (int pass = 0; pass<100; pass++) {
      double change = 0;
      for (int i = 0; i<b.length; i++) {
        for (int m = 0; m<y.length; m++) {
          double sum = 0;
          for (int j = 0; j<a[i].length; j++) sum += a[i][j]*k[j][m];
          z[m] = y[m]+h*sum;
        }
        double[] rate = new double[y.length];
        ode.getRate(z, rate);
        for (int m = 0; m<y.length; m++) change = Math.max(change, Math.abs(rate[m]-k[i][m])/(1+Math.abs(rate[m])));
        k[i] = rate;
      }
      if (!implicit || !(change>1e-14)) break;
    }
    for (int m = 0; m<y.length; m++) {
      double sum = 0;
      for (int i = 0; i<b.length; i++) sum += b[i]*k[i][m];
      y[m] += h*sum;
    }
  }
}
