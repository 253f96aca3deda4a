package org.opensourcephysics.tools;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Shows points in a table window. */
public class ToolForDataFull extends ToolForData {
  /**
   * Only x and y in a plain table; the library opens DataTool.
   */
  public void showData(String name, List<double[]> points) {
    Object[][] rows = new Object[points.size()][];
    for (int i = 0; i<rows.length; i++) rows[i] = new Object[] {points.get(i)[0], points.get(i)[1]};
    JFrame frame = new JFrame(name);
    frame.add(new JScrollPane(new JTable(rows, new Object[] {"x", "y"})));
    frame.setSize(300, 400);
    frame.setVisible(true);
  }
}
