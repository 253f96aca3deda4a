package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model and its view: play, pause, reset, locale and description pages. */
public class Simulation {
  private static String pathToLibrary;
  public MoodleConnection eMersion;
  public VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private Timer timer;
  private URL codebase;
  private boolean underEjs, autoplay, stepping;
  private int fps = 10, stepsPerDisplay = 1;
  private LocaleItem locale = LocaleItem.getLocaleItem("_default_");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The stub's own texts for the keys the model asks for. */
  public static String getEjsString(String key) {
    switch (key) {
      case "ODEError.Continue": return "The ODE solver reported an error. Ignore further errors?";
      case "Error": return "Error";
      default: return key;
    }
  }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void processArguments(String[] args) { }

  public void play() {
    if (timer!=null) return;
    timer = new Timer(1000/fps, e -> tick());
    timer.start();
  }

  private void tick() {
    if (stepping) return; // a dialog opened by a step must not start another step
    stepping = true;
    try {
      for (int i = 0; i<stepsPerDisplay && timer!=null; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      stepping = false;
    }
  }

  public void pause() {
    if (timer!=null) timer.stop();
    timer = null;
    view.update();
  }

  public boolean isPlaying() { return timer!=null; }

  public boolean isPaused() { return timer==null; }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Object window = view.getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public String translateString(String key, String defaultValue) {
    if (locale.isDefaultItem()) return defaultValue;
    String text = Model.__translatorUtil.getString(key, locale.getLocale());
    return text==null ? defaultValue : text;
  }

  public LocaleItem getLocaleItem() { return locale; }

  public void setLocaleItem(LocaleItem item, boolean save) {
    locale = item==null ? LocaleItem.getLocaleItem("_default_") : item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  /** Adds an entry to the drawing's menu that shows the page in a window of that size. */
  public void addDescriptionPage(String name, int width, int height) {
    ((EjsControl) view).addMenuItem(name, () -> {
      HtmlPageInfo info = model._getHtmlPageInfo(name, locale);
      String link = info.getLink().startsWith("./") ? info.getLink().substring(2) : info.getLink();
      JFrame frame = new JFrame(info.getTitle());
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try {
        page.setPage(ResourceLoader.getResource(model._getClassModelDirectory()+link));
      } catch (Exception exc) {
        page.setText("The page "+link+" was not found.");
      }
      frame.add(new JScrollPane(page));
      frame.setSize(width, height);
      frame.setVisible(true);
    });
  }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<>(); }

  public String getMainWindow() { return null; }
}
