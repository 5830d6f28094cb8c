/*
 * Works out how far an item must shift to fit inside its container, and exposes the default text
 * style spec.
 */
package unnamed;

public interface ScrollClamp {

    ScrollDefaults defaults = ScrollDefaults.DEFAULTS;

    static TextStyleSpec defaultSpec() {
        defaults.getClass();
        return ScrollDefaults.SPEC;
    }

    /**
     * Returns 0 when the item already fits or overhangs both edges, else whichever of offset or
     * overshoot is smaller. Example: offset -10, size 50, container 100 gives end 40 and overshoot
     * -60, so it returns -10.
     */
    default float clampOffset(float offset, float size, float containerSize) {
        defaults.getClass();
        float end = size + offset;
        if ((offset >= 0.0f && end <= containerSize) || (offset < 0.0f && end > containerSize)) {
            return 0.0f;
        }
        float overshoot = end - containerSize;
        return Math.abs(offset) < Math.abs(overshoot) ? offset : overshoot;
    }
}
