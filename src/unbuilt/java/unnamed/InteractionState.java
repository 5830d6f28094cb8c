/*
 * Press and transform state for an interactive element. Pressed and released are observable
 * booleans, and setPressed keeps released in step with pressed. Position starts unspecified, scale
 * starts at 1, size starts at the centre origin value, and the start time is taken at
 * construction.
 */
package unnamed;

public final class InteractionState {
    public FloatAnimator job;
    public final MutableBoolean pressedState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableBoolean releasedState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final LibraryRepository velocityTracker;
    public final long startTime;
    public long position;
    public float scaleX;
    public float scaleY;
    public long size;
    public long timestamp;

    public InteractionState() {
        LibraryRepository libraryRepository = new LibraryRepository();
        this.velocityTracker = libraryRepository;
        this.startTime = Timing.now();
        this.position = ColorUtils.UNSPECIFIED;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long j = TransformOrigin.Center;
        this.size = j;
        this.timestamp = 0;
    }

    public final boolean isReleased() {
        return ((Boolean) this.releasedState.getValue()).booleanValue();
    }

    public final boolean isPressed() {
        return ((Boolean) this.pressedState.getValue()).booleanValue();
    }

    /**
     * Rules: going from pressed to not pressed sets released to true; any press sets it to false;
     * setting false while not pressed leaves it unchanged. The released value is updated before
     * pressed, so readers never see released true together with pressed true after this call.
     */
    public final void setPressed(boolean z) {
        if (((Boolean) this.pressedState.getValue()).booleanValue() && !z) {
            this.releasedState.setValue(Boolean.TRUE);
        } else if (z) {
            this.releasedState.setValue(Boolean.FALSE);
        }
        this.pressedState.setValue(Boolean.valueOf(z));
    }
}
