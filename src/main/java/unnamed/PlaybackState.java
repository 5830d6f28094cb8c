package unnamed;

/** A state of playback; Paused (its position) is the one the lines name. */
public interface PlaybackState {
}
