package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The quick settings tab's effect (SharedHelpers2.SectionList's LaunchedEffect, kind 20 of R8's
 * merged class): missing from the first commit; written from its call. While the tab shows, the
 * device's state is read again and kept fresh (HomeViewModel.watchQuickSettings). The tab casts it
 * to a one-argument function before handing it to the effect, so it is both; its arity (Kotlin's
 * Lambda) is the effect's two (scope, continuation), which the coroutine start checks.
 */
public final class SectionEffect extends kotlin.jvm.internal.Lambda implements Function1, Function2 {
    public final HomeViewModel viewModel;
    public final byte kind;

    public SectionEffect(HomeViewModel viewModel, byte kind) {
        super(2);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return this.viewModel.watchQuickSettings((Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke(continuation);
    }
}
