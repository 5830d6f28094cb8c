package unnamed;

import android.media.SoundPool;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One loaded sound set (missing from the first commit; written from its callers): the SoundPool,
 * each sound's id in it, and the sounds whose load completed. The loader (MediaTask kind 13) calls
 * it SoundBank (pool, idMap) and the release (FetchCoroutine kind 7) ActionListener (soundPool):
 * the same holder under three names.
 */
public final class AudioEngine {
    public final SoundPool soundPool;
    public final ConcurrentHashMap<SoundType, Integer> soundIds = new ConcurrentHashMap<>();
    public final ConcurrentHashMap.KeySetView<SoundType, Boolean> loadedSounds = ConcurrentHashMap.newKeySet();

    public AudioEngine(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
