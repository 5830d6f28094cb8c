/*
 * One callback class that does three jobs, chosen by the kind byte that each constructor fixes.
 * Kind 0 draws the scope's content, then calls p51.B with the fill, the two longs and the style.
 * Kind 1 draws the content, then calls p51.E0 once for each path, each with its own long. Kind 2
 * takes frame times and writes a throttled phase angle into hh4. The startTime and duration fields
 * hold whatever two longs the chosen kind needs.
 */
package unnamed;

public final class PhaseCallback implements hp1 {

    public final byte kind;
    public final Object target;
    public final Object state;
    public final long startTime;
    public final long duration;

    /**
     * Kind 1: two paths, each given with the long value it is drawn with.
     */
    public PhaseCallback(qc pathWrapper, long j, qc pathWrapper2, long j2) {
        this.kind = (byte) 1;
        this.target = pathWrapper;
        this.startTime = j;
        this.state = pathWrapper2;
        this.duration = j2;
    }

    @Override
    public final Object a(Object obj) {
        byte kindId = this.kind;
        long startTime = this.startTime;
        e66 result = e66.a;
        Object state = this.state;
        Object target = this.target;
        switch (kindId) {
            case 0:
                s20 fill = (s20) target;
                q51 style = (q51) state;
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) obj;
                scope.drawContent();
                p51.B(scope, fill, startTime, this.duration, 0.0f, style, null, 104);
                return result;
            case 1:
                qc pathWrapper = (qc) target;
                qc pathWrapper2 = (qc) state;
                GraphicsLayerDrawScope scope2 = (GraphicsLayerDrawScope) obj;
                scope2.drawContent();
                p51.E0(scope2, pathWrapper, startTime, null, 60);
                p51.E0(scope2, pathWrapper2, this.duration, null, 60);
                return result;
            default:
                km4 lastTime = (km4) target;
                hh4 brushStyle = (hh4) state;
                long longValue = ((Long) obj).longValue();
                // Throttle updates to roughly 30 per second.
                if (longValue - lastTime.k >= 33) {
                    // Records this frame, so the next update has to wait a further 33 time units.
                    lastTime.k = longValue;
                    long j = this.duration;
                    // Elapsed time modulo the period, as a fraction of the period, times 2π. For
                    // example, start 0, period 1000 and frame 2500 give 500 / 1000 × 2π ≈ 3.14.
                    // The period must not be zero, because the long remainder by zero throws
                    // ArithmeticException.
                    brushStyle.setValue((float) ((longValue - startTime) % j) / j * 6.2831855f);
                }
                return result;
        }
    }

    /**
     * Kind 0: a fill, two longs and a style, all passed on to p51.B.
     */
    public PhaseCallback(s20 fill, long j, long j2, q51 style) {
        this.kind = (byte) 0;
        this.target = fill;
        this.startTime = j;
        this.duration = j2;
        this.state = style;
    }

    /**
     * Kind 2: the holder of the last frame time, the value to update, a start time and a period.
     */
    public PhaseCallback(km4 lastTime, hh4 brushStyle, long j, long j2) {
        this.kind = (byte) 2;
        this.target = lastTime;
        this.state = brushStyle;
        this.startTime = j;
        this.duration = j2;
    }
}
