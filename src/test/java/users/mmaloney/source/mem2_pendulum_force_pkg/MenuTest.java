/*
 * Opens entries of the drawing panel's right-click menu and checks what they show: the Intro Page
 * in a window of its own, and the table of the trace's points, which must match the trace both
 * before and after a reset.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import static org.junit.jupiter.api.Assertions.*;

/** The drawing's right-click menu: the Intro Page and the trace's data. */
class MenuTest extends Ui {
  /**
   * A right-button press at (20, 20) is expected to open panel.menu; the entry is then picked by
   * its text.
   */
  static void openMenuEntry(DrawingPanel2D panel, String entry) {
    mouse(panel, MouseEvent.MOUSE_PRESSED, new Point(20, 20), MouseEvent.BUTTON3);
    assertTrue(panel.menu.isShowing());
    click(find(panel.menu, JMenuItem.class, item -> entry.equals(item.getText())));
  }

  /**
   * Reads the whole text of the page's document and turns the checked exception into an unchecked
   * one, so it can be called inside waitFor.
   */
  static String text(JEditorPane page) {
    try {
      return page.getDocument().getText(0, page.getDocument().getLength());
    } catch (BadLocationException exc) {
      throw new RuntimeException(exc);
    }
  }

  @Test
  void theIntroPageOpensInItsWindow() {
    openMenuEntry(start()._view.drawingPanel, "Intro Page");
    JEditorPane page = inWindows(JEditorPane.class, pane -> true);
    JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(page);
    assertEquals("Intro Page", frame.getTitle());
    assertEquals(new Dimension(647, 321), frame.getSize());
    // The page may finish loading after setPage returns, so its text is polled instead of read
    // once.
    waitFor(() -> text(page).contains("show Velocity draws the bob's velocity"));
  }

  static JTable traceTable(DrawingPanel2D panel) {
    openMenuEntry(panel, "traceP");
    // inWindows returns the first showing table it finds, so a table window left open would be
    // found again instead of the new one.
    JTable table = inWindows(JTable.class, t -> true);
    assertEquals("traceP", ((JFrame) SwingUtilities.getWindowAncestor(table)).getTitle());
    return table;
  }

  @Test
  void theTraceEntryShowsItsPoints() {
    mem2_pendulum_force model = start();
    mem2_pendulum_forceView view = model._view;
    click(view.checkBoxP);
    click(view.playPauseButton);
    waitFor(() -> model.t>0.5);
    click(view.playPauseButton);
    JTable table = traceTable(view.drawingPanel);
    List<double[]> points = view.traceP.points;
    assertTrue(points.size()>5);
    assertEquals(points.size(), table.getRowCount());
    for (int i = 0; i<points.size(); i++) {
      assertEquals(points.get(i)[0], table.getValueAt(i, 0));
      assertEquals(points.get(i)[1], table.getValueAt(i, 1));
    }
    // Closing this table before the reset makes the next lookup find the newly opened table.
    SwingUtilities.getWindowAncestor(table).dispose();
    click(view.resetButton);
    // After a reset the trace is empty, and a newly opened table shows no rows.
    assertEquals(0, traceTable(view.drawingPanel).getRowCount());
  }
}
