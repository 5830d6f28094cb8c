package unnamed;

import java.util.List;

/**
 * One class serves several composable callbacks: kind selects the branch in applyPair, and payload
 * must have the type that branch casts to.
 */
public final class SwitchLambda implements BiAction {
    public final byte kind;
    public final Object payload;
    public final int index;

    /**
     * Always sets kind to 5, so applyPair takes its default branch with payload as the List.
     */
    public SwitchLambda(int index, int kindSeed, List payload) {
        this.kind = 5;
        this.payload = payload;
        this.index = index;
    }

    public SwitchLambda(Object payload, int index, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        byte k = kind;
        e66 unit = e66.a;
        int idx = index;
        Object p = payload;
        switch (k) {
            case 0:
                ScreenHost captured = (ScreenHost) p;
                mt1 composer = (mt1) first;
                ((Integer) second).getClass();
                // Cases 0, 3 and 4 pass index with bit 0 set through updateChangedFlags as the
                // changed value.
                captured.render(CursorUtil.updateChangedFlags(idx | 1), composer);
                return unit;
            case 1:
                LazyItemsProvider provider = (LazyItemsProvider) p;
                mt1 composer1 = (mt1) first;
                int raw = (Integer) second;
                // Both lazy branches pass bit 0 of second, and whether its low two bits differ
                // from 2, to N; when N returns false, Q is called instead.
                if (composer1.N(raw & 1, (raw & 3) != 2)) {
                    IndexRange range = provider.itemProvider.intervals.get(idx);
                    ComposeGroupWrapper group = ((ListInterval) range.items).content;
                    // index is global; subtracting the interval's startIndex gives the position
                    // inside it, e.g. index 12 in an interval starting at 10 gives 2.
                    Integer localKey = idx - range.startIndex;
                    Integer mod = 6;
                    group.invoke(ListItemScope.INSTANCE, localKey,
                            composer1, mod);
                } else {
                    composer1.Q();
                }
                return unit;
            case 2:
                GridItemsContent captured2 = (GridItemsContent) p;
                mt1 composer2 = (mt1) first;
                int rawInt = (Integer) second;
                if (composer2.N(rawInt & 1, (rawInt & 3) != 2)) {
                    IndexRange range2 = captured2.itemProvider.intervals.get(idx);
                    int localIndex = idx - range2.startIndex;
                    ComposeGroupWrapper group2 = ((GridInterval) range2.items).content;
                    group2.invoke(captured2.scope, localIndex,
                            composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            case 3:
                String jobId = (String) p;
                mt1 composer3 = (mt1) first;
                ((Integer) second).getClass();
                int fixedChanged = CursorUtil.updateChangedFlags(idx | 1);
                Icons.drawUpperCaseLabel(jobId, composer3,
                        fixedChanged);
                return unit;
            case 4:
                SetupState state = (SetupState) p;
                mt1 composer4 = (mt1) first;
                ((Integer) second).intValue();
                int fixedChanged2 = CursorUtil.updateChangedFlags(idx | 1);
                ScreenContent5.show(state, composer4,
                        fixedChanged2);
                return unit;
            default:
                List items = (List) p;
                mt1 composer5 = (mt1) first;
                ((Integer) second).getClass();
                // Here index is passed on as an argument, and the changed value is built from 7.
                ContentLayoutCall.layout(items, idx, composer5, CursorUtil.updateChangedFlags(7));
                return unit;
        }
    }
}
