package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The now-playing transport controls, in the order ScreenContent's buttons draw them (missing from
 * the first commit; written from that branch: ordinal 0 Previous, 1 the Play/Pause toggle, 2 Next).
 */
public enum TransportControl {
    PREVIOUS,
    TOGGLE,
    NEXT;

    public static final List<TransportControl> entries = Arrays.asList(values());
}
