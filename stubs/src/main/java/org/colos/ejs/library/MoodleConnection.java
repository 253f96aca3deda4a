package org.colos.ejs.library;

/**
 * Stand-in for the connection to a Moodle server, which is not rebuilt here: it only keeps the
 * applet's MoodleURL parameter.
 */
public class MoodleConnection {
  final String moodleURL;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    moodleURL = applet.getParameter("MoodleURL");
  }
}
