/*
 * A five-argument content callback that draws a bar title. It casts the arguments to a scope,
 * title info and composer, then draws the title and subtitle over the theme's bar color. A logo
 * style is chosen when the shared source-kind state holds LOGO.
 */
package unnamed;

public final class LogoTitleContent implements Lambda5 {
    public final ClamshellTheme theme;
    public final MutableState2 sourceKindState;

    public LogoTitleContent(ClamshellTheme clamshellTheme, MutableState2 sourceKindState) {
        this.theme = clamshellTheme;
        this.sourceKindState = sourceKindState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The arguments arrive untyped and are cast in a fixed order. A wrong type throws
        // ClassCastException. The third argument is only null-checked, and scope and it must also
        // be non-null.
        BarScope scope = (BarScope) obj;
        TitleInfo it = (TitleInfo) obj2;
        ((Boolean) obj3).getClass();
        UiComposer composer = (UiComposer) obj4;
        Integer changed = (Integer) obj5;
        scope.getClass();
        it.getClass();
        String title = it.title;
        String subtitle = it.subtitle;
        // The state is read on each invocation, so the style follows the latest source kind.
        TitleStyle style = (SourceKind) this.sourceKindState.getValue() == SourceKind.LOGO ? TitleStyles.logo : TitleStyles.regular;
        // The text is aligned within the scope and drawn on a background of theme.barColor with
        // the bar shape.
        CursorUtil.titleText(title, subtitle, Objects2.background(scope.align(EmptyModifier.INSTANCE), this.theme.barColor, AnimationDefaults.barShape), null, style, composer, 0, 1976);
        return VoidResult.INSTANCE;
    }
}
