// Compile-time declaration of DispatchFunction (src/main/java/unnamed/DispatchFunction.java, the first
// commit's restart block of LibraryUiKt.stageContent) under the name stageContent's lines build it by;
// the build renames it (src/main/mapping/StageLambda.txt) and drops this declaration.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StageLambda implements Function2 {
    public StageLambda(HomeViewModel viewModel, HomeState state, SettingsUiState settings, ChainableOp modifier, int flags,
            byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
