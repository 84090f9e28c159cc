/*
 * Plays bundled MIDI resources, picked by index into soundPaths, through one cached Player. play
 * creates it on first use and moves it from unrealized, realized or prefetched to started; stop
 * closes and drops it so a later play builds a new one.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class MidiPlayer {
	private Player player;
	private String[] soundPaths = {"/bgm.mid", "/logo/sound.mid"};
	
	public final void play(int sound, int numberOfLoops) {
		if(sound == -1) 
			return;
				
		// A reused player keeps its first sound; the index matters only after stop.
		if(player == null) {
			player = createPlayer(soundPaths[sound]);
		}
		
		if(player != null) {							
			try {
				if(player.getState() == Player.UNREALIZED) {
					player.realize();
					player.prefetch();
					player.setLoopCount(numberOfLoops);
					player.start();					
				} else if(player.getState() == Player.REALIZED) {					
					player.prefetch();					
					player.setLoopCount(numberOfLoops);
					player.start();					
				} else if(player.getState() == Player.PREFETCHED) {					
					player.setLoopCount(numberOfLoops);
					player.start();					
				}									
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

	public final void stop() {
		if(player != null) {
			if(player.getState() != Player.CLOSED) {
				player.close();
			}

			if(player.getState() == Player.CLOSED) {
				player = null;
			}
		}
	}

	private Player createPlayer(String path) {
		Player plr = null;
		try {
			plr = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/midi");			
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Null on failure, which makes play do nothing.
		return plr;
	}
  
}
