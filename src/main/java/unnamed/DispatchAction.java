package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The quick settings tab's hint actions (SharedHelpers2.SectionList), missing from the first
 * commit and written from its two calls: kind 17 the confirm hint ("Switch"/"Open": the focused
 * row's action), kind 18 the back hint ("Close": the panel closes).
 */
public final class DispatchAction implements Function0 {
    public final HomeViewModel viewModel;
    public final byte kind;

    public DispatchAction(HomeViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 17) {
            this.viewModel.confirmQuickSetting();
        } else {
            this.viewModel.closeQuick();
        }
        return kotlin.Unit.INSTANCE;
    }
}
