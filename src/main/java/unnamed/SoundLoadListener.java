package unnamed;

import android.media.SoundPool;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The loader's load-complete listener (MediaTask kind 13; missing from the first commit, written
 * from its caller): a sound that loaded (status 0) is marked loaded in its set and handed to the
 * ready callback. Ids are looked up under the lock the loader holds while it records them.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Map loadedIds;
    public final AudioEngine holder;
    public final Function1 config;

    public SoundLoadListener(Map loadedIds, AudioEngine holder, Function1 config) {
        this.loadedIds = loadedIds;
        this.holder = holder;
        this.config = config;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        SoundType kind;
        synchronized (loadedIds) {
            kind = (SoundType) loadedIds.get(sampleId);
        }
        if (kind != null) {
            holder.loadedSounds.add(kind);
            config.invoke(kind);
        }
    }
}
