/*
 * Connects a pendulum-force model to its generated view inside the simulation library. The
 * constructor sets the run mode and codebase, links the model both ways, builds the view, then
 * sets frame rate and steps per display before resetting and choosing a locale. The overrides name
 * "drawingFrame" as the only window, put translated titles, labels and icon paths on named view
 * elements, and may attach an extra connection when the applet supplies a URL parameter.
 */
package users.mmaloney.source.mem2_pendulum_force_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class mem2_pendulum_forceSimulation extends Simulation {
  public mem2_pendulum_forceSimulation (mem2_pendulum_force _model, String _view, Frame _frame, URL _codebase, boolean _isHTML) {
    videoUtil = new VideoUtilClass();
    
    // Reading a system property can throw under a security manager, so the catch falls back to the
    // outside-EJS mode.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // in EJS
    } catch (Exception exc) {
      setUnderEjs(false); // running applet or standalone 
    }
    setCodebase(_codebase);
    setModel (_model);   // Connects the model to the simulation library
    // Gives the model a back reference to this simulation, beside the forward link set just above.
    _model._simulation=this;   // used in the model
    
    // The new view is stored on the model and registered here in one step.
    setView(_model._view = new mem2_pendulum_forceView (this,_view,_frame));
    // for capture
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
   
    // Redraws at 20 frames per second.
    setFPS(20);

    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // Both branches reset and turn autoplay off; they differ only in order, with the HTML case
    // disabling autoplay before the reset.
    if( _isHTML)
    {
            setAutoplay(false);
            reset();
    }
    else {
            reset();
      setAutoplay(false);
    }
    
    addDescriptionPage( "Intro Page", 647 ,321 );
    
    // localization: use the applet's locale parameter if given
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null){
    	// A "locale" applet parameter takes precedence over the default locale item.
    	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else {
    	// Without an applet or its parameter, the simulation's current locale item is applied
    	// again.
    	setLocaleItem(getLocaleItem(),false);
    }

  }


    @Override
    public java.util.List<String> getWindowsList() {
        java.util.List<String> list = new java.util.ArrayList ();
        // "drawingFrame" is the only entry, matching the main window and the window captured in
        // the constructor.
        list.add("drawingFrame");
        return list;
    }
    
    @Override
    public String getMainWindow() {
        return "drawingFrame";
    }
    
    @Override    
    protected void setViewLocale() {
		// Each translation key is paired with a fallback value, and setProperty returns the
		// element so calls can be chained.
		getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title", "\"Forces on a Pendulum\""))
		.setProperty("size", translateString("View.drawingFrame.size", "\"550,500\""));

		getView().getElement("panel");

		getView().getElement("drawingPanel");

		getView().getElement("segment");

		getView().getElement("shape");

		getView().getElement("shapeForce");

		getView().getElement("arrowmg");

		getView().getElement("arrowV");

		getView().getElement("arrowT");

		getView().getElement("segment2");

		getView().getElement("traceP");

		getView().getElement("textmg").setProperty("text", translateString("View.textmg.text", "\"Fg\""));

		getView().getElement("textT").setProperty("text", translateString("View.textT.text", "\"T\""));

		getView().getElement("arrowmgx");

		getView().getElement("arrowmgy");

		getView().getElement("textmgx").setProperty("text", translateString("View.textmgx.text", "\"Fgx\""));

		getView().getElement("textmgy").setProperty("text", translateString("View.textmgy.text", "\"Fgy\""));

		getView().getElement("panel2");

		getView().getElement("buttonsPanel");

		getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));

		getView().getElement("buttoninit").setProperty("text", translateString("View.buttoninit.text", "\"init\""));

		getView().getElement("playPauseButton").setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));

		getView().getElement("panel3");

		getView().getElement("checkBoxF").setProperty("text", translateString("View.checkBoxF.text", "\"show Force\""));

		getView().getElement("checkBoxV").setProperty("text", translateString("View.checkBoxV.text", "\"show Velocity\""));

		getView().getElement("checkBoxP").setProperty("text", translateString("View.checkBoxP.text", "\"show trace\""));



		// The superclass runs after the element-specific properties are set.
		super.setViewLocale();
	}

    @Override
    public LauncherApplet initEmersion() {
            // The applet can be null, and a connection is created only when the "MoodleURL"
            // parameter exists; otherwise eMersion is left unchanged.
            LauncherApplet applet = super.initEmersion();
            if (applet!=null && applet.getParameter("MoodleURL")!=null)
                eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
            return applet;
    }

}
