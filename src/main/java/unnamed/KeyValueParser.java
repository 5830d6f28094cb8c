package unnamed;

/**
 * The composable InvokeAdapter restarts with its stored arguments. The first commit has no body for
 * it (only InvokeAdapter, its restart lambda, which nothing builds), so it draws nothing.
 */
public final class KeyValueParser {
    private KeyValueParser() {
    }

    public static void dispatch(ChainableOp modifier, long timeout, BiAction next, ComposeGroupWrapper config,
            ErrorHandler handler, Composer composer, int changed, byte mode) {
    }
}
