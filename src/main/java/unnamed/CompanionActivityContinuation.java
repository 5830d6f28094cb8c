/*
 * Decides, for a Map and a NowPlaying pair, whether the activity's display counts as tracked while
 * nothing is playing. g builds a fresh instance holding the pair in L$0 and L$1 and runs w on it
 * at once. w returns true only when NowPlaying is null and PlaySessionTracker.isTracked accepts
 * the map together with the activity's display id, otherwise false.
 */
package unnamed;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class CompanionActivityContinuation extends lr5 implements wp1 {
    public Map L$0;
    public NowPlaying L$1;
    public final LibraryManager $repository;
    public final CompanionActivity $activity;

    public CompanionActivityContinuation(LibraryManager libraryManager, CompanionActivity companionActivity, Continuation continuation) {
        super(3, continuation);
        this.$repository = libraryManager;
        this.$activity = companionActivity;
    }

    /** The display flow's transform (CompanionLauncher.runDisplayFlow); each call makes its own frame. */
    public CompanionActivityContinuation(LibraryManager libraryManager, CompanionActivity companionActivity) {
        this(libraryManager, companionActivity, null);
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Map map = (Map) obj;
        NowPlaying nowPlaying = (NowPlaying) obj2;
        Continuation continuation = (Continuation) obj3;
        CompanionActivityContinuation companionActivityContinuation = new CompanionActivityContinuation(this.$repository, this.$activity, continuation);
        companionActivityContinuation.L$0 = map;
        companionActivityContinuation.L$1 = nowPlaying;
        return companionActivityContinuation.w(e66.a);
    }

    /**
     * Builds a frame with the same repository and activity but leaves L$0 and L$1 null, unlike g.
     */
    @Override
    public final Continuation u(Continuation completion, Object value) {
        return new CompanionActivityContinuation(this.$repository, this.$activity, completion);
    }

    @Override
    public final Object w(Object obj) {
        Map map = this.L$0;
        NowPlaying nowPlaying = this.L$1;
        j75.C(obj);
        // With a non-null NowPlaying the tracker is never consulted and the result stays false.
        boolean tracked = false;
        if (nowPlaying == null) {
            PlaySessionTracker displayTracker = this.$repository.displayTracker;
            int displayId = DisplayIds.getDisplayId(this.$activity);
            Integer num = new Integer(displayId);
            // getClass() makes a null displayTracker fail with NullPointerException here, because
            // isTracked itself is called statically.
            displayTracker.getClass();
            if (PlaySessionTracker.isTracked(map, num)) {
                tracked = true;
            }
        }
        return tracked;
    }
}
