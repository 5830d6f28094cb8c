package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The display role a game is shown on. Ordinal 0 is the primary display, 1 the secondary, 2 both
 * (display 0); DisplayRouter.displayIdForRole maps them by ordinal. The code also names it DisplayRole.
 */
public enum ItemScope {
    STAGE,
    CONSOLE,
    BOTH;

    public static final List<ItemScope> entries = Arrays.asList(values());
}
