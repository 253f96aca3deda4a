/*
 * Builds the Swing window for a pendulum simulation and keeps its on-screen elements in step with
 * the public fields of a mem2_pendulum_force model. The constructor links the view and the model,
 * then builds every element on the event-dispatch thread through createControl. After that it
 * registers one listener per model variable name. Values move both ways through those shared
 * names: read(String) copies a control's value into the model field of the same name, and
 * propagateValues pushes model fields back out to the controls. A boolean flag per variable
 * decides whether propagateValues pushes that variable; blockVariable clears the flag, while
 * read(String) and reset set it again.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Extends EjsControl, which holds the named elements and variables used through addElement,
 * getElement, setValue and the getDouble, getInt and getBoolean calls. This subclass supplies the
 * element tree, the mapping from variable names to model fields, and the push and block logic.
 */
class mem2_pendulum_forceView extends EjsControl implements View {
  /**
   * The simulation given to the constructor; it is asked for its playing and paused state on each
   * propagateValues call, and for every translated string and image path.
   */
  private mem2_pendulum_forceSimulation  _simulation;
  /**
   * The model, obtained from the simulation by a cast. Its public fields are the variables read
   * and written here, and its _method_for_ methods supply the computed properties and the actions
   * named in createControl.
   */
  private mem2_pendulum_force  _model;
  /**
   * Public handles to the underlying Swing and drawing objects, each taken from the addElement
   * result in createControl. They are null until createControl has run, and no other method here
   * assigns them.
   */
  public Component  drawingFrame;
  public JPanel  panel;
  public DrawingPanel2D  drawingPanel;
  public ElementSegment  segment;
  public ElementShape  shape;
  public ElementShape  shapeForce;
  public ElementArrow  arrowmg;
  public ElementArrow  arrowV;
  public ElementArrow  arrowT;
  public ElementSegment  segment2;
  public InteractiveTrace  traceP;
  public ElementText  textmg;
  public ElementText  textT;
  public ElementArrow  arrowmgx;
  public ElementArrow  arrowmgy;
  public ElementText  textmgx;
  public ElementText  textmgy;
  public JPanel  panel2;
  public JPanel  buttonsPanel;
  public JButton  resetButton;
  public JButton  buttoninit;
  public JButton  playPauseButton;
  public JPanel  panel3;
  public JCheckBox  checkBoxF;
  public JCheckBox  checkBoxV;
  public JCheckBox  checkBoxP;

// METHODS
  public mem2_pendulum_forceView(mem2_pendulum_forceSimulation _simulation, String _name, Frame _frame) {
    // The base class receives the simulation, the view name and the owner frame before any model
    // wiring is done.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a mem2_pendulum_force; any other model type
    // throws ClassCastException here, before any element exists.
    _model = (mem2_pendulum_force)_simulation.getModel();
    // Gives the model a back reference to this view. It is set before _resetModel runs, so model
    // code called from here on can already reach the view.
    _model._view = this;
    // Registers the simulation and the model under the names "_simulation" and "_model". Action
    // strings such as "_model._onExit()" and the listeners added below use these names, so
    // registration must come before them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model gets its starting values before initialize and the first update, so the controls
    // are first filled from freshly reset values.
    _model._resetModel();
    initialize();
    // Turned off for the whole of setup and turned back on only after every control exists and the
    // second update has run.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. If that property is absent or
      // is not a valid URL, the constructor throws, the exception is caught and ignored, and no
      // codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {
    }
    // This first update runs before any control element exists; the second one comes after
    // createControl.
    update();
    // Swing components are built on the event-dispatch thread. When the view is constructed on
    // another thread, invokeAndWait blocks until createControl finishes, so the code below sees
    // every element. Both exceptions are only printed, so construction continues even if
    // createControl stopped partway.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait
        (new Runnable() { public void run() { createControl(); } } );
      } catch (InvocationTargetException _exc) { _exc.printStackTrace();
      } catch (InterruptedException _exc) { _exc.printStackTrace(); }
    }
    // Runs only after all elements have been added by createControl.
    addElementsMenuEntries();
    // The second update runs with every control in place, so the freshly created elements show the
    // current model values.
    update();
    // Re-enabled only here, after both updates, matching the setUpdateSimulation(false) call made
    // before initialize.
    setUpdateSimulation(true);
    // --- Add the action to the '_simulation' target --- 
    addListener("range","apply(\"range\")"); // $NON-NLS-1$ // $NON-NLS-2$
    // Each listener pairs a variable name with an apply action that carries the same name. Keep
    // these names identical to the cases in read(String), propagateValues, blockVariable and
    // reset, and to the flag fields; a name missing from any one of them is silently skipped
    // there.
    addListener("xmin","apply(\"xmin\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("xmax","apply(\"xmax\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("ymin","apply(\"ymin\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("ymax","apply(\"ymax\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("t","apply(\"t\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("dt","apply(\"dt\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("size","apply(\"size\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("size2","apply(\"size2\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("stroke","apply(\"stroke\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("pi","apply(\"pi\")"); // $NON-NLS-1$ // $NON-NLS-2$
    // npt is the only integer variable; the trace uses it as its maximum point count.
    addListener("npt","apply(\"npt\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("xc","apply(\"xc\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("yc","apply(\"yc\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("L","apply(\"L\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("cta","apply(\"cta\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("sc","apply(\"sc\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("cs","apply(\"cs\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("x","apply(\"x\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("y","apply(\"y\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("omega","apply(\"omega\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("g","apply(\"g\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("scale","apply(\"scale\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("m","apply(\"m\")"); // $NON-NLS-1$ // $NON-NLS-2$
    // The three show variables are booleans, each bound to a checkbox and to the visible property
    // of one or more drawing elements.
    addListener("showf","apply(\"showf\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("showv","apply(\"showv\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("showP","apply(\"showP\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("vx","apply(\"vx\")"); // $NON-NLS-1$ // $NON-NLS-2$
    addListener("vy","apply(\"vy\")"); // $NON-NLS-1$ // $NON-NLS-2$
    // Names are case-sensitive, so "T" and "t" are two separate variables, each with its own
    // listener, flag and model field.
    addListener("T","apply(\"T\")"); // $NON-NLS-1$ // $NON-NLS-2$
  }

  /**
   * The no-argument read does nothing; values come in only one variable at a time through
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies one control variable into the model field of the same name and sets its flag so
   * propagateValues pushes it again. Each test is a separate if, so only the matching branch runs.
   * An unknown name changes nothing, and so does null, because "range".equals(null) is false.
   */
  public void read(String _variable) {
    if("range".equals(_variable)) { // $NON-NLS-1$
      _model.range = getDouble("range"); // $NON-NLS-1$
      // Setting the flag to true undoes an earlier blockVariable("range"), so the next
      // propagateValues pushes range out again.
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) { // $NON-NLS-1$
      _model.xmin = getDouble("xmin"); // $NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) { // $NON-NLS-1$
      _model.xmax = getDouble("xmax"); // $NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) { // $NON-NLS-1$
      _model.ymin = getDouble("ymin"); // $NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) { // $NON-NLS-1$
      _model.ymax = getDouble("ymax"); // $NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_variable)) { // $NON-NLS-1$
      _model.t = getDouble("t"); // $NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) { // $NON-NLS-1$
      _model.dt = getDouble("dt"); // $NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_variable)) { // $NON-NLS-1$
      _model.size = getDouble("size"); // $NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) { // $NON-NLS-1$
      _model.size2 = getDouble("size2"); // $NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) { // $NON-NLS-1$
      _model.stroke = getDouble("stroke"); // $NON-NLS-1$
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) { // $NON-NLS-1$
      _model.pi = getDouble("pi"); // $NON-NLS-1$
      __pi_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) { // $NON-NLS-1$
      // npt is read with getInt, matching its integer field; every other non-boolean variable here
      // is read with getDouble.
      _model.npt = getInt("npt"); // $NON-NLS-1$
      __npt_canBeChanged__ = true;
    }
    if("xc".equals(_variable)) { // $NON-NLS-1$
      _model.xc = getDouble("xc"); // $NON-NLS-1$
      __xc_canBeChanged__ = true;
    }
    if("yc".equals(_variable)) { // $NON-NLS-1$
      _model.yc = getDouble("yc"); // $NON-NLS-1$
      __yc_canBeChanged__ = true;
    }
    if("L".equals(_variable)) { // $NON-NLS-1$
      _model.L = getDouble("L"); // $NON-NLS-1$
      __L_canBeChanged__ = true;
    }
    if("cta".equals(_variable)) { // $NON-NLS-1$
      _model.cta = getDouble("cta"); // $NON-NLS-1$
      __cta_canBeChanged__ = true;
    }
    if("sc".equals(_variable)) { // $NON-NLS-1$
      _model.sc = getDouble("sc"); // $NON-NLS-1$
      __sc_canBeChanged__ = true;
    }
    if("cs".equals(_variable)) { // $NON-NLS-1$
      _model.cs = getDouble("cs"); // $NON-NLS-1$
      __cs_canBeChanged__ = true;
    }
    if("x".equals(_variable)) { // $NON-NLS-1$
      _model.x = getDouble("x"); // $NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) { // $NON-NLS-1$
      _model.y = getDouble("y"); // $NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if("omega".equals(_variable)) { // $NON-NLS-1$
      _model.omega = getDouble("omega"); // $NON-NLS-1$
      __omega_canBeChanged__ = true;
    }
    if("g".equals(_variable)) { // $NON-NLS-1$
      _model.g = getDouble("g"); // $NON-NLS-1$
      __g_canBeChanged__ = true;
    }
    if("scale".equals(_variable)) { // $NON-NLS-1$
      _model.scale = getDouble("scale"); // $NON-NLS-1$
      __scale_canBeChanged__ = true;
    }
    if("m".equals(_variable)) { // $NON-NLS-1$
      _model.m = getDouble("m"); // $NON-NLS-1$
      __m_canBeChanged__ = true;
    }
    if("showf".equals(_variable)) { // $NON-NLS-1$
      // The show variables are read with getBoolean. These are the values set by the checkboxes,
      // so ticking a box flows into the model through this path.
      _model.showf = getBoolean("showf"); // $NON-NLS-1$
      __showf_canBeChanged__ = true;
    }
    if("showv".equals(_variable)) { // $NON-NLS-1$
      _model.showv = getBoolean("showv"); // $NON-NLS-1$
      __showv_canBeChanged__ = true;
    }
    if("showP".equals(_variable)) { // $NON-NLS-1$
      _model.showP = getBoolean("showP"); // $NON-NLS-1$
      __showP_canBeChanged__ = true;
    }
    if("vx".equals(_variable)) { // $NON-NLS-1$
      _model.vx = getDouble("vx"); // $NON-NLS-1$
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) { // $NON-NLS-1$
      _model.vy = getDouble("vy"); // $NON-NLS-1$
      __vy_canBeChanged__ = true;
    }
    if("T".equals(_variable)) { // $NON-NLS-1$
      _model.T = getDouble("T"); // $NON-NLS-1$
      // The flag is set only after the model field has been written, so the value the next
      // propagateValues pushes is the one just read.
      __T_canBeChanged__ = true;
    }
  }


  /**
   * Pushes model state out to the controls each time it is called. _isPlaying and _isPaused are
   * sent unconditionally; _isPaused is the variable the play/pause button is bound to, so that
   * button follows the simulation state. Every model field after them is sent only while its flag
   * is true.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("range") the flag is false, so this line is skipped and the
    // control keeps its own range value until read("range") or reset sets the flag again.
    if(__range_canBeChanged__) setValue("range",_model.range);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    if(__pi_canBeChanged__) setValue("pi",_model.pi);
    // npt is passed as an int, the same type read(String) takes it in with.
    if(__npt_canBeChanged__) setValue("npt",_model.npt);
    if(__xc_canBeChanged__) setValue("xc",_model.xc);
    if(__yc_canBeChanged__) setValue("yc",_model.yc);
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__cta_canBeChanged__) setValue("cta",_model.cta);
    if(__sc_canBeChanged__) setValue("sc",_model.sc);
    if(__cs_canBeChanged__) setValue("cs",_model.cs);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__omega_canBeChanged__) setValue("omega",_model.omega);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__scale_canBeChanged__) setValue("scale",_model.scale);
    if(__m_canBeChanged__) setValue("m",_model.m);
    // These three booleans drive both the checkboxes and the visible property of the elements
    // bound to them, so pushing one updates both.
    if(__showf_canBeChanged__) setValue("showf",_model.showf);
    if(__showv_canBeChanged__) setValue("showv",_model.showv);
    if(__showP_canBeChanged__) setValue("showP",_model.showP);
    if(__vx_canBeChanged__) setValue("vx",_model.vx);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__T_canBeChanged__) setValue("T",_model.T);
  }

  /**
   * Stops propagateValues from overwriting one variable's control value until read(String) or
   * reset sets its flag again. Matching is exact and case-sensitive, and an unknown or null name
   * is ignored.
   */
  public void blockVariable(String _var) {
    if("range".equals(_var)) __range_canBeChanged__ = false; // $NON-NLS-1$
    if("xmin".equals(_var)) __xmin_canBeChanged__ = false; // $NON-NLS-1$
    if("xmax".equals(_var)) __xmax_canBeChanged__ = false; // $NON-NLS-1$
    if("ymin".equals(_var)) __ymin_canBeChanged__ = false; // $NON-NLS-1$
    if("ymax".equals(_var)) __ymax_canBeChanged__ = false; // $NON-NLS-1$
    if("t".equals(_var)) __t_canBeChanged__ = false; // $NON-NLS-1$
    if("dt".equals(_var)) __dt_canBeChanged__ = false; // $NON-NLS-1$
    if("size".equals(_var)) __size_canBeChanged__ = false; // $NON-NLS-1$
    if("size2".equals(_var)) __size2_canBeChanged__ = false; // $NON-NLS-1$
    if("stroke".equals(_var)) __stroke_canBeChanged__ = false; // $NON-NLS-1$
    if("pi".equals(_var)) __pi_canBeChanged__ = false; // $NON-NLS-1$
    if("npt".equals(_var)) __npt_canBeChanged__ = false; // $NON-NLS-1$
    if("xc".equals(_var)) __xc_canBeChanged__ = false; // $NON-NLS-1$
    if("yc".equals(_var)) __yc_canBeChanged__ = false; // $NON-NLS-1$
    // Blocking "L" affects only the L flag; no other variable shares it.
    if("L".equals(_var)) __L_canBeChanged__ = false; // $NON-NLS-1$
    if("cta".equals(_var)) __cta_canBeChanged__ = false; // $NON-NLS-1$
    if("sc".equals(_var)) __sc_canBeChanged__ = false; // $NON-NLS-1$
    if("cs".equals(_var)) __cs_canBeChanged__ = false; // $NON-NLS-1$
    if("x".equals(_var)) __x_canBeChanged__ = false; // $NON-NLS-1$
    if("y".equals(_var)) __y_canBeChanged__ = false; // $NON-NLS-1$
    if("omega".equals(_var)) __omega_canBeChanged__ = false; // $NON-NLS-1$
    if("g".equals(_var)) __g_canBeChanged__ = false; // $NON-NLS-1$
    if("scale".equals(_var)) __scale_canBeChanged__ = false; // $NON-NLS-1$
    if("m".equals(_var)) __m_canBeChanged__ = false; // $NON-NLS-1$
    if("showf".equals(_var)) __showf_canBeChanged__ = false; // $NON-NLS-1$
    if("showv".equals(_var)) __showv_canBeChanged__ = false; // $NON-NLS-1$
    if("showP".equals(_var)) __showP_canBeChanged__ = false; // $NON-NLS-1$
    if("vx".equals(_var)) __vx_canBeChanged__ = false; // $NON-NLS-1$
    if("vy".equals(_var)) __vy_canBeChanged__ = false; // $NON-NLS-1$
    if("T".equals(_var)) __T_canBeChanged__ = false; // $NON-NLS-1$
  }

  /**
   * Builds every element as a fixed tree under one visible window and registers each element under
   * a name with addElement. Each parent property names an element added earlier in this method, so
   * a new element belongs after its parent. A bare identifier as a value, such as "x" or "xmin",
   * names a variable. A value wrapped in percent signs names a _model method. Quoted defaults
   * passed through translateString are literal text.
   */
  private void createControl() {
    ControlFrame _target;
    ControlFrame _frame;
    ControlPanel _panel;
    ControlDrawingPanel _drawingPanel;
    ControlSegment2D _segment;
    ControlShape2D _shape;
    ControlShape2D _shapeForce;
    ControlArrow2D _arrowmg;
    ControlArrow2D _arrowV;
    ControlArrow2D _arrowT;
    ControlSegment2D _segment2;
    ControlTrace _traceP;
    ControlText2D _textmg;
    ControlText2D _textT;
    ControlArrow2D _arrowmgx;
    ControlArrow2D _arrowmgy;
    ControlText2D _textmgx;
    ControlText2D _textmgy;
    ControlPanel _panel2;
    ControlPanel _buttonsPanel;
    ControlButton _resetButton;
    ControlButton _buttoninit;
    ControlTwoStateButton _playPauseButton;
    ControlPanel _panel3;
    ControlCheckBox _checkBoxF;
    ControlCheckBox _checkBoxV;
    ControlCheckBox _checkBoxP;
    // --- create the elements 
    _target = new ControlFrame(); 
    // A hidden helper frame: invisible, green, 100 by 100 and not named as the parent of any other
    // element here.
    addElement(_target,"_TOP_SECRET_"); // $NON-NLS-1$
    _target.setProperty("waitForReset","true"); // $NON-NLS-1$
    _target.setProperty("visible","false"); // $NON-NLS-1$
    _target.setProperty("background","green"); // $NON-NLS-1$
    _target.setProperty("size","100,100"); // $NON-NLS-1$
    // --- create a Frame 
    _frame = new ControlFrame(); 
    // The main window. Its name, drawingFrame, is the parent that both panel and panel2 refer to.
    drawingFrame = (Component)addElement(_frame,"drawingFrame").getObject(); // $NON-NLS-1$
    // Every element created below gets this same _ejs_SecondAction_ value of
    // updateAfterModelAction().
    _frame.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _frame.setProperty("exit","true"); // $NON-NLS-1$
    // With exit set to true, closing this window runs _model._onExit().
    _frame.setProperty("onExit","_model._onExit()"); // $NON-NLS-1$
    _frame.setProperty("waitForReset","true"); // $NON-NLS-1$
    // The default title is wrapped in escaped quotes, as every text default here is, so it is
    // taken as text; the image paths further down are not quoted.
    _frame.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Forces on a Pendulum\"")); // $NON-NLS-1$
    _frame.setProperty("layout","border"); // $NON-NLS-1$
    _frame.setProperty("visible","true"); // $NON-NLS-1$
    // The size also goes through translateString, so a translation table can replace the default
    // of 550 by 500.
    _frame.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"550,500\"")); // $NON-NLS-1$
    _frame.setProperty("background","WHITE"); // $NON-NLS-1$
    // --- create a Panel 
    _panel = new ControlPanel(); 
    // Fills the center of the frame's border layout and holds only the drawing panel.
    panel = (JPanel)addElement(_panel,"panel").getObject(); // $NON-NLS-1$
    _panel.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _panel.setProperty("position","center"); // $NON-NLS-1$
    _panel.setProperty("parent","drawingFrame"); // $NON-NLS-1$
    _panel.setProperty("layout","GRID:1,0,0,0"); // $NON-NLS-1$
    // --- create a DrawingPanel 
    _drawingPanel = new ControlDrawingPanel(); 
    // Autoscaling is off on both axes, so the visible area is set only by the xmin, xmax, ymin and
    // ymax variables. Because square is true, both axes keep one scale.
    drawingPanel = (DrawingPanel2D)addElement(_drawingPanel,"drawingPanel").getObject(); // $NON-NLS-1$
    _drawingPanel.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _drawingPanel.setProperty("position","center"); // $NON-NLS-1$
    _drawingPanel.setProperty("parent","panel"); // $NON-NLS-1$
    _drawingPanel.setProperty("autoscaleX","false"); // $NON-NLS-1$
    _drawingPanel.setProperty("autoscaleY","false"); // $NON-NLS-1$
    _drawingPanel.setProperty("minimumX","xmin"); // $NON-NLS-1$
    _drawingPanel.setProperty("maximumX","xmax"); // $NON-NLS-1$
    _drawingPanel.setProperty("minimumY","ymin"); // $NON-NLS-1$
    _drawingPanel.setProperty("maximumY","ymax"); // $NON-NLS-1$
    _drawingPanel.setProperty("square","true"); // $NON-NLS-1$
    _drawingPanel.setProperty("aliasing","true"); // $NON-NLS-1$
    // --- create a Segment 
    _segment = new ControlSegment2D(); 
    // A line starting at the pivot point (xc, yc), with its extent computed by two model methods.
    segment = (ElementSegment)addElement(_segment,"segment").getObject(); // $NON-NLS-1$
    _segment.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _segment.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _segment.setProperty("x","xc"); // $NON-NLS-1$
    _segment.setProperty("y","yc"); // $NON-NLS-1$
    _segment.setProperty("sizeX","%_model._method_for_segment_sizeX()%"); // $NON-NLS-1$
    _segment.setProperty("sizeY","%_model._method_for_segment_sizeY()%"); // $NON-NLS-1$
    _segment.setProperty("lineWidth","2"); // $NON-NLS-1$
    // --- create a Shape 
    _shape = new ControlShape2D(); 
    // The bob, drawn at (x, y) with size as both width and height. Because enabledPosition is true
    // the user can drag it, and each drag runs _model._method_for_shape_dragAction().
    shape = (ElementShape)addElement(_shape,"shape").getObject(); // $NON-NLS-1$
    _shape.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _shape.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _shape.setProperty("x","x"); // $NON-NLS-1$
    _shape.setProperty("y","y"); // $NON-NLS-1$
    _shape.setProperty("sizeX","size"); // $NON-NLS-1$
    _shape.setProperty("sizeY","size"); // $NON-NLS-1$
    _shape.setProperty("enabledPosition","true"); // $NON-NLS-1$
    _shape.setProperty("dragAction","_model._method_for_shape_dragAction()"); // $NON-NLS-1$
    _shape.setProperty("lineColor","BLACK"); // $NON-NLS-1$
    _shape.setProperty("fillColor","LIGHTGRAY"); // $NON-NLS-1$
    // --- create a Shape 
    _shapeForce = new ControlShape2D(); 
    // A translucent rectangle at the bob, sized by two model methods, scaled by scale and
    // transformed by cta. It is shown only while showf is true.
    shapeForce = (ElementShape)addElement(_shapeForce,"shapeForce").getObject(); // $NON-NLS-1$
    _shapeForce.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _shapeForce.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _shapeForce.setProperty("x","x"); // $NON-NLS-1$
    _shapeForce.setProperty("y","y"); // $NON-NLS-1$
    _shapeForce.setProperty("sizeX","%_model._method_for_shapeForce_sizeX()%"); // $NON-NLS-1$
    _shapeForce.setProperty("sizeY","%_model._method_for_shapeForce_sizeY()%"); // $NON-NLS-1$
    _shapeForce.setProperty("scalex","scale"); // $NON-NLS-1$
    _shapeForce.setProperty("scaley","scale"); // $NON-NLS-1$
    _shapeForce.setProperty("transformation","cta"); // $NON-NLS-1$
    _shapeForce.setProperty("visible","showf"); // $NON-NLS-1$
    _shapeForce.setProperty("style","RECTANGLE"); // $NON-NLS-1$
    _shapeForce.setProperty("elementposition","SOUTH_EAST"); // $NON-NLS-1$
    _shapeForce.setProperty("lineColor","128,128,128,25"); // $NON-NLS-1$
    _shapeForce.setProperty("fillColor","128,128,128,25"); // $NON-NLS-1$
    // --- create an Arrow 
    _arrowmg = new ControlArrow2D(); 
    // An arrow from the bob whose sizeX is the constant 0, so it is always vertical; its length
    // comes only from _method_for_arrowmg_sizeY and is scaled by scale.
    arrowmg = (ElementArrow)addElement(_arrowmg,"arrowmg").getObject(); // $NON-NLS-1$
    _arrowmg.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _arrowmg.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _arrowmg.setProperty("x","x"); // $NON-NLS-1$
    _arrowmg.setProperty("y","y"); // $NON-NLS-1$
    _arrowmg.setProperty("sizeX","0"); // $NON-NLS-1$
    _arrowmg.setProperty("sizeY","%_model._method_for_arrowmg_sizeY()%"); // $NON-NLS-1$
    _arrowmg.setProperty("scalex","scale"); // $NON-NLS-1$
    _arrowmg.setProperty("scaley","scale"); // $NON-NLS-1$
    _arrowmg.setProperty("visible","showf"); // $NON-NLS-1$
    _arrowmg.setProperty("lineColor","128,0,255"); // $NON-NLS-1$
    _arrowmg.setProperty("fillColor","128,0,255"); // $NON-NLS-1$
    _arrowmg.setProperty("lineWidth","4"); // $NON-NLS-1$
    // --- create an Arrow 
    _arrowV = new ControlArrow2D(); 
    // The velocity arrow from the bob, with components vx and vy. Because enabledSize is true the
    // user can drag its tip, which runs the model's drag method. Unlike the force arrows it has no
    // scalex or scaley, so vx and vy are drawn at world scale.
    arrowV = (ElementArrow)addElement(_arrowV,"arrowV").getObject(); // $NON-NLS-1$
    _arrowV.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _arrowV.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _arrowV.setProperty("x","x"); // $NON-NLS-1$
    _arrowV.setProperty("y","y"); // $NON-NLS-1$
    _arrowV.setProperty("sizeX","vx"); // $NON-NLS-1$
    _arrowV.setProperty("sizeY","vy"); // $NON-NLS-1$
    _arrowV.setProperty("visible","showv"); // $NON-NLS-1$
    _arrowV.setProperty("enabledSize","true"); // $NON-NLS-1$
    _arrowV.setProperty("dragAction","_model._method_for_arrowV_dragAction()"); // $NON-NLS-1$
    _arrowV.setProperty("lineColor","MAGENTA"); // $NON-NLS-1$
    _arrowV.setProperty("fillColor","MAGENTA"); // $NON-NLS-1$
    // --- create an Arrow 
    _arrowT = new ControlArrow2D(); 
    // An arrow from the bob whose two components both come from model methods. It is scaled by
    // scale and shown with showf, but it has no cta transformation.
    arrowT = (ElementArrow)addElement(_arrowT,"arrowT").getObject(); // $NON-NLS-1$
    _arrowT.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _arrowT.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _arrowT.setProperty("x","x"); // $NON-NLS-1$
    _arrowT.setProperty("y","y"); // $NON-NLS-1$
    _arrowT.setProperty("sizeX","%_model._method_for_arrowT_sizeX()%"); // $NON-NLS-1$
    _arrowT.setProperty("sizeY","%_model._method_for_arrowT_sizeY()%"); // $NON-NLS-1$
    _arrowT.setProperty("scalex","scale"); // $NON-NLS-1$
    _arrowT.setProperty("scaley","scale"); // $NON-NLS-1$
    _arrowT.setProperty("visible","showf"); // $NON-NLS-1$
    _arrowT.setProperty("lineColor","GREEN"); // $NON-NLS-1$
    _arrowT.setProperty("fillColor","GREEN"); // $NON-NLS-1$
    _arrowT.setProperty("lineWidth","4"); // $NON-NLS-1$
    // --- create a Segment 
    _segment2 = new ControlSegment2D(); 
    // A second line from the pivot with sizeX fixed at 0, so it is always vertical. Its length
    // comes from a model method, and it is drawn in a translucent light gray.
    segment2 = (ElementSegment)addElement(_segment2,"segment2").getObject(); // $NON-NLS-1$
    _segment2.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _segment2.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _segment2.setProperty("x","xc"); // $NON-NLS-1$
    _segment2.setProperty("y","yc"); // $NON-NLS-1$
    _segment2.setProperty("sizeX","0"); // $NON-NLS-1$
    _segment2.setProperty("sizeY","%_model._method_for_segment2_sizeY()%"); // $NON-NLS-1$
    _segment2.setProperty("lineColor","192,192,192,128"); // $NON-NLS-1$
    _segment2.setProperty("lineWidth","2"); // $NON-NLS-1$
    // --- create a Trace 
    _traceP = new ControlTrace(); 
    // Records the bob's (x, y) path, keeping at most npt points, and is shown while showP is true.
    // Whether it records and whether it joins its points both come from model methods. norepeat is
    // true.
    traceP = (InteractiveTrace)addElement(_traceP,"traceP").getObject(); // $NON-NLS-1$
    _traceP.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _traceP.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _traceP.setProperty("x","x"); // $NON-NLS-1$
    _traceP.setProperty("y","y"); // $NON-NLS-1$
    _traceP.setProperty("visible","showP"); // $NON-NLS-1$
    _traceP.setProperty("maxpoints","npt"); // $NON-NLS-1$
    _traceP.setProperty("active","%_model._method_for_traceP_active()%"); // $NON-NLS-1$
    _traceP.setProperty("norepeat","true"); // $NON-NLS-1$
    _traceP.setProperty("connected","%_model._method_for_traceP_connected()%"); // $NON-NLS-1$
    _traceP.setProperty("color","GRAY"); // $NON-NLS-1$
    // --- create a Text 
    _textmg = new ControlText2D(); 
    // The Fg label sits at the bob's x, with its y from a model method. pixelSize is true, it is
    // shown with showf, and its text passes through translateString.
    textmg = (ElementText)addElement(_textmg,"textmg").getObject(); // $NON-NLS-1$
    _textmg.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _textmg.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _textmg.setProperty("x","x"); // $NON-NLS-1$
    _textmg.setProperty("y","%_model._method_for_textmg_y()%"); // $NON-NLS-1$
    _textmg.setProperty("pixelSize","true"); // $NON-NLS-1$
    _textmg.setProperty("visible","showf"); // $NON-NLS-1$
    _textmg.setProperty("text",_simulation.translateString("View.textmg.text","\"Fg\"")); // $NON-NLS-1$
    _textmg.setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$
    _textmg.setProperty("elementposition","NORTH"); // $NON-NLS-1$
    _textmg.setProperty("lineColor","128,64,255"); // $NON-NLS-1$
    _textmg.setProperty("fillColor","128,64,255"); // $NON-NLS-1$
    // --- create a Text 
    _textT = new ControlText2D(); 
    // Both coordinates of the T label come from model methods; it is green like arrowT and shown
    // with showf.
    textT = (ElementText)addElement(_textT,"textT").getObject(); // $NON-NLS-1$
    _textT.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _textT.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _textT.setProperty("x","%_model._method_for_textT_x()%"); // $NON-NLS-1$
    _textT.setProperty("y","%_model._method_for_textT_y()%"); // $NON-NLS-1$
    _textT.setProperty("pixelSize","true"); // $NON-NLS-1$
    _textT.setProperty("visible","showf"); // $NON-NLS-1$
    _textT.setProperty("text",_simulation.translateString("View.textT.text","\"T\"")); // $NON-NLS-1$
    _textT.setProperty("font","Trebuchet MS,BOLD,18"); // $NON-NLS-1$
    _textT.setProperty("elementposition","SOUTH_WEST"); // $NON-NLS-1$
    _textT.setProperty("lineColor","GREEN"); // $NON-NLS-1$
    _textT.setProperty("fillColor","GREEN"); // $NON-NLS-1$
    // --- create an Arrow 
    _arrowmgx = new ControlArrow2D(); 
    // Only sizeX is set, from a model method, so sizeY keeps the element default. It uses the same
    // scale and cta transformation as shapeForce.
    arrowmgx = (ElementArrow)addElement(_arrowmgx,"arrowmgx").getObject(); // $NON-NLS-1$
    _arrowmgx.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _arrowmgx.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _arrowmgx.setProperty("x","x"); // $NON-NLS-1$
    _arrowmgx.setProperty("y","y"); // $NON-NLS-1$
    _arrowmgx.setProperty("sizeX","%_model._method_for_arrowmgx_sizeX()%"); // $NON-NLS-1$
    _arrowmgx.setProperty("scalex","scale"); // $NON-NLS-1$
    _arrowmgx.setProperty("scaley","scale"); // $NON-NLS-1$
    _arrowmgx.setProperty("transformation","cta"); // $NON-NLS-1$
    _arrowmgx.setProperty("visible","showf"); // $NON-NLS-1$
    _arrowmgx.setProperty("lineColor","BLUE"); // $NON-NLS-1$
    _arrowmgx.setProperty("fillColor","BLUE"); // $NON-NLS-1$
    _arrowmgx.setProperty("lineWidth","4"); // $NON-NLS-1$
    // --- create an Arrow 
    _arrowmgy = new ControlArrow2D(); 
    // sizeX is fixed at 0 and sizeY comes from a model method, before the cta transformation is
    // applied; the result is drawn in red with the same scale.
    arrowmgy = (ElementArrow)addElement(_arrowmgy,"arrowmgy").getObject(); // $NON-NLS-1$
    _arrowmgy.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _arrowmgy.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _arrowmgy.setProperty("x","x"); // $NON-NLS-1$
    _arrowmgy.setProperty("y","y"); // $NON-NLS-1$
    _arrowmgy.setProperty("sizeX","0"); // $NON-NLS-1$
    _arrowmgy.setProperty("sizeY","%_model._method_for_arrowmgy_sizeY()%"); // $NON-NLS-1$
    _arrowmgy.setProperty("scalex","scale"); // $NON-NLS-1$
    _arrowmgy.setProperty("scaley","scale"); // $NON-NLS-1$
    _arrowmgy.setProperty("transformation","cta"); // $NON-NLS-1$
    _arrowmgy.setProperty("visible","showf"); // $NON-NLS-1$
    _arrowmgy.setProperty("lineColor","RED"); // $NON-NLS-1$
    _arrowmgy.setProperty("fillColor","RED"); // $NON-NLS-1$
    _arrowmgy.setProperty("lineWidth","4"); // $NON-NLS-1$
    // --- create a Text 
    _textmgx = new ControlText2D(); 
    // Unlike textmg and textT, this label and textmgy also carry scalex and scaley set to scale.
    textmgx = (ElementText)addElement(_textmgx,"textmgx").getObject(); // $NON-NLS-1$
    _textmgx.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _textmgx.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _textmgx.setProperty("x","%_model._method_for_textmgx_x()%"); // $NON-NLS-1$
    _textmgx.setProperty("y","%_model._method_for_textmgx_y()%"); // $NON-NLS-1$
    _textmgx.setProperty("pixelSize","true"); // $NON-NLS-1$
    _textmgx.setProperty("scalex","scale"); // $NON-NLS-1$
    _textmgx.setProperty("scaley","scale"); // $NON-NLS-1$
    _textmgx.setProperty("visible","showf"); // $NON-NLS-1$
    _textmgx.setProperty("text",_simulation.translateString("View.textmgx.text","\"Fgx\"")); // $NON-NLS-1$
    _textmgx.setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$
    _textmgx.setProperty("elementposition","NORTH"); // $NON-NLS-1$
    _textmgx.setProperty("lineColor","BLUE"); // $NON-NLS-1$
    _textmgx.setProperty("fillColor","BLUE"); // $NON-NLS-1$
    // --- create a Text 
    _textmgy = new ControlText2D(); 
    textmgy = (ElementText)addElement(_textmgy,"textmgy").getObject(); // $NON-NLS-1$
    _textmgy.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _textmgy.setProperty("parent","drawingPanel"); // $NON-NLS-1$
    _textmgy.setProperty("x","%_model._method_for_textmgy_x()%"); // $NON-NLS-1$
    _textmgy.setProperty("y","%_model._method_for_textmgy_y()%"); // $NON-NLS-1$
    _textmgy.setProperty("pixelSize","true"); // $NON-NLS-1$
    _textmgy.setProperty("scalex","scale"); // $NON-NLS-1$
    _textmgy.setProperty("scaley","scale"); // $NON-NLS-1$
    _textmgy.setProperty("visible","showf"); // $NON-NLS-1$
    _textmgy.setProperty("text",_simulation.translateString("View.textmgy.text","\"Fgy\"")); // $NON-NLS-1$
    _textmgy.setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$
    _textmgy.setProperty("elementposition","NORTH"); // $NON-NLS-1$
    _textmgy.setProperty("lineColor","RED"); // $NON-NLS-1$
    _textmgy.setProperty("fillColor","RED"); // $NON-NLS-1$
    // --- create a Panel 
    _panel2 = new ControlPanel(); 
    // The bottom strip sits south in the frame and uses a border layout: buttonsPanel goes east
    // and panel3 goes center.
    panel2 = (JPanel)addElement(_panel2,"panel2").getObject(); // $NON-NLS-1$
    _panel2.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _panel2.setProperty("position","south"); // $NON-NLS-1$
    _panel2.setProperty("parent","drawingFrame"); // $NON-NLS-1$
    _panel2.setProperty("layout","border"); // $NON-NLS-1$
    // --- create a Panel 
    _buttonsPanel = new ControlPanel(); 
    // Lays its three buttons out in one horizontal box with a lowered etched border.
    buttonsPanel = (JPanel)addElement(_buttonsPanel,"buttonsPanel").getObject(); // $NON-NLS-1$
    _buttonsPanel.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _buttonsPanel.setProperty("position","east"); // $NON-NLS-1$
    _buttonsPanel.setProperty("parent","panel2"); // $NON-NLS-1$
    _buttonsPanel.setProperty("layout","HBOX"); // $NON-NLS-1$
    _buttonsPanel.setProperty("borderType","LOWERED_ETCHED"); // $NON-NLS-1$
    // --- create a Button 
    _resetButton = new ControlButton(); 
    // The image path goes through translateString like the texts do. Pressing the button runs the
    // model's reset method.
    resetButton = (JButton)addElement(_resetButton,"resetButton").getObject(); // $NON-NLS-1$
    _resetButton.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _resetButton.setProperty("parent","buttonsPanel"); // $NON-NLS-1$
    _resetButton.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    _resetButton.setProperty("action","_model._method_for_resetButton_action()"); // $NON-NLS-1$
    // --- create a Button 
    _buttoninit = new ControlButton(); 
    // Enabled or disabled according to the value a model method returns, re-evaluated like the
    // other computed properties.
    buttoninit = (JButton)addElement(_buttoninit,"buttoninit").getObject(); // $NON-NLS-1$
    _buttoninit.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _buttoninit.setProperty("parent","buttonsPanel"); // $NON-NLS-1$
    _buttoninit.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\"")); // $NON-NLS-1$
    _buttoninit.setProperty("enabled","%_model._method_for_buttoninit_enabled()%"); // $NON-NLS-1$
    _buttoninit.setProperty("action","_model._method_for_buttoninit_action()"); // $NON-NLS-1$
    // --- create a Play/Pause Button 
    _playPauseButton = new ControlTwoStateButton(); 
    // A two-state button bound to _isPaused, which propagateValues sets on every call. Its on and
    // off states each have their own image and their own model action.
    playPauseButton = (JButton)addElement(_playPauseButton,"playPauseButton").getObject(); // $NON-NLS-1$
    _playPauseButton.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _playPauseButton.setProperty("parent","buttonsPanel"); // $NON-NLS-1$
    _playPauseButton.setProperty("variable","_isPaused"); // $NON-NLS-1$
    _playPauseButton.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    _playPauseButton.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()"); // $NON-NLS-1$
    _playPauseButton.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    _playPauseButton.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()"); // $NON-NLS-1$
    // --- create a Panel 
    _panel3 = new ControlPanel(); 
    // Holds the three checkboxes in a horizontal box in the center of panel2.
    panel3 = (JPanel)addElement(_panel3,"panel3").getObject(); // $NON-NLS-1$
    _panel3.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _panel3.setProperty("position","center"); // $NON-NLS-1$
    _panel3.setProperty("parent","panel2"); // $NON-NLS-1$
    _panel3.setProperty("layout","HBOX"); // $NON-NLS-1$
    // --- create a CheckBox 
    _checkBoxF = new ControlCheckBox(); 
    // Bound to showf, the same variable that sets visible on shapeForce, arrowmg, arrowT,
    // arrowmgx, arrowmgy, textmg, textT, textmgx and textmgy, so one box hides or shows all of
    // them.
    checkBoxF = (JCheckBox)addElement(_checkBoxF,"checkBoxF").getObject(); // $NON-NLS-1$
    _checkBoxF.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _checkBoxF.setProperty("parent","panel3"); // $NON-NLS-1$
    _checkBoxF.setProperty("variable","showf"); // $NON-NLS-1$
    _checkBoxF.setProperty("text",_simulation.translateString("View.checkBoxF.text","\"show Force\"")); // $NON-NLS-1$
    // --- create a CheckBox 
    _checkBoxV = new ControlCheckBox(); 
    // Bound to showv, which controls only the visibility of the velocity arrow.
    checkBoxV = (JCheckBox)addElement(_checkBoxV,"checkBoxV").getObject(); // $NON-NLS-1$
    _checkBoxV.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _checkBoxV.setProperty("parent","panel3"); // $NON-NLS-1$
    _checkBoxV.setProperty("variable","showv"); // $NON-NLS-1$
    _checkBoxV.setProperty("text",_simulation.translateString("View.checkBoxV.text","\"show Velocity\"")); // $NON-NLS-1$
    // --- create a CheckBox 
    _checkBoxP = new ControlCheckBox(); 
    // Bound to showP, which controls only the visibility of the trace.
    checkBoxP = (JCheckBox)addElement(_checkBoxP,"checkBoxP").getObject(); // $NON-NLS-1$
    _checkBoxP.setProperty("_ejs_SecondAction_", "updateAfterModelAction()"); // $NON-NLS-1$ // $NON-NLS-2$
    _checkBoxP.setProperty("parent","panel3"); // $NON-NLS-1$
    _checkBoxP.setProperty("variable","showP"); // $NON-NLS-1$
    _checkBoxP.setProperty("text",_simulation.translateString("View.checkBoxP.text","\"show trace\"")); // $NON-NLS-1$
  }

  /**
   * Restores every constant property to the value createControl gave it and translates the texts
   * and images again. Properties bound to variables or computed by model methods are not set here.
   * Any constant changed in createControl has to be changed here as well, or a reset brings back
   * the old value.
   */
  public void reset() {
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Forces on a Pendulum\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("drawingFrame").setProperty("visible","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("drawingFrame").setProperty("background","WHITE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("panel");
    getElement("drawingPanel").setProperty("autoscaleX","false"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("drawingPanel").setProperty("autoscaleY","false"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("drawingPanel").setProperty("square","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("drawingPanel").setProperty("aliasing","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("segment").setProperty("lineWidth","2"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shape").setProperty("enabledPosition","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shape").setProperty("lineColor","BLACK"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shape").setProperty("fillColor","LIGHTGRAY"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shapeForce").setProperty("style","RECTANGLE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shapeForce").setProperty("elementposition","SOUTH_EAST"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shapeForce").setProperty("lineColor","128,128,128,25"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("shapeForce").setProperty("fillColor","128,128,128,25"); // $NON-NLS-1$ // $NON-NLS-2$
    // The zero sizeX is a constant, so it is restored here like a color, unlike the computed
    // sizeY.
    getElement("arrowmg").setProperty("sizeX","0"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmg").setProperty("lineColor","128,0,255"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmg").setProperty("fillColor","128,0,255"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmg").setProperty("lineWidth","4"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowV").setProperty("enabledSize","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowV").setProperty("lineColor","MAGENTA"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowV").setProperty("fillColor","MAGENTA"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowT").setProperty("lineColor","GREEN"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowT").setProperty("fillColor","GREEN"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowT").setProperty("lineWidth","4"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("segment2").setProperty("sizeX","0"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("segment2").setProperty("lineColor","192,192,192,128"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("segment2").setProperty("lineWidth","2"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("traceP").setProperty("norepeat","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("traceP").setProperty("color","GRAY"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("pixelSize","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("text",_simulation.translateString("View.textmg.text","\"Fg\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("elementposition","NORTH"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("lineColor","128,64,255"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmg").setProperty("fillColor","128,64,255"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("pixelSize","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("text",_simulation.translateString("View.textT.text","\"T\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("font","Trebuchet MS,BOLD,18"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("elementposition","SOUTH_WEST"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("lineColor","GREEN"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textT").setProperty("fillColor","GREEN"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgx").setProperty("lineColor","BLUE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgx").setProperty("fillColor","BLUE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgx").setProperty("lineWidth","4"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgy").setProperty("sizeX","0"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgy").setProperty("lineColor","RED"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgy").setProperty("fillColor","RED"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("arrowmgy").setProperty("lineWidth","4"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("pixelSize","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("text",_simulation.translateString("View.textmgx.text","\"Fgx\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("elementposition","NORTH"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("lineColor","BLUE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgx").setProperty("fillColor","BLUE"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("pixelSize","true"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("text",_simulation.translateString("View.textmgy.text","\"Fgy\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("font","Trebuchet MS,BOLD,16"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("elementposition","NORTH"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("lineColor","RED"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("textmgy").setProperty("fillColor","RED"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("panel2");
    getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED"); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("buttoninit").setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("playPauseButton").setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("playPauseButton").setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("panel3");
    getElement("checkBoxF").setProperty("text",_simulation.translateString("View.checkBoxF.text","\"show Force\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("checkBoxV").setProperty("text",_simulation.translateString("View.checkBoxV.text","\"show Velocity\"")); // $NON-NLS-1$ // $NON-NLS-2$
    getElement("checkBoxP").setProperty("text",_simulation.translateString("View.checkBoxP.text","\"show trace\"")); // $NON-NLS-1$ // $NON-NLS-2$
    // All flags are set back to true, clearing any blockVariable calls, so the next
    // propagateValues pushes every variable again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __showf_canBeChanged__ = true;
    __showv_canBeChanged__ = true;
    __showP_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    // The base reset runs last, after the element properties and flags have been restored.
    super.reset();
  }


  /**
   * One push flag per variable, all starting true so every variable is pushed from the first
   * propagateValues call. The names must match the listener list and the string cases in
   * read(String), blockVariable and reset.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __cta_canBeChanged__ = true;
  private boolean __sc_canBeChanged__ = true;
  private boolean __cs_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __showf_canBeChanged__ = true;
  private boolean __showv_canBeChanged__ = true;
  private boolean __showP_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __T_canBeChanged__ = true;
}
