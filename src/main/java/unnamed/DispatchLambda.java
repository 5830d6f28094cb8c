/*
 * Bundles a deferred render call with its captured arguments so it can run later as a two-argument
 * action. The byte tag picks one of two calls in applyPair. In both, the first argument becomes
 * the composer and the second is not read.
 */
package unnamed;

import java.util.List;

    public final class DispatchLambda implements BiAction {
        public final byte previousTime;
        public final Object snapshotCount;
        public final Object items;
        public final Object context;
        public final Object listener;
        public final int low;

        /**
         * The tag is the last parameter but is assigned first; obj is the target of the call, and
         * obj2 to obj4 pass through unchanged.
         */
        public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
            previousTime = b;
            snapshotCount = obj;
            items = obj2;
            context = obj3;
            listener = obj4;
            low = i;
        }

        @Override
        public final Object applyPair(Object obj, Object obj2) {
            switch (previousTime) {
                case 0:
                    SlotContent content = (SlotContent) snapshotCount;
                    ComposeHost $composer = (ComposeHost) obj;
                    // Bit 1 is ORed into the converted mask here, whereas the default branch ORs
                    // it into low before the conversion.
                    int changed = CursorUtil.changedBits(low) | 1;
                    content.render(items, context, listener, $composer, changed);
                    return EmptyResult.INSTANCE;
                default:
                    AppEntry appEntry = (AppEntry) snapshotCount;
                    List list = (List) items;
                    LabelState labelState = (LabelState) context;
                    ChainableOp modifier = (ChainableOp) listener;
                    ComposeHost $composer2 = (ComposeHost) obj;
                    UiOsUtils.appEntryList(appEntry, list, labelState, modifier, $composer2, CursorUtil.changedBits(low | 1));
                    return EmptyResult.INSTANCE;
            }
        }
    }
