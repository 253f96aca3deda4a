/*
 * Calls the model's methods directly: choosing an ODE solver by name or class, switching the
 * evolution and relation pages off and on, rounding with dvalue, and the event solver's limit on
 * internal steps. Accuracy is judged by stepping the model from the start state for 2 s without
 * the timer and comparing the result with a run of the default solver at a tiny step. Messages the
 * model prints are caught by swapping System.err or System.out for the length of one call.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.Euler;

import static org.junit.jupiter.api.Assertions.*;

/** The model's calls: the solver by name, enabling pages, rounding. */
class ModelCallsTest extends Ui {
  /** What the call printed on the stream. */
  static String printed(boolean err, Runnable call) {
    // The old stream is put back in finally, so a call that throws still leaves the real stream in
    // place.
    PrintStream old = err ? System.err : System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (err) System.setErr(new PrintStream(out)); else System.setOut(new PrintStream(out));
    try {
      call.run();
    } finally {
      if (err) System.setErr(old); else System.setOut(old);
    }
    return out.toString();
  }

  /** The state (angle, speed) after 2 s from the start, stepped as the simulation steps it. */
  static double[] stateAfterTwoSeconds(mem2_pendulum_force model, String solver, double dt) {
    model._reset();
    if (solver!=null) model._setSolverClass("Evol Page", solver);
    model.dt = dt;
    // The loop stops half a step early so rounding in the summed t cannot add a step: with dt 0.2
    // it ends after exactly 10 steps, whether t sums to just under or just over 2.
    while (model.t<2-dt/2) {
      model._stepModel();
      model._updateModel();
    }
    return new double[] {model.cta, model.omega};
  }

  @Test
  void theSolverIsChosenByName() {
    mem2_pendulum_force model = start();
    // 4000 steps of 0.0005 with the default solver give the reference state.
    double[] reference = stateAfterTwoSeconds(model, null, 0.0005);
    Map<String, Integer> orders = new LinkedHashMap<>();
    // Each row holds a name, its class under org.opensourcephysics.numerics, and its order; rows
    // are listed by rising order.
    String[][] solvers = {{"Euler", "rk.Euler", "1"}, {"Euler-Richardson", "rk.EulerRichardson", "2"},
      {"Verlet", "symplectic.VelocityVerlet", "2"}, {"Bogacki", "rk.BogackiShampine23", "3"}, {"QSS3", "qss.Qss3", "3"},
      {"Runge-Kutta", "rk.RK4", "4"}, {"Cash-Karp", "rk.CashKarp45", "5"}, {"Dopri5", "rk.Dopri5", "5"},
      {"Radau", "rk.Radau5", "5"}, {"Fehlberg 7(8)", "rk.Fehlberg78", "7"}, {"Fehlberg 8", "rk.Fehlberg8", "8"},
      {"DOPRI853", "rk.Dopri853", "8"}};
    // bestOfLower is the smallest error among solvers of strictly lower order, and bestOfOrder the
    // smallest so far within the current order; both start at 1, so the first solver only has to
    // stay below 1.
    double bestOfLower = 1, bestOfOrder = 1;
    int order = 0;
    for (String[] solver : solvers) {
      double[] state = stateAfterTwoSeconds(model, solver[0], 0.2);
      double error = Math.hypot(state[0]-reference[0], state[1]-reference[1]);
      assertEquals("org.opensourcephysics.numerics."+solver[1], model._getEventSolver("Evol Page").getSolver().getClass().getName());
      // When the order rises, the finished order's best joins bestOfLower: Verlet (order 2) is
      // held against Euler, not against Euler-Richardson, and Bogacki against all three before it.
      if (Integer.parseInt(solver[2])>order) {
        order = Integer.parseInt(solver[2]);
        bestOfLower = Math.min(bestOfLower, bestOfOrder);
        bestOfOrder = 1;
      }
      assertTrue(error<bestOfLower, solver[0]+" is no closer than a lower order");
      bestOfOrder = Math.min(bestOfOrder, error);
    }
    // An unknown name returns null, reports the name lowercased on System.err and keeps the solver
    // set before it, here Dopri853.
    assertTrue(printed(true, () -> assertNull(model._setSolverClass("Evol Page", "Leapfrog"))).contains("There is no solver with this name leapfrog"));
    assertEquals("Dopri853", model._getEventSolver("Evol Page").getSolver().getClass().getSimpleName());
    model._setSolverClass("Evol Page", Euler.class);
    assertInstanceOf(Euler.class, model._getEventSolver("Evol Page").getSolver());
    // An unknown page name is reported on System.err instead of throwing.
    assertTrue(printed(true, () -> model._setSolverClass("Drift Page", "Euler")).contains("There is no ODE with this name Drift Page"));
    model.dt = 0.05;
    click(model._view.playPauseButton);
    waitFor(() -> model.t>2.3);
    // Playing with a chosen solver must not replace it.
    assertInstanceOf(Euler.class, model._getEventSolver("Evol Page").getSolver());
  }

  @Test
  void pagesCanBeSwitchedOff() {
    mem2_pendulum_force model = start();
    click(model._view.playPauseButton);
    waitFor(() -> model.t>0.2);
    // With the evolution page off, time passes without any change to cta or t.
    model._setPageEnabled("Evol Page", false);
    double cta = model.cta, t = model.t;
    sleep(200);
    assertEquals(cta, model.cta);
    assertEquals(t, model.t);
    model._setPageEnabled("Evol Page", true);
    waitFor(() -> model.t>t+0.2);
    assertTrue(model.cta<cta);
    // With the relation page off, x stays where it was while cta keeps changing, so x is only
    // updated through that page.
    model._setPageEnabled("FixRel Page", false);
    double x = model.x, moved = model.cta;
    waitFor(() -> model.cta<moved-0.05);
    assertEquals(x, model.x);
    // A name that matches no page is reported on System.out.
    assertTrue(printed(false, () -> model._setPageEnabled("Evol", false)).contains("Page not found: Evol"));
    assertTrue(model.cta<moved);
  }

  @Test
  void dvalueRoundsHalfAwayFromZero() {
    mem2_pendulum_force model = start();
    // Rounds to two decimals; 0.125 is exact in binary, so 0.13 and -0.13 show that a true tie
    // rounds away from zero.
    assertEquals(1.23, model.dvalue(1.234));
    assertEquals(-1.24, model.dvalue(-1.236));
    assertEquals(0.13, model.dvalue(0.125));
    assertEquals(-0.13, model.dvalue(-0.125));
    assertEquals(0, model.dvalue(0));
  }

  @Test
  void theEventSolverFailsPastItsInternalSteps() {
    ODEInterpolatorEventSolver solver = start()._getEventSolver("Evol Page");
    // A step of 0.05 taken in internal steps of 0.01 needs 5 of them, more than the 3 allowed, so
    // the step fails with error code 2.
    solver.initialize(0.05);
    solver.setInternalStepSize(0.01);
    solver.setMaximumInternalSteps(3);
    solver.step();
    assertEquals(2, solver.getErrorCode());
    assertTrue(solver.getErrorMessage().contains("More than 3 internal steps"));
    solver.reinitialize();
    assertEquals(0, solver.getErrorCode());
    solver.setMaximumInternalSteps(5);
    assertEquals(0.05, solver.step(), 1e-12);
    // 0.08 matches the 0.03 covered by the failed call's three internal steps plus this call's
    // 0.05.
    assertEquals(0.08, solver.getIndependentVariableValue(), 1e-12);
    assertEquals(0.01, solver.maxStep(), 1e-12);
    assertEquals(0, solver.getErrorCode());
  }
}
