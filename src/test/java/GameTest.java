/*
 * JUnit tests that boot the midlet in a headless emulator and inspect private fields by
 * reflection. One test walks the midlet lifecycle; the other drives MidiPlayer directly, checking
 * when its player is created, reused and closed.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;
import org.junit.Test;
import org.microemu.app.Headless;

public class GameTest {
	/**
	 * Looks only at fields declared on the object's own class, not inherited ones.
	 */
	private static Object field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	@Test
	public void startShowsGameScreenWithMusic() throws Exception {
		Headless.main(new String[] {"--appclassloader", "system", "MainMidlet"});
		MainMidlet midlet = MainMidlet.instance;
		Displayable screen = null;
		// Polls up to 100 times at 50 ms, about five seconds, until the game screen is current and
		// shown.
		for(int i = 0; i < 100 && !(screen instanceof GameScreen && screen.isShown()); i++) {
			Thread.sleep(50);
			screen = Display.getDisplay(midlet).getCurrent();
		}
		assertTrue(screen instanceof GameScreen && screen.isShown());
		Player player = (Player) field(field(screen, "midiPlayer"), "player");
		assertEquals(Player.STARTED, player.getState());
		// Pausing then restarting must keep the same screen current and visible.
		midlet.pauseApp();
		midlet.startApp();
		assertSame(screen, Display.getDisplay(midlet).getCurrent());
		assertTrue(screen.isShown());
		midlet.destroyApp(true);
		assertNull(MainMidlet.instance);
	}

	@Test
	public void midiPlayerPlaysUntilStopped() throws Exception {
		MidiPlayer midiPlayer = new MidiPlayer();
		// Arguments (-1, 1) must leave no player; a later play reuses the started one.
		midiPlayer.play(-1, 1);
		assertNull(field(midiPlayer, "player"));
		midiPlayer.play(1, 2);
		Player player = (Player) field(midiPlayer, "player");
		assertEquals(Player.STARTED, player.getState());
		midiPlayer.play(0, 2);
		assertSame(player, field(midiPlayer, "player"));
		assertEquals(Player.STARTED, player.getState());
		midiPlayer.stop();
		assertEquals(Player.CLOSED, player.getState());
		assertNull(field(midiPlayer, "player"));
	}
}
