package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The UI sounds' engine (missing from the first commit; written from its callers): where its work
 * runs (the scope, context, and the dispatcher, job) and the loaded sound set (audio). The loader
 * (MediaTask kind 13) and the release (FetchCoroutine kind 7) call it SoundEffects, the set
 * current/player; appContext is what the loader loads the raw resources with.
 */
public final class SoundScope {
    public final Context appContext;
    public final CoroutineScope context;
    public final CoroutineContext job;
    public volatile AudioEngine audio;

    public SoundScope(Context appContext, CoroutineScope context, CoroutineContext job) {
        this.appContext = appContext;
        this.context = context;
        this.job = job;
    }
}
