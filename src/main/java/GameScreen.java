/*
 * Fills the whole canvas and ties MIDI playback to visibility: started when shown, stopped when
 * hidden.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameScreen extends Canvas {
	private MidiPlayer midiPlayer = new MidiPlayer();

	protected void paint(Graphics graphics) {
		graphics.fillRect(0, 0, getWidth(), getHeight());
	}

	protected void showNotify() {
		midiPlayer.play(0, -1);
	}

	protected void hideNotify() {
		midiPlayer.stop();
	}
}
