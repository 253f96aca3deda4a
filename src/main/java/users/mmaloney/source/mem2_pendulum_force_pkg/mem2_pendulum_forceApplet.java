/*
 * Applet entry point: it registers resource search paths and the intro page, then builds a visible
 * model and delegates reset, initialize and stop to it.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_pendulum_forceApplet extends LauncherApplet  {
  static {
    // Runs once when the class loads, before any applet instance is created.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init()  {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/sampleuser/source/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/sampleuser/source/"); // To search inside jar files when running from web browser
    ResourceLoader.addSearchPath("users/sampleuser/source/");
    mem2_pendulum_force._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./mem2_pendulum_force_Intro 1.html");
    // With a parent frame the model is labelled drawingFrame; without one it gets no label.
    if (getParentFrame() != null) {
      _model = new mem2_pendulum_force ("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new mem2_pendulum_force (null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset()  {
    _model._reset();
  }

  public void _initialize()  {
    _model._initialize();
  }

  public void stop()  {
    // Stopping the applet ends the model through _onExit.
    _model._onExit();
  }

}
