/*
 * Keeps playback state in observable cells and exposes it through PlaybackState3. The four integer
 * cells start at defaultValue, 0, 0 and Integer.MAX_VALUE, and flag starts false. isReady and
 * isPlaying read two computed values built from PlaybackCondition over this holder, while
 * isBuffering, seek and collect delegate to a StateDelegate. STATE_SAVER is one shared TypedHolder
 * pairing a StateWriter with a StateReader.
 */
package unnamed;

public final class PlaybackStateHolder implements PlaybackState3 {
    public static final TypedHolder STATE_SAVER;
    public final fo3 brush;
    public final StateCell flag;
    public final StateDelegate holder;
    public float progress;
    public final IntCell progressState;
    public final IntCell bufferState;
    public final IntCell durationState;
    public final IntCell maxState;
    public final DerivedValue readyState;
    public final DerivedValue playingState;

    public PlaybackStateHolder(int defaultValue) {
        this.progressState = new IntCell(defaultValue);
        this.bufferState = new IntCell(0);
        this.durationState = new IntCell(0);
        this.flag = j75.stateOf(Boolean.FALSE);
        this.brush = new fo3();
        this.maxState = new IntCell(Integer.MAX_VALUE);
        OwnerCallback callback = new OwnerCallback(this, (byte) 25);
        this.holder = new StateDelegate(callback);
        // Both computed values receive this while the constructor is still running, after every
        // other field has been assigned.
        this.readyState = StateFactory.computed(new PlaybackCondition(this, (byte) 0));
        this.playingState = StateFactory.computed(new PlaybackCondition(this, (byte) 1));
    }

    /**
     * The Boolean cast and unboxing require getValue to hold a non-null Boolean.
     */
    @Override public final boolean isPlaying() { return ((Boolean) this.playingState.getValue()); }
    @Override public final boolean isBuffering() { return this.holder.isBuffering(); }
    @Override public final boolean isReady() { return ((Boolean) this.readyState.getValue()); }

    @Override
    public final Object collect(UserInputMode mode, BiAction action, ChildScopeBase childScopeBase) {
        Object result = this.holder.collect(mode, action, childScopeBase);
        // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends; any other result
        // from the delegate is replaced by e66.a.
        return result == bo0.COROUTINE_SUSPENDED ? result : e66.a;
    }

    @Override
    public final float seek(float pos) {
        return this.holder.seek(pos);
    }

    static {
        STATE_SAVER = new TypedHolder(new StateWriter((byte) 4), new StateReader((byte) 25), (byte) 22);
    }
}
