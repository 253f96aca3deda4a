/*
 * Runs the simulation inside a host instead of its own window. First it runs as an applet in a
 * JFrame, given its parameters through a hand-made AppletStub; then through getModelPane, whose
 * pane the caller puts in its own frame. Both tests check that only the host window shows and then
 * act on the embedded view. The second reads painted pixel colors to locate the bob.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import static org.junit.jupiter.api.Assertions.*;

/** The applet in a host, and the view embedded in another program's frame. */
class EmbeddingTest extends Ui {
  static long showingWindows() {
    return Arrays.stream(Window.getWindows()).filter(Window::isShowing).count();
  }

  @Test
  void theAppletShowsTheViewInItsOwnPanel() throws Exception {
    // The es locale should translate the texts that have Spanish versions, and a MoodleURL should
    // make the simulation build its eMersion connection.
    Map<String, String> parameters = Map.of("locale", "es", "MoodleURL", "http://localhost/moodle");
    URL codeBase = new File("target/classes/").toURI().toURL();
    mem2_pendulum_forceApplet applet = new mem2_pendulum_forceApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame();
    edt(() -> {
      host.add(applet);
      host.setSize(550, 523);
      host.setVisible(true);
    });
    applet.init();
    applet.start();
    mem2_pendulum_force model = (mem2_pendulum_force) applet._model;
    mem2_pendulum_forceView view = model._view;
    waitFor(() -> view.drawingPanel.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(view.buttonsPanel, applet));
    // Only the host frame shows: the view's own drawingFrame is not left open beside the applet.
    assertEquals(1, showingWindows());
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertEquals("mostrar Fuerza", view.checkBoxF.getText());
    // show Velocity stays in English while show Force is translated, so a text without a Spanish
    // version keeps its default.
    assertEquals("show Velocity", view.checkBoxV.getText());
    assertNotNull(model._simulation.eMersion);
    click(view.checkBoxF);
    assertTrue(view.arrowT.visible);
    click(view.playPauseButton);
    waitFor(() -> model.t>0.3);
    // Stopping the applet is expected to pause the model and dispose of the drawingFrame window.
    applet.stop();
    assertTrue(model._isPaused());
    assertFalse(((Window) view.getElement("drawingFrame").getObject()).isDisplayable());
  }

  /**
   * Paints the panel into an offscreen image on the event dispatch thread and reads one pixel, so
   * the check sees what the panel draws without reading the screen.
   */
  static Color colorAt(DrawingPanel2D panel, Point pixel) {
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    edt(() -> panel.paint(image.getGraphics()));
    return new Color(image.getRGB(pixel.x, pixel.y));
  }

  @Test
  void getModelPaneHandsTheViewToTheCaller() {
    JFrame frame = new JFrame("caller");
    JComponent pane = mem2_pendulum_force.getModelPane(new String[0], frame);
    edt(() -> {
      frame.add(pane);
      frame.setSize(550, 500);
      frame.setVisible(true);
    });
    assertEquals(1, showingWindows());
    DrawingPanel2D panel = find(pane, DrawingPanel2D.class, p -> true);
    waitFor(() -> panel.getWidth()>0);
    // start is the pixel of the bob at 30 degrees, (13 sin 30°, 10 - 13 cos 30°) = (6.5, -1.258),
    // where the light gray bob is drawn.
    Point start = pixel(panel, 6.5, 10-13*Math.cos(Math.PI/6)), there = pixel(panel, -5, 0);
    assertEquals(Color.LIGHT_GRAY, colorAt(panel, start));
    drag(panel, start, there);
    assertEquals(Color.LIGHT_GRAY, colorAt(panel, there));
    assertEquals(Color.WHITE, colorAt(panel, start));
    // The play button is found by the play.gif name of its icon, since the pane exposes no field
    // for it.
    click(find(pane, JButton.class, b -> b.getIcon()!=null && b.getIcon().toString().endsWith("play.gif")));
    // Dropped at (-5, 0), the pendulum has L ≈ 11.18 and a period of 2π√(11.18/9.8) ≈ 6.7 s, so
    // after 1.5 s it is near a quarter swing and the bob has left that pixel.
    sleep(1500);
    assertNotEquals(Color.LIGHT_GRAY, colorAt(panel, there));
  }
}
