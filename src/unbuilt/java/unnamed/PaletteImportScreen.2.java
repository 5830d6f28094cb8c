/*
 * In branch 0, applyPair handles an item pick. It takes the item scope and a flag, clears
 * paletteState, and launches an ImportCopy job when the flag is set. It then branches on the
 * source's nowPlaying value. With one, it stores a SwitchInfo in fileNameState. Without one, it
 * launches a DeviceStateRefresher coroutine that receives the request, controller, context,
 * library and the remaining states.
 */
package unnamed;

import android.content.Context;

/**
 * PaletteImportScreen's branch 0 (an item pick of the now-playing job: PaletteImportResult,
 * PaletteSource, SwitchInfo, TransitionController, DeviceStateRefresher, ImportCopy, ImageRequest,
 * missing or waiting), moved out of the merged class so its branch 1, the palette import sheet,
 * builds: its constructor and its case of applyPair.
 */
public final class PaletteImportScreen implements BiAction {
    /**
     * The constructor always sets branch 0. It keeps the Context in the stateHolder field, and
     * branch 0 casts it back to Context.
     */
    public PaletteImportScreen(CoroutineScope scope, PaletteImportResult result, MutableState2 paletteState,
                               LibraryManager onCompleted, MutableState2 fileNameState, TransitionController launcher,
                               Context context, MutableState2 defaultNameState, MutableState2 busyState, MutableState2 extra) {
        this.branch = (byte) 0;
        this.scope = scope;
        this.source = result;
        this.paletteState = paletteState;
        this.onCompleted = onCompleted;
        this.fileNameState = fileNameState;
        this.launcher = launcher;
        this.stateHolder = context;
        this.defaultNameState = defaultNameState;
        this.busyState = busyState;
        this.extra = extra;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        byte opcode = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0: {
                PaletteImportResult result = (PaletteImportResult) this.source;
                TransitionController controller = (TransitionController) this.launcher;
                Context context = (Context) this.stateHolder;
                MutableState2 extraState = (MutableState2) this.extra;
                ItemScope itemScope = (ItemScope) p1;
                boolean booleanValue = (Boolean) p2;
                // paletteState is cleared before either path runs, so it is null whatever happens
                // below.
                this.paletteState.setValue(null);
                CoroutineScope scope = this.scope;
                LibraryManager library = this.onCompleted;
                // A true flag adds an ImportCopy job of kind 12 on the same scope. This job runs
                // alongside the steps below, not instead of them.
                if (booleanValue) {
                    Coroutines.launch(scope, null, null, new ImportCopy(library, null, (byte) 12), 3);
                }
                PaletteSource paletteSource = result.source;
                boolean enabled = result.enabled;
                NowPlaying nowPlaying = paletteSource.nowPlaying();
                // With a nowPlaying value the result is only stored, and no coroutine starts.
                // Without one, request() is read once and handed to the launched refresher
                // together with the default-name, busy and extra states.
                if (nowPlaying != null) {
                    SwitchInfo info = new SwitchInfo(paletteSource.request(), itemScope, nowPlaying,
                            paletteSource.details(), enabled);
                    this.fileNameState.setValue(info);
                } else {
                    ImageRequest request = paletteSource.request();
                    Coroutines.launch(scope, null, null, new DeviceStateRefresher(enabled, controller, request, context,
                            itemScope, library, this.defaultNameState, this.busyState, extraState, null), 3);
                }
                return unit;
            }
        }
        // Any other branch value does nothing and returns Unit.
        return unit;
    }
}
