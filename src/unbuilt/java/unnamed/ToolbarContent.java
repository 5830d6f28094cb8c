/*
 * Toolbar content run as a two-argument action with a composer and its changed flags. When the
 * composer says to execute, it remembers an effect callback tied to the scope and state and
 * registers it as a disposable effect on the scope. It then wraps the callback in a composable
 * lambda and renders that with the navigator. Otherwise it skips to the group end.
 */
package unnamed;

public final class ToolbarContent implements BiAction {
    public final NavigatorEntry scope;
    public final ToolbarState state;
    public final NavigatorHost navigator;
    public final ThemeHolder theme;
    public final ToolbarCallback callback;

    public ToolbarContent(NavigatorEntry scope, ToolbarState state,
                          NavigatorHostImpl navigator, ThemeHolder theme,
                          ToolbarCallback callback) {
        this.scope = scope;
        this.state = state;
        this.navigator = navigator;
        this.theme = theme;
        this.callback = callback;
    }

    @Override
    public Object applyPair(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int i = (Integer) changedObj;
        // shouldRun is false only when the low two bits equal 2: i = 6 gives false, while i = 7 or
        // i = 4 give true.
        boolean shouldRun = (i & 3) != 2;

        if (composer.shouldExecute(i & 1, shouldRun)) {
            // The non-short-circuit | makes both changed() calls run every time.
            boolean invalid = composer.changed(scope) | composer.changed(state);
            Object remembered = composer.rememberedValue();
            // The lambda is rebuilt when the scope or state changed, or when nothing was
            // remembered yet. A change to the theme alone keeps the old lambda.
            if (invalid || remembered == MiscHelpers.EMPTY) {
                remembered = new TaggedLambda(theme, scope, state, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            Objects2.disposableEffect(scope, (Transformer) remembered, composer);
            ContentSlot content = ItemMapper.composableLambda(-497631156, new TaggedComposable(callback, scope, (byte) 6), composer);
            ColorUtils.render(scope, navigator, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
