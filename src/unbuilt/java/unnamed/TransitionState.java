/*
 * Groups the mutable state of one named transition: source and target RulerExpression objects, b54
 * holders for alpha (starting at 0) and scale (starting at 1), a d54 starting at 0, visible and
 * pressed flags from j75.u, and four nanosecond timestamps that all start at -1.
 */
package unnamed;

public final class TransitionState {
    public final b54 alphaState;
    public long endTimeNanos;
    public long frameTimeNanos;
    public long lastTimeNanos;
    public final d54 longState;
    public final RulerExpression sourceAnimatable;
    public final RulerExpression targetAnimatable;
    public long startTimeNanos;
    public final b54 scaleState = new b54(1.0f);
    public final f54 visibleState = j75.u(Boolean.TRUE);
    public final f54 pressedState = j75.u(Boolean.FALSE);

    public TransitionState(String str) {
        this.alphaState = new b54(0.0f);
        this.longState = new d54(0L);
        // concat is called on str, so a null name throws NullPointerException. A name "x" produces
        // "x source" and "x target".
        this.sourceAnimatable = new RulerExpression(str.concat(" source"));
        this.targetAnimatable = new RulerExpression(str.concat(" target"));
        this.startTimeNanos = -1L;
        this.endTimeNanos = -1L;
        this.lastTimeNanos = -1L;
        this.frameTimeNanos = -1L;
    }
}
