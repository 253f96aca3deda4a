package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

/** A window. Closing it runs onExit, then ends the program when exit is true and it is no applet. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        runAction("onExit");
        if (exit && !isApplet()) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "layout": frame.getContentPane().setLayout(toLayout(value, frame.getContentPane())); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "visible":
        // a window whose content is shown elsewhere (applet, embedding program) stays hidden
        boolean show = toBoolean(value) && !isEmbedded() && SwingUtilities.getWindowAncestor(frame.getContentPane())==frame;
        if (show && !frame.isVisible()) placeOnDefaultScreen(frame);
        frame.setVisible(show);
        break;
      default:
    }
  }
}
