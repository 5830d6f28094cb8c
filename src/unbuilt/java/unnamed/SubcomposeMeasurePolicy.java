/*
 * Measures by running the stored content lambda on the incoming constraints inside a shared
 * state's scope, after copying the layout direction, density and font scale into that scope. The
 * result is wrapped together with the state and the index the state holds once the content has
 * run.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasurePolicy extends BaseMeasurePolicy {

    public final SubcomposeState state;
    public final Lambda2 content;

    public SubcomposeMeasurePolicy(SubcomposeState state, Lambda2 content, String str) {
        super(str);
        this.state = state;
        this.content = content;
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, List measurables, long constraints) {
        SubcomposeState state = this.state;
        ListRabinHashState scopeState = state.scope;
        scopeState.layoutDirection = measureScope.getLayoutDirection();
        scopeState.density = measureScope.getDensity();
        scopeState.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        Lambda2 content = this.content;
        // A main pass under a lookahead root uses the post-lookahead scope and its own counter, so
        // the index of ordinary passes is left untouched.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            state.postLookaheadIndex = 0;
            LayoutResult m2 = (LayoutResult) content.invoke(state.postLookaheadScope, new SizeConstraints(constraints));
            int i2 = state.postLookaheadIndex;
            return new RetryingDelegate(m2, state, i2, m2);
        }
        // Reset before each pass, so the index read afterwards counts only this call of the
        // content.
        state.currentIndex = 0;
        LayoutResult m3 = (LayoutResult) content.invoke(scopeState, new SizeConstraints(constraints));
        int i3 = state.currentIndex;
        return new ReusingMeasureResult(m3, state, i3, m3);
    }
}
