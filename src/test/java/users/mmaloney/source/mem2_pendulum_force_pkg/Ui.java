/*
 * Gives the tests what they share. start builds a model as the program's main does and records it.
 * The other helpers act as a user would: they run every Swing call on the event dispatch thread,
 * send mouse events to the drawing panel at the pixels of world points, and find components in the
 * showing windows. After each test, every started model is paused and every window disposed, so
 * nothing carries over into the next test.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** What the tests share: starting the program as main does, and acting on its windows as a user. */
abstract class Ui {
  /**
   * Models made by start since the last test; closeWindows pauses and clears them.
   */
  private static final List<mem2_pendulum_force> started = new ArrayList<>();

  static mem2_pendulum_force start(String... args) {
    // Runs the program's one-time setup with the same arguments, which must report success, before
    // the model is built.
    assertTrue(mem2_pendulum_force._common_initialization(args));
    mem2_pendulum_force model = new mem2_pendulum_force(args);
    started.add(model);
    return model;
  }

  @AfterEach
  void closeWindows() {
    edt(() -> {
      // Pausing first stops each simulation's stepping before its windows go away.
      started.forEach(mem2_pendulum_force::_pause);
      started.clear();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void edt(Runnable action) {
    try {
      // On the dispatch thread the action runs at once, since invokeAndWait would throw there;
      // elsewhere the caller waits for it, and failures inside it, assertion errors included, come
      // back wrapped in a RuntimeException.
      if (SwingUtilities.isEventDispatchThread()) action.run();
      else SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      throw new RuntimeException(exc);
    }
  }

  static void click(AbstractButton button) { edt(button::doClick); }

  static void waitFor(BooleanSupplier condition) {
    // Polls every 20 ms for up to 5 s, then fails with timed out.
    for (long end = System.currentTimeMillis()+5000; !condition.getAsBoolean(); ) {
      assertTrue(System.currentTimeMillis()<end, "timed out");
      sleep(20);
    }
    // Lets events already queued, such as repaints and view updates, run before the caller reads
    // the view.
    edt(() -> { });
  }

  static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException exc) {
      throw new RuntimeException(exc);
    }
  }

  /** The pixel where the panel draws the world point (x, y). */
  static Point pixel(DrawingPanel2D panel, double x, double y) {
    Point2D at = panel.toPixels().transform(new Point2D.Double(x, y), null);
    // Rounds to the nearest pixel, so the event lands within half a pixel of the world point.
    return new Point((int) Math.round(at.getX()), (int) Math.round(at.getY()));
  }

  static void mouse(Component target, int id, Point at, int button) {
    // Any button other than BUTTON1 is sent with the right button's mask.
    int modifiers = button==MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
    edt(() -> target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), modifiers, at.x, at.y, 1, false, button)));
  }

  /** A left-drag from one pixel to another, through the middle. */
  static void drag(DrawingPanel2D panel, Point from, Point to) {
    mouse(panel, MouseEvent.MOUSE_PRESSED, from, MouseEvent.BUTTON1);
    // One move to the midpoint (integer halves) comes before the end point, so the panel sees
    // motion while the button is held.
    mouse(panel, MouseEvent.MOUSE_DRAGGED, new Point((from.x+to.x)/2, (from.y+to.y)/2), MouseEvent.BUTTON1);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, to, MouseEvent.BUTTON1);
    mouse(panel, MouseEvent.MOUSE_RELEASED, to, MouseEvent.BUTTON1);
  }

  /** The first component under root, root included, that matches. */
  @SuppressWarnings("unchecked")
  static <T extends Component> T find(Component root, Class<T> type, Predicate<T> match) {
    // Searches depth first, root before children, children in their container order.
    if (type.isInstance(root) && match.test((T) root)) return (T) root;
    if (root instanceof Container) {
      for (Component child : ((Container) root).getComponents()) {
        T found = find(child, type, match);
        if (found!=null) return found;
      }
    }
    return null;
  }

  /** The showing window whose content has a matching component. */
  static <T extends Component> T inWindows(Class<T> type, Predicate<T> match) {
    for (Window window : Window.getWindows()) {
      // Hidden windows are skipped; the first match in Window.getWindows order is returned.
      T found = window.isShowing() ? find(window, type, match) : null;
      if (found!=null) return found;
    }
    return null;
  }
}
