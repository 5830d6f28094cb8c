package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The scrape toast's state (ToastStore.STATE): how many of the total are done, two message lines,
 * one more value that every change but a progress step clears, the count per tag, why scraping
 * waits (role; ScrapeManager reads it), and whether it was dismissed. Missing from the first
 * commit; written from ToastStore's constructor and copy calls (Kotlin's defaults mask: a set bit
 * keeps the default, or in copy the current value) and ScrapeManager.
 */
public final class ToastState {
    public final int count;
    public final int total;
    public final String primary;
    public final String secondary;
    public final Object detail;
    public final Map tags;
    public final PauseReason role;
    public final boolean dismissed;

    public ToastState(int count, int total, String primary, String secondary, Object detail, Map tags, PauseReason role,
            boolean dismissed) {
        this.count = count;
        this.total = total;
        this.primary = primary;
        this.secondary = secondary;
        this.detail = detail;
        this.tags = tags;
        this.role = role;
        this.dismissed = dismissed;
    }

    /** With the defaults of the fields the mask names (bits 2 to 6): no lines, no detail, no tags, no role. */
    public ToastState(int count, int total, int defaults, boolean dismissed) {
        this(count, total, null, null, null, Collections.emptyMap(), null, dismissed);
    }

    /** A copy; bit i of the mask keeps the current value of the i-th field. */
    public static ToastState copy(ToastState state, int count, int total, String primary, String secondary, Object detail, Map tags,
            PauseReason role, boolean dismissed, int mask) {
        return new ToastState((mask & 1) != 0 ? state.count : count, (mask & 2) != 0 ? state.total : total,
                (mask & 4) != 0 ? state.primary : primary, (mask & 8) != 0 ? state.secondary : secondary,
                (mask & 16) != 0 ? state.detail : detail, (mask & 32) != 0 ? state.tags : tags,
                (mask & 64) != 0 ? state.role : role, (mask & 128) != 0 ? state.dismissed : dismissed);
    }
}
