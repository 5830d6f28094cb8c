package unnamed;

/**
 * A row's colours as the session row takes them (ComposeLambdaCall) and SwitchedComposeLambda's
 * row reads them: its content colour (a packed Color). Missing from the first commit; written from
 * those uses, with the one member read.
 */
public final class RowColors {
    public final long content;

    public RowColors(long content) {
        this.content = content;
    }
}
