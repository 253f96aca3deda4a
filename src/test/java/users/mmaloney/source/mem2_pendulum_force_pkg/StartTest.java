/*
 * Checks the program from start to close as a user sees it: the window and its widgets at start,
 * play and pause, reset, the init button, closing the window, and the look-and-feel and screen
 * options. Running state is read through the model's fields and _isPlaying/_isPaused. The play
 * button's state is read through the file name of its icon. Closing is tested in a separate JVM
 * that runs this class's main, since ending the program there would otherwise end the test run
 * too.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Start, play/pause, reset, init, close and the options. */
class StartTest extends Ui {
  /**
   * The icon's description holds the image path; the part after the last slash is the file name,
   * such as play.gif.
   */
  static String image(AbstractButton button) {
    String url = ((ImageIcon) button.getIcon()).getDescription();
    return url.substring(url.lastIndexOf('/')+1);
  }

  @Test
  void startShowsThePendulumAtThirtyDegrees() {
    mem2_pendulum_forceView view = start()._view;
    JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(view.drawingPanel);
    // An empty task on the event dispatch thread lets pending window events finish before the
    // frame is inspected.
    edt(() -> { });
    assertTrue(frame.isShowing());
    assertEquals("Forces on a Pendulum", frame.getTitle());
    assertEquals(new Dimension(550, 500), frame.getSize());
    assertEquals(Color.WHITE, frame.getContentPane().getBackground());
    assertEquals(Arrays.asList("show Force", "show Velocity", "show trace"),
      Arrays.stream(view.panel3.getComponents()).map(c -> ((JCheckBox) c).getText()).toList());
    assertArrayEquals(new Object[] {view.resetButton, view.buttoninit, view.playPauseButton}, view.buttonsPanel.getComponents());
    assertInstanceOf(EtchedBorder.class, view.buttonsPanel.getBorder());
    // The buttons panel ends at panel2's right edge, and panel2 begins right below panel.
    assertEquals(view.panel2.getWidth(), view.buttonsPanel.getX()+view.buttonsPanel.getWidth());
    assertEquals(view.panel.getHeight(), view.panel2.getY());
    assertEquals("reset.gif", image(view.resetButton));
    assertEquals("init", view.buttoninit.getText());
    assertEquals("play.gif", image(view.playPauseButton));
    assertEquals(10, view.drawingPanel.xmax);
    assertEquals(-10, view.drawingPanel.ymin);
    assertTrue(view.drawingPanel.square);
    // At 30 degrees the string's horizontal size is 13 sin 30° = 6.5, which means a length of 13;
    // the bob is at (6.5, 10 - 13 cos 30°) = (6.5, -1.258).
    assertEquals(13, view.segment.sizeX/Math.sin(Math.PI/6), 1e-9);
    assertEquals(6.5, view.shape.x, 1e-9);
    assertEquals(-1.258, view.shape.y, 1e-3);
    assertEquals(Color.LIGHT_GRAY, view.shape.fillColor);
    // segment2 runs from y 10 down to -10 (a size of -20), across the whole drawing.
    assertEquals(10, view.segment2.y);
    assertEquals(-10, view.segment2.y+view.segment2.sizeY);
  }

  @Test
  void playSwingsAndPauseStops() {
    mem2_pendulum_force model = start();
    click(model._view.playPauseButton);
    assertTrue(model._isPlaying());
    assertEquals("pause.gif", image(model._view.playPauseButton));
    waitFor(() -> model.t>1);
    // Energy per unit mass with L 13 is 0.5 L²ω² + 9.8 L (1 - cos cta); it must stay at the start
    // value 9.8*13*(1 - cos 30°) ≈ 17.07 to within 1e-3.
    double energy = 0.5*13*13*model.omega*model.omega+9.8*13*(1-Math.cos(model.cta));
    assertEquals(9.8*13*(1-Math.cos(Math.PI/6)), energy, 1e-3);
    // waitFor ends by emptying the event queue, so the drawn bob already shows the model's x.
    assertEquals(model.x, model._view.shape.x);
    click(model._view.playPauseButton);
    assertTrue(model._isPaused());
    assertEquals("play.gif", image(model._view.playPauseButton));
    double t = model.t, cta = model.cta;
    // While paused, 200 ms pass without any step.
    sleep(200);
    assertEquals(t, model.t);
    assertEquals(cta, model.cta);
  }

  @Test
  void resetRestoresTheStartState() {
    mem2_pendulum_force model = start();
    click(model._view.checkBoxP);
    click(model._view.playPauseButton);
    waitFor(() -> model.t>0.5);
    click(model._view.resetButton);
    assertTrue(model._isPaused());
    assertEquals(Math.PI/6, model.cta, 1e-12);
    assertEquals(13, model.L);
    assertEquals(0, model.omega);
    assertEquals(0, model.t);
    assertTrue(model._view.traceP.points.isEmpty());
    assertEquals("play.gif", image(model._view.playPauseButton));
  }

  @Test
  void initZeroesTimeAndSpeedOnlyWhilePaused() {
    mem2_pendulum_force model = start();
    assertTrue(model._view.buttoninit.isEnabled());
    click(model._view.playPauseButton);
    // init is disabled while playing and enabled again on pause.
    assertFalse(model._view.buttoninit.isEnabled());
    waitFor(() -> model.t>0.5 && model.omega!=0);
    click(model._view.playPauseButton);
    assertTrue(model._view.buttoninit.isEnabled());
    double cta = model.cta, x = model.x;
    // init zeroes t and omega but leaves the angle and the drawn bob where they were.
    click(model._view.buttoninit);
    assertEquals(0, model.t);
    assertEquals(0, model.omega);
    assertEquals(cta, model.cta);
    assertEquals(x, model._view.shape.x);
  }

  /** Started as a program of its own: closing the window runs _onExit and ends it. */
  public static void main(String[] args) throws Exception {
    mem2_pendulum_force.main(args);
    Frame frame = (Frame) SwingUtilities.getWindowAncestor(inWindows(JCheckBox.class, box -> true));
    // The hook runs as the JVM ends and prints whether the frame had been disposed by then.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("disposed "+!frame.isDisplayable())));
    // Sends the same close request that a user's click on the window's close box sends.
    edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    // If closing has not ended the JVM within 5 s, exit code 3 reports the failure to the test
    // below.
    sleep(5000);
    System.exit(3);
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home")+"/bin/java", path = "target/classes"+File.pathSeparator+"target/test-classes";
    Process program = new ProcessBuilder(java, "-cp", path, StartTest.class.getName()).redirectErrorStream(true).start();
    // The child JVM must end within 30 s with code 0, not the fallback's 3, and must have printed
    // disposed true.
    assertTrue(program.waitFor(30, TimeUnit.SECONDS));
    assertEquals("disposed true", new String(program.getInputStream().readAllBytes()).trim());
    assertEquals(0, program.exitValue());
  }

  @Test
  void optionsSetTheLookAndFeelAndTheScreen() throws Exception {
    try {
      // Tries screen none with Nimbus, then screen 0 with conflicting decoration options, where
      // the later -_decorateWindows is expected to win over -_doNotDecorateWindows.
      System.setProperty("screen", "none");
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      System.setProperty("screen", "0");
      mem2_pendulum_force model = start("-_doNotDecorateWindows", "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      Frame frame = (Frame) SwingUtilities.getWindowAncestor(model._view.drawingPanel);
      // With screen 0 the frame is placed at the top-left corner of its screen device's bounds.
      assertEquals(frame.getGraphicsConfiguration().getDevice().getDefaultConfiguration().getBounds().getLocation(), frame.getLocation());
    } finally {
      // Restores the property, undecorated frames and Metal for the tests that follow.
      System.clearProperty("screen");
      JFrame.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
    }
  }
}
