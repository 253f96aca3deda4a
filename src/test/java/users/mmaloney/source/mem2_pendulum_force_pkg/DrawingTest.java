/*
 * Checks the pendulum's drawing against the model's numbers: the force arrows and their labels,
 * the velocity arrow used as a handle that sets the speed, the trace, dragging the bob to set
 * length and angle, and the dialog shown when the ODE solver fails. Each test gets a fresh model
 * from Ui.start and acts through Ui's click, drag and mouse helpers. It uses waitFor to let the
 * running simulation reach a state before reading fields. At the start the bob hangs 13 units from
 * a pivot at (0, 10), at 30 degrees, so it sits at (6.5, -1.258).
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

import static org.junit.jupiter.api.Assertions.*;

/** The drawing's jobs: forces, velocity, trace, dragging the bob, the solver-error dialog. */
class DrawingTest extends Ui {
  static void assertAt(double x, double y, Point2D point) {
    assertEquals(x, point.getX(), 1e-9);
    assertEquals(y, point.getY(), 1e-9);
  }

  @Test
  void showForceDrawsTheForcesOnTheBob() {
    mem2_pendulum_force model = start();
    mem2_pendulum_forceView view = model._view;
    List<Element> forces = List.of(view.arrowmg, view.arrowT, view.arrowmgx, view.arrowmgy, view.shapeForce,
      view.textmg, view.textT, view.textmgx, view.textmgy);
    assertTrue(forces.stream().noneMatch(e -> e.visible));
    click(view.checkBoxF);
    assertTrue(model.showf);
    assertTrue(forces.stream().allMatch(e -> e.visible));
    // g is the drawn length of the weight, 9.8 scaled by the 0.5 that every force arrow uses; at
    // rest the tension is 9.8 cos(cta), about 8.49 at 30 degrees.
    double x = model.x, y = model.y, s = Math.sin(model.cta), c = Math.cos(model.cta), g = 9.8*0.5;
    assertAt(x, y-g, view.arrowmg.tip());
    assertAt(x-model.T*s*0.5, y+model.T*c*0.5, view.arrowT.tip());
    assertEquals(9.8*c, model.T, 1e-12);
    // The weight splits into a part of length g sin(cta) along (-cos, -sin), across the string,
    // and a part of length g cos(cta) along (sin, -cos), away from the pivot; added together the
    // two tips give back (x, y-g).
    assertAt(x-g*s*c, y-g*s*s, view.arrowmgx.tip());
    assertAt(x+g*c*s, y-g*c*c, view.arrowmgy.tip());
    assertEquals("SOUTH_EAST", view.shapeForce.position);
    assertEquals(model.cta, view.shapeForce.transformation);
    assertEquals("Fgy", view.textmgy.text);
    // The Fgy label sits 1.1 times the arrow's horizontal reach from the bob: 6.5 +
    // 1.1*4.9*0.5*0.866 ≈ 8.83.
    assertEquals(x+1.1*g*s*c, view.textmgy.x, 1e-12);
    click(view.playPauseButton);
    // Near the bottom the bob moves fastest, so the tension gains the 13*omega^2 term (about 2.6
    // there, from energy) and clearly differs from 9.8 cos(cta).
    waitFor(() -> Math.abs(model.cta)<0.1);
    assertEquals(9.8*Math.cos(model.cta)+13*model.omega*model.omega, model.T, 1e-9);
    assertAt(model.x-model.T*Math.sin(model.cta)*0.5, model.y+model.T*Math.cos(model.cta)*0.5, view.arrowT.tip());
    click(view.checkBoxF);
    assertTrue(forces.stream().noneMatch(e -> e.visible));
  }

  @Test
  void draggingTheVelocityArrowGivesTheSpeed() {
    mem2_pendulum_force model = start();
    mem2_pendulum_forceView view = model._view;
    click(view.checkBoxV);
    assertTrue(view.arrowV.visible);
    DrawingPanel2D panel = view.drawingPanel;
    // The drag starts on the bob, where the velocity arrow's tip lies while omega is 0, and moves
    // the tip 2 units to the right.
    drag(panel, pixel(panel, model.x, model.y), pixel(panel, model.x+2, model.y));
    assertEquals(2/13.0, model.omega, 0.01);
    assertEquals(model.L*model.omega*Math.cos(model.cta), view.arrowV.sizeX, 1e-12);
    // The drag starts at the arrow's current tip, offset (vx, vy) from the bob, so the same handle
    // is grabbed again.
    drag(panel, pixel(panel, model.x+model.vx, model.y+model.vy), pixel(panel, model.x-2, model.y));
    assertEquals(-2/13.0, model.omega, 0.01);
    click(view.playPauseButton);
    // From rest the bob would fall only about 0.5*0.377*0.2^2 ≈ 0.008 rad in 0.2 s (0.377 =
    // 9.8/13*sin 30°); the push of -2/13 rad/s adds about 0.031, so cta can only end more than
    // 0.025 below π/6 if the set speed was used.
    waitFor(() -> model.t>0.2);
    assertTrue(model.cta<Math.PI/6-0.025);
  }

  @Test
  void theTraceFollowsTheBobWhilePlaying() {
    mem2_pendulum_force model = start();
    mem2_pendulum_forceView view = model._view;
    click(view.checkBoxP);
    assertTrue(view.traceP.visible);
    model.npt = 8;
    click(view.playPauseButton);
    waitFor(() -> model.t>1);
    List<double[]> points = view.traceP.points;
    assertEquals(8, points.size());
    double[] last = points.get(7);
    assertAt(model.x, model.y, new Point2D.Double(last[0], last[1]));
    // Consecutive x values differ, so the points come from different moments of the swing and are
    // not repeats.
    for (int i = 1; i<8; i++) assertNotEquals(points.get(i-1)[0], points.get(i)[0]);
    // Holding the button down on the bob, without releasing it, must stop the trace from
    // advancing: the same first array is still at index 0 after 300 ms.
    mouse(view.drawingPanel, MouseEvent.MOUSE_PRESSED, pixel(view.drawingPanel, model.x, model.y), MouseEvent.BUTTON1);
    double[] first = points.get(0);
    sleep(300);
    assertSame(first, points.get(0));
    mouse(view.drawingPanel, MouseEvent.MOUSE_RELEASED, new Point(0, 0), MouseEvent.BUTTON1);
    click(view.playPauseButton);
    first = points.get(0);
    sleep(300);
    assertSame(first, points.get(0));
  }

  @Test
  void draggingTheBobSetsLengthAndAngle() {
    mem2_pendulum_force model = start();
    mem2_pendulum_forceView view = model._view;
    DrawingPanel2D panel = view.drawingPanel;
    // The bob dropped at (-5, 0) gives L = hypot(-5, -10) ≈ 11.18 and cta = atan2(-5, 10) ≈
    // -0.464.
    drag(panel, pixel(panel, model.x, model.y), pixel(panel, -5, 0));
    assertEquals(-5, model.x, 0.05);
    assertEquals(0, model.y, 0.05);
    assertEquals(Math.hypot(model.x, model.y-10), model.L, 1e-12);
    assertEquals(Math.atan2(model.x, 10-model.y), model.cta, 1e-12);
    assertAt(model.x, model.y, view.segment.tip());
    click(view.playPauseButton);
    waitFor(() -> model.t>0.3);
    Point from = pixel(panel, model.x, model.y);
    // Drag and check run as one event-dispatch task, so no other queued event can run between the
    // release and the read of omega, which the drop must set to 0.
    edt(() -> {
      drag(panel, from, pixel(panel, 4, 2));
      assertEquals(0, model.omega);
    });
    double cta = model.cta;
    // The drop point (4, 2) is 8 below the pivot, so cta = atan2(4, 8) ≈ 0.464; the simulation
    // keeps playing and swings back from there.
    assertEquals(Math.atan2(4, 8), cta, 0.01);
    waitFor(() -> model.cta<cta-0.05);
    assertTrue(model._isPlaying());
  }

  static JDialog errorDialog() {
    waitFor(() -> inWindows(JOptionPane.class, pane -> true)!=null);
    return (JDialog) javax.swing.SwingUtilities.getWindowAncestor(inWindows(JOptionPane.class, pane -> true));
  }

  /**
   * The helper waits for the dialog to close, so the next answer finds a new dialog and not this
   * one.
   */
  static void answer(String text) {
    JDialog dialog = errorDialog();
    click(find(dialog, JButton.class, b -> text.equals(b.getText())));
    waitFor(() -> !dialog.isShowing());
  }

  @Test
  void aBobOnThePivotMakesTheSolverFail() {
    mem2_pendulum_force model = start();
    DrawingPanel2D panel = model._view.drawingPanel;
    // L is compared with 0 without tolerance, and the test relies on an even panel height for the
    // drop to land exactly on the pivot; an odd height is changed by resizing the frame.
    if (panel.getHeight()%2!=0) {
      edt(() -> panel.getTopLevelAncestor().setSize(550, 501));
      waitFor(() -> panel.getHeight()%2==0);
    }
    drag(panel, pixel(panel, model.x, model.y), pixel(panel, 0, 10));
    assertEquals(0, model.L);
    // With L of 0 the step fails and a dialog appears; Cancel is expected to leave the simulation
    // paused with omega NaN.
    click(model._view.playPauseButton);
    answer("Cancel");
    assertTrue(model._isPaused());
    assertTrue(Double.isNaN(model.omega));
    // Playing again brings the dialog back; after No a second one follows, and after Yes none is
    // open 300 ms later and the simulation plays on.
    click(model._view.playPauseButton);
    answer("No");
    answer("Yes");
    sleep(300);
    assertNull(inWindows(JOptionPane.class, pane -> true));
    assertTrue(model._isPlaying());
  }
}
