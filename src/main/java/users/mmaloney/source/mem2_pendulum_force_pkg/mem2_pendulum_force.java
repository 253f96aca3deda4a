/*
 * Simulates a simple pendulum by integrating the angle cta and the angular speed omega over time,
 * then derives the bob's position, velocity and string tension from them for display. The
 * constructor builds the simulation and view, and these drive the model through reset, initialize,
 * step and update calls. _resetModel restores the model fields and creates the ODE object.
 * _initializeModel zeroes t and omega and prepares each solver, _stepModel advances the ODE by dt,
 * and _updateModel recomputes the derived fields from the new angle. The _method_for_ methods read
 * and write the same public fields to size arrows, place labels and react to drags.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class mem2_pendulum_force extends Model {

  public mem2_pendulum_forceSimulation _simulation = null;
  public mem2_pendulum_forceView  _view = null;
  public mem2_pendulum_force      _model = this;


  /** Method to facilitate the addition of web page information in subclasses */
  public static void _addHtmlPageInfo (String pageID, String localeString, String title, String file)  {
    // Pages are grouped by ID. The set is created on first use, so it exists even when the locale
    // is not recognized and nothing gets added.
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageID);
    if (pageInfoSet==null) {
      pageInfoSet = new HashSet<>();
      __htmlPagesMap.put(pageID, pageInfoSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeString);
    if (locale==null)
      return;
    pageInfoSet.add(new HtmlPageInfo(locale, title, file));
  }

  /** Returns the page information for the given locale, or the default one */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem localeItem)  {
    Set<HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(pageID);
    if (pageInfoSet==null)
      return null;
    HtmlPageInfo defaultItem = null;
    // An exact locale match returns at once. Otherwise the last default-locale entry met is
    // returned, or null if there is none; HashSet iteration order is unspecified.
    for (HtmlPageInfo itm : pageInfoSet) {
      if (itm.getLocaleItem().isDefaultItem())
        defaultItem = itm;
      if (itm.getLocaleItem().equals(localeItem))
        return itm;
    }
    return defaultItem;
  }

  /** Returns the web page information for a page and locale */
  public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem localeItem)  {
    return _getHtmlPageClassInfo(pageID, localeItem);
  }

  public static String _getEjsModel()  {
    return "/users/sampleuser/source/mem2_pendulum_force.ejs";
  }

  public static String _getModelDirectory()  {
    return "users/sampleuser/source/";
  }

  public static Dimension _getEjsAppletDimension()  {
    return new Dimension (550,523);
  }

  public static Set<String> _getEjsResources()  {
    return new HashSet<>();
  }

  public static boolean _common_initialization (String[] _argumentsPassed)  {
    String _lookAndFeel     = null;
    boolean _doDecorateWindows = true;
    if (_argumentsPassed!=null) {
      // Flags must match exactly. -_lookAndFeel takes the next argument as its value, and
      // whichever decoration flag comes later wins.
      for (int _i=0; _i<_argumentsPassed.length; _i++) {
        if (_argumentsPassed[_i].equals("-_lookAndFeel"))
          _lookAndFeel = _argumentsPassed[++_i];
        else if (_argumentsPassed[_i].equals("-_decorateWindows"))
          _doDecorateWindows = true;
        else if (_argumentsPassed[_i].equals("-_doNotDecorateWindows"))
          _doDecorateWindows = false;
      }
    }
    if (_lookAndFeel!=null)
      OSPRuntime.setLookAndFeel(_doDecorateWindows, _lookAndFeel);
    ResourceLoader.addSearchPath("users/sampleuser/source/");
    boolean _ejsFileLoaded = false;
    try {
      // The library path is set here only when the osp_ejs system property exists; if it is not
      // set here, or if this throws, it is set below instead.
      if (System.getProperty("osp_ejs")!=null) {
        {
          String _path = "E:/EJS_4.3.7/bin/config/";
          Simulation.setPathToLibrary(_path);
          _ejsFileLoaded = true;
        }
      }
    } catch (Exception _exc) {
      _ejsFileLoaded = false;
    }
    // A missing or non-numeric screen property makes parseInt throw, and the default screen is
    // then left as it was.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) { }
    if (!_ejsFileLoaded)  {
      Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
    }
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./mem2_pendulum_force_Intro 1.html");
    return true;
  }

  public static void main (String[] args)  {
    if (!_common_initialization(args)) {
      // In launcher mode a failed initialization returns quietly instead of ending the JVM.
      if (OSPRuntime.isLauncherMode()) // Should not happen
        return;
      System.exit(-1);
    }
    new mem2_pendulum_force(args); 
  }

  public static JComponent getModelPane(String[] args, JFrame f)  {
    if (!_common_initialization(args)) return null;
    // Builds a visible model whose simulation label and view element are drawingFrame, with f as
    // parent, and returns that element for embedding.
    return (JComponent) (new mem2_pendulum_force("drawingFrame", f, null, null, args, true)._getView().getComponent("drawingFrame"));
  }

  public mem2_pendulum_force()  {
    // Creates the model with no arguments and without showing it.
    this(null, null, null, null, null, false);
  }

  public mem2_pendulum_force(String[] args)  {
    this(null, null, null, null, args, true);
  }

  public mem2_pendulum_force (String _simulationLabel, Frame _parentFrame, 
                             java.net.URL _codebaseURL, LauncherApplet _theApplet, String[] args,
                             boolean visible)  {
    __theArguments = args; // If running as an application, the arguments passed to the application
    __theApplet = _theApplet; // If running in a applet container, the pointer to the applet (null otherwise)
    java.text.NumberFormat _numberformat = java.text.NumberFormat.getInstance();
    if (_numberformat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat) _numberformat).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _numberformat).setDecimalFormatSymbols(_symbols);
    }
    // The simulation is built around this model. The view is taken from it, and arguments are
    // processed last, once both exist.
    _simulation = new mem2_pendulum_forceSimulation(this, _simulationLabel,
                                                     _parentFrame, _codebaseURL, visible);
    _view = (mem2_pendulum_forceView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public String _getClassEjsModel()  {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources()  {
    return _getEjsResources();
  }

  public String _getClassModelDirectory()  {
    return _getModelDirectory();
  }

  public View _getView()  {
    return _view;
  }

  public Simulation _getSimulation()  {
    return _simulation;
  }

  /**
   * One model step per display refresh.
   */
  public int  _getPreferredStepsPerDisplay()  {
    return 1;
  }

  /**
   * Worked start values: range 20 gives bounds of plus or minus 10 and size of about 1.333. The
   * pivot is at (0, 10), L is 13 and cta is pi/6, so sc is 0.5 and cs about 0.866. That puts the
   * bob at (6.5, about -1.258), and with omega 0 the tension T is m times g, 9.8.
   */
  public void  _resetModel()  {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    range = 20.0;
    xmin = -range / 2.0;
    xmax = range / 2.0;
    ymin = -range / 2.0;
    ymax = range / 2.0;
    t = 0.0;
    dt = 0.05;
    size = range / 15.0;
    size2 = size / 2.0;
    stroke = 2.0;
    pi = Math.PI;
    npt = 600;
    xc = 0.0;
    yc = ymax;
    L = xmax * 1.3;
    cta = pi / 6.0;
    sc = Math.sin(cta);
    cs = Math.cos(cta);
    x = xc + L * sc;
    y = yc - L * cs;
    omega = 0.0;
    g = 9.8;
    scale = 0.5;
    m = 1.0;
    showf = false;
    showv = false;
    showP = false;
    vx = L * omega * cs;
    vy = L * omega * sc;
    T = m * (g + L * omega * omega);
    // Each new ODE object registers itself under Evol Page and replaces the previous entry in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers()  {
    for (EJSODE i : _privateOdesList.values()) {
      i.initializeSolver();
    }
  }

  public void  _initializeModel()  {
    // Solver initialization is skipped if __shouldBreak is set while the initialization page runs.
    __shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (__shouldBreak) return;
    // Solvers are prepared after the page runs, so they start from its t of 0 and omega of 0.
    _initializeSolvers();
  }

  public void  _automaticResetSolvers()  {
    _ODEi_evolution1.automaticResetSolver();
  }

  public void  _resetSolvers()  {
    _ODEi_evolution1.resetSolver();
  }

  public void  _stepModel()  {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      // Advances cta, omega and t in place by dt. Position, velocity and tension are updated later
      // by _updateModel.
      _ODEi_evolution1.step();
    }
  }

  public void  _updateModel()  {
    __shouldBreak = false;
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  public void  _freeMemory()  {
    // The ODE must be recreated by _resetModel before stepping again.
    _ODEi_evolution1 = null;
    System.gc();
  }

  /**
   * The EJS ODE variables list
   */
  protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

  public EJSODE _getODE(String pageName)  {
    try { 
      // Hashtable.get throws on a null key, and the catch turns that into a null result.
      return _privateOdesList.get(pageName);
    } catch (Exception exc) { 
      return null; 
    }
  }

  public ODEInterpolatorEventSolver _getEventSolver(String pageName)  {
    try { 
      // An unknown page name makes get return null and the chained call throw; the catch turns
      // that into a null result.
      return _privateOdesList.get(pageName).getEventSolver();
    } catch (Exception exc) { 
      return null; 
    }
  }

  public void _setSolverClass(String pageName, Class<?> solverClass)  {
    try { 
      _privateOdesList.get(pageName).setSolverClass(solverClass);
    } catch (Exception exc) { 
      System.err.println("There is no ODE with this name "+pageName);
    }
  }

  public String _setSolverClass(String pageName, String solverClassName)  {
    if (solverClassName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try { 
      // Returns the full class name chosen, or null when the page or the solver name is unknown.
      return _privateOdesList.get(pageName).setSolverClass(solverClassName);
    } catch (Exception exc) { 
      System.err.println("There is no ODE with this name "+pageName);
      return null;
    }
  }

  /**
   * Field initializers run in declaration order, so each can use the ones above it. _resetModel
   * repeats the same expressions.
   */
  public double range = 20.0;

  public double xmin = -range / 2.0;

  public double xmax = range / 2.0;

  public double ymin = -range / 2.0;

  public double ymax = range / 2.0;

  public double t = 0.0;

  public double dt = 0.05;

  public double size = range / 15.0;

  public double size2 = size / 2.0;

  public double stroke = 2.0;

  public double pi = Math.PI;

  public int npt = 600;

  public double xc = 0.0;

  public double yc = ymax;

  /**
   * String length is 1.3 times xmax, which is 13 when range is 20.
   */
  public double L = xmax * 1.3;

  /**
   * Angle in radians from the downward vertical, positive toward +x, since x = xc + L·sin(cta).
   */
  public double cta = pi / 6.0;

  public double sc = Math.sin(cta);

  public double cs = Math.cos(cta);

  public double x = xc + L * sc;

  public double y = yc - L * cs;

  public double omega = 0.0;

  public double g = 9.8;

  /**
   * Scale factor used to place the force labels relative to the bob.
   */
  public double scale = 0.5;

  public double m = 1.0;

  public boolean showf = false;

  public boolean showv = false;

  public boolean showP = false;

  public double vx = L * omega * cs;

  public double vy = L * omega * sc;

  /**
   * With omega 0 at start this is simply m·g.
   */
  public double T = m * (g + L * omega * omega);

  private boolean _isEnabled_initialization1 = true;

  private boolean _isEnabled_evolution1 = true;

  private boolean _isEnabled_constraints1 = true;


  private _ODE_evolution1 _ODEi_evolution1;

  //Variable declaration for implicit methods
  double dv;

  // ODE of the evolution page: state is (cta, omega, t)
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    /**
     * State order is cta, omega, t, the same in __pushState, __privateStep and getRate.
     */
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * Set at construction and after a solver change so that initializeSolver runs before the next
     * step.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set by resetSolver and checked before __mustReinitialize, so a user reset wins when both are
     * pending.
     */
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

     _ODE_evolution1()  {
      // RK4 is the default solver. The name Evol Page is the key that _getODE and _setSolverClass
      // look up.
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page", this);
     }

     public ODEInterpolatorEventSolver getEventSolver()  {
      return __eventSolver;
     }

     public void setSolverClass(Class<?> solverClass)  {
      __solverClass = solverClass; 
      __instantiateSolver();
     }

     /**
      * Maps a loose, case-insensitive name by substring tests in fixed order. For example,
      * Euler-Richardson contains euler and rich and gives rk.EulerRichardson, and Dormand-Prince 8
      * contains dorm and 8 and gives rk.Dopri853. Earlier tests win, so a name containing both
      * euler and rk4 picks Euler.
      */
     public String setSolverClass(String solverClassName)  {
      String prefixSolver = "org.opensourcephysics.numerics.";
      String theSolverClassName = solverClassName.trim().toLowerCase();
      String newSolverClassName = null;
      if (theSolverClassName.indexOf("euler")>=0) {
        if (theSolverClassName.indexOf("rich")>=0) {
          newSolverClassName = prefixSolver+"rk.EulerRichardson";
        } else {
          newSolverClassName = prefixSolver+"rk.Euler";
        }
      } else if (theSolverClassName.indexOf("verlet")>=0) {
        newSolverClassName = prefixSolver+"symplectic.VelocityVerlet";
      } else if (theSolverClassName.indexOf("runge")>=0) {
        newSolverClassName = prefixSolver+"rk.RK4";
      } else if (theSolverClassName.indexOf("rk4")>=0) {
        newSolverClassName = prefixSolver+"rk.RK4";
      } else if (theSolverClassName.indexOf("boga")>=0) {
        newSolverClassName = prefixSolver+"rk.BogackiShampine23";
      } else if (theSolverClassName.indexOf("cash")>=0) {
        newSolverClassName = prefixSolver+"rk.CashKarp45";
      } else if (theSolverClassName.indexOf("fehl")>=0) {
          if (theSolverClassName.indexOf("7")>=0) {
            newSolverClassName = prefixSolver+"rk.Fehlberg78";
          } else {
            newSolverClassName = prefixSolver+"rk.Fehlberg8";
          }
      } else if (theSolverClassName.indexOf("dorm")>=0 || theSolverClassName.indexOf("dopri")>=0) {
        if (theSolverClassName.indexOf("8")>=0) {
          newSolverClassName = prefixSolver+"rk.Dopri853";
        } else {
          newSolverClassName = prefixSolver+"rk.Dopri5";
        }
      } else if (theSolverClassName.indexOf("radau")>=0) {
        newSolverClassName = prefixSolver+"rk.Radau5";
      } else if (theSolverClassName.indexOf("qss")>=0) {
        newSolverClassName = prefixSolver+"qss.Qss3";
      } else {
        // Unknown names leave the current solver unchanged.
        System.err.println("There is no solver with this name "+theSolverClassName);
        return null;
      }
      try {
        // If the class cannot be loaded, the trace is printed but the mapped name is still
        // returned.
        setSolverClass(Class.forName(newSolverClassName));
      } catch (Exception exc) { exc.printStackTrace(); }
      return newSolverClassName;
     }

    private void __instantiateSolver()  {
      // Each new solver gets a fresh state array filled from the current fields. The solver class
      // needs a constructor taking an ODE.
      __state = new double[3];
      __pushState();
      try {
        java.lang.reflect.Constructor<?> __solverConstructor;
        __solverConstructor = __solverClass.getDeclaredConstructor(new Class<?>[] { ODE.class });
        __solver = (ODESolverInterpolator) __solverConstructor.newInstance(new Object[] { this });
      } catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver before the next step.
      __mustInitialize = true;
    }

    public void setEnabled(boolean enabled) {
      __isEnabled = enabled;
    }

    public double  getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double  getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    /**
     * Gets the acceleration independent of velocity flag for this ODE
     */
    public boolean isAccelerationIndependentOfVelocity()  { 
      return false; 
    }

    /**
     * Initialize the ODE solver
     */
    public void initializeSolver()  {
      // Starts from the current fields with no events and a step of dt. __mustReinitialize stays
      // true, so the first step also reinitializes.
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(0.001, 0.001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    private void __pushState()  {
      int k=0;
      // Any field that differs from the stored state, for example cta after a drag, flags a
      // reinitialization so the solver does not continue from stale internal data.
      if (__state[k]!=cta) __mustReinitialize = true;
      __state[k++] = cta;
      if (__state[k]!=omega) __mustReinitialize = true;
      __state[k++] = omega;
      if (__state[k]!=t) __mustReinitialize = true;
      __state[k++] = t;
    }

    /**
     * Reset the solver
     */
    public void resetSolver()  {
      __mustUserReinitialize = true;
    }

    /**
     * Reset automatically the solver (to the discretion of the implementation)
     */
    public void automaticResetSolver()  {
      __mustReinitialize = true;
    }

    private void __errorAction() {
      // Once the user answers Yes, errors from this ODE are no longer reported. Cancel pauses the
      // run, No just continues, and both lead to a reinitialization on the next step.
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (response==JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if (response==JOptionPane.CANCEL_OPTION) {
        _pause();
      }
      __mustReinitialize = true;
    }

    /**
     * Make one integration step and return the time used
     * @return the time duration for the fixed step
     */
    public double step()  {
      return __privateStep(false);
    }

    /**
     * Make one integration step and return the time used
     * @return the time duration for the internal fixed step
     */
    public double solverStep()  {
      return __privateStep(true);
    }

    private double __privateStep(boolean internalStep)  {
      // Returns 0 without stepping when the ODE is disabled or dt is 0.
      if (!__isEnabled) return 0;
      double torigin;
      if (dt==0) return 0;
      if (__mustInitialize) initializeSolver();
      // Step size and tolerances are applied again on every call, so a changed dt takes effect on
      // the next step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001, 0.001);
      __pushState();
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustReinitialize = __mustUserReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      // An internal step advances by one solver step via maxStep instead of a full dt.
      if (internalStep) torigin = __eventSolver.maxStep(); else torigin = __eventSolver.step();
      int k=0;
      // The solver works on __state, so the results are copied back into the model fields.
      cta = __state[k++];
      omega = __state[k++];
      t = __state[k++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return torigin;
    }

    public double [] getState()  {
      return __state;
    }

    /**
     * Pendulum equations: dcta/dt = omega, domega/dt = -g·sin(cta)/L and dt/dt = 1. At cta = pi/6
     * and L = 13, the angular acceleration is -9.8·0.5/13, about -0.377.
     */
    public void getRate(double [] state, double[] rate)  { 
      rate[rate.length-1] = 0.0; // Some solvers want a rate also to the state variable "t"
      int k=-1;
      double cta = state[++k];
      double omega = state[++k];
      k=0;
      rate[k++] = omega;
      rate[k++] = -g*Math.sin(cta)/L;
      rate[k++] = 1.0;
    }
   }

  /**
   * Velocity is tangent to the circle with magnitude L·|omega|. Tension is the radial balance
   * m(g·cos(cta) + L·omega²); for omega 2, L 13 and cta 0 that gives 9.8 + 52 = 61.8.
   */
  public void  _constraints1()  {
    sc = Math.sin(cta);
    cs = Math.cos(cta);
    x = xc + L * sc;
    y = yc - L * cs;
    vx = L * omega * cs;
    vy = L * omega * sc;
    T = m * (g * cs + L * omega * omega);
  }

  /**
   * Rounds to two decimals, half away from zero. For example, 1.234 becomes (int)(123.4 + 0.5) =
   * 123, or 1.23, and -1.237 becomes (int)(-123.7 - 0.5) = -124, or -1.24.
   */
  public double  dvalue(double v)  {
    if (v > 0.0) {
        dv = 0.5;
      } else if (v < 0.0) {
        dv = - 0.5;
      } else {
        dv = 0.0;
      }
    return (int)(v * 100.0 + dv) / 100.0;
    }

  public double  _method_for_segment_sizeX()  {
      return  x - xc;
    }

  public double  _method_for_segment_sizeY()  {
      return  y - yc;
    }

  /**
   * Dragging the bob stops it. The new length and angle come from its position, and atan2(dx, yc -
   * y) gives 0 straight below the pivot and pi/2 at (xc + L, yc).
   */
  public void  _method_for_shape_dragAction()  {
    
    omega = 0.0;
    // Compute L and the angle as position varies
    L = Math.sqrt((x-xc)*(x-xc)+(y-yc)*(y-yc));
    cta = Math.atan2(x-xc, yc-y);
    }

  public double  _method_for_shapeForce_sizeX()  {
    // g times the unit vector (sin, -cos) that points from the pivot toward the bob.
    return  g * sc;
    }

  public double  _method_for_shapeForce_sizeY()  {
    return  - g * cs;
    }

  public double  _method_for_arrowmg_sizeY()  {
    return  - m * g;
    }

  public void  _method_for_arrowV_dragAction()  {
      
      // The speed comes from the arrow's length. The sign is negative when the arrow tip, measured
      // like cta, sits at a smaller angle than the bob.
      omega = Math.sqrt(vx*vx+vy*vy)/L;
  
      if (Math.atan2(x+vx-xc, yc-(y+vy))<cta)
        omega = -omega;
    }

  public double  _method_for_arrowT_sizeX()  {
    // Tension drawn along -(sin, -cos), which points from the bob toward the pivot.
    return  - T * sc;
    }

  public double  _method_for_arrowT_sizeY()  {
    return  T * cs;
    }

  public double  _method_for_segment2_sizeY()  {
    return  ymin - yc;
    }

  public boolean  _method_for_traceP_active()  {
    // The trace records and connects points only while the simulation is playing.
    return  _isPlaying();
    }

  public boolean  _method_for_traceP_connected()  {
    return  _isPlaying();
    }

  public double  _method_for_textmg_y()  {
    // Places the label 5 percent beyond a downward arrow of length m·g·scale.
    return  y - 1.05*m*g*scale;
    }

  public double  _method_for_textT_x()  {
    return  x - (T * sc)*scale;
    }

  public double  _method_for_textT_y()  {
    return  y + 1.05*T*cs*scale;
    }

  public double  _method_for_arrowmgx_sizeX()  {
    return  - g*sc;
    }

  public double  _method_for_arrowmgy_sizeY()  {
    return  - g*cs;
    }

  public double  _method_for_textmgx_x()  {
    // Places the label 1.1 times scale·m·g·sin(cta) from the bob along -(cos, sin), the tangential
    // direction.
    return  x - 1.1*m*g*scale*sc*cs;
    }

  public double  _method_for_textmgx_y()  {
    return  y - 1.1*m*g*scale*sc*sc;
    }

  public double  _method_for_textmgy_x()  {
    // Places the label 1.1 times scale·m·g·cos(cta) from the bob along (sin, -cos), the outward
    // radial direction.
    return  x + 1.1*m*g*scale*sc*cs;
    }

  public double  _method_for_textmgy_y()  {
    return  y - 1.1*m*g*scale*cs*cs;
    }

  public void  _method_for_resetButton_action()  {
      _reset();
      }

  public boolean  _method_for_buttoninit_enabled()  {
    // Initialization is allowed only while paused.
    return  _isPaused();
    }

  public void  _method_for_buttoninit_action()  {
      _initialize();
      }

  public void  _method_for_playPauseButton_actionOn()  {
      // called at the start of "playing"
      _play();
      }

  public void  _method_for_playPauseButton_actionOff()  {
      // called whenever the system is paused
      _pause();
      }

  public  void _setPageEnabled (String pageName, boolean isEnabled)  {
    // Page names must match exactly. Changing the evolution page also asks the solver to
    // reinitialize, and an unknown name only prints a warning.
    boolean recognized = false;
    if ("Init Page".equals(pageName)) {
      recognized = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("Evol Page".equals(pageName)) {
      recognized = true;
      _isEnabled_evolution1 = isEnabled;
      _automaticResetSolvers();
    }
    if ("FixRel Page".equals(pageName)) {
      recognized = true;
      _isEnabled_constraints1 = isEnabled;
    }
    if (!recognized) System.out.println("_setPageEnabled() warning. Page not found: " + pageName); 
  }

  public void _initialization1()  {
    // Resets time and speed but keeps the angle and length, so a dragged position becomes the
    // release point.
    t = 0;
    omega = 0;
  }

  private static Map<String, Set<HtmlPageInfo> > __htmlPagesMap;

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.mmaloney.source.mem2_pendulum_force_pkg.mem2_pendulum_force");
    // Created in the static initializer, which runs before any static method such as
    // _addHtmlPageInfo can use the map.
    __htmlPagesMap = new HashMap<>();
  }

}
