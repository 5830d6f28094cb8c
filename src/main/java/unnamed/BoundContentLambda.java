/*
 * Composable callback that, when applied with a Composer, calls LibraryUiKt.platformTabs for the
 * captured collection and offset, passing the stored flag with bit 0 set through
 * CursorUtil.updateChangedFlags. The second argument is only checked to be an Integer.
 */
package unnamed;

import kotlin.Unit;

// FolderInfo here is the build's AppCollection, the collection platformTabs takes (stubs/unnamed/alias/FolderInfo.java).
import unnamed.alias.FolderInfo;

public final class BoundContentLambda implements BiAction {
    public final FolderInfo parent_adapter;
    public final long offset;

    public final byte flag;

    public BoundContentLambda(FolderInfo drawer, long offset, int changed) {

        this.parent_adapter = drawer;
        this.offset = offset;
        // Only the low eight bits of changed survive the byte cast.
        this.flag = (byte) changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = CursorUtil.updateChangedFlags(flag | 1);
        LibraryUiKt.platformTabs(parent_adapter, offset, composerRef, flags);
        return Unit.INSTANCE;
    }

}
