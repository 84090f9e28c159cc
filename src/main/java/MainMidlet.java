/*
 * Application entry point: the constructor builds one GameScreen and stores itself in a static
 * field before startApp runs.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet {	
	private GameScreen screen;
	public static MainMidlet instance;
	
	public MainMidlet() {		
		instance = this;
		
		screen = new GameScreen();		
		Display.getDisplay(this);
	}

	public void destroyApp(boolean unconditional) {		
		instance.notifyDestroyed();
		instance = null; 
	}

	public void pauseApp() {
		Display.getDisplay(this);
	}

	public void startApp() {		
		
		// Each start or resume shows the same GameScreen built in the constructor.
		Display.getDisplay(this).setCurrent(screen);						
	}

}
