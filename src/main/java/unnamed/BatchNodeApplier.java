/*
 * Replays two lists of queued changes onto the Callback3 passed to transform, keeping that
 * target's batching flag set for the whole replay. The byte mode only decides how entries are
 * cast: mode 0 treats every entry as a PendingChange, any other mode as a PendingUpdate, and both
 * paths otherwise run the same steps. Entries of firstList are applied before any of secondList,
 * each list in index order, and state is read once the batch is closed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// Callback3 here is the target with a batching flag (src/main/java/unnamed/alias/Callback3.java), not Compose's placement scope.
import unnamed.alias.Callback3;

public final class BatchNodeApplier implements Transformer {
    public final byte mode;
    public final MutableState2 state;
    public final ArrayList firstList;
    public final List secondList;

    public BatchNodeApplier(MutableState2 state, ArrayList firstList, List secondList, boolean inclusive, byte mode) {
        this.mode = mode;
        this.state = state;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final Object transform(Object input) {
        byte mode = this.mode;
        List secondList = this.secondList;
        ArrayList firstList = this.firstList;
        MutableState2 state = this.state;
        Unit unit = Unit.INSTANCE;
        Callback3 callback = (Callback3) input;
        switch (mode) {
            case 0:
                {
                    // The flag is set before the first apply and cleared only after the last one,
                    // so every change from both lists reaches the target while it is batching.
                    callback.batching = true;
                    // Each size is read once before its loop, so entries added to a list during
                    // the replay are not applied in this call.
                    int size = firstList.size();
                    for (int i = 0; i < size; i++) {
                        ((PendingChange) firstList.get(i)).applyTo(callback);
                    }
                    int size1 = secondList.size();
                    for (int i = 0; i < size1; i++) {
                        ((PendingChange) secondList.get(i)).applyTo(callback);
                    }
                    callback.batching = false;
                    // The state read comes after the flag is reset, and transform always returns
                    // Unit.
                    state.getValue();
                    return unit;
                }
            default:
                {
                    callback.batching = true;
                    int size = firstList.size();
                    for (int i = 0; i < size; i++) {
                        ((PendingUpdate) firstList.get(i)).applyTo(callback);
                    }
                    int size1 = secondList.size();
                    for (int i = 0; i < size1; i++) {
                        ((PendingUpdate) secondList.get(i)).applyTo(callback);
                    }
                    callback.batching = false;
                    state.getValue();
                    return unit;
                }
        }
    }
}
