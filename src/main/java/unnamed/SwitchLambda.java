/*
 * One BiAction class that branches on a kind byte. Kind 0 renders a ScreenHost, kind 4 shows a
 * SetupState, and any other kind lays out a List. Payload and index are fixed at construction.
 */
package unnamed;

import java.util.List;

public final class SwitchLambda implements BiAction {
    public final byte kind;
    public final Object payload;
    public final int index;

    public SwitchLambda(int index, int kindSeed, List payload) {
        // kindSeed is ignored; this constructor always yields kind 5, which falls through to the
        // default list branch.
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
                // The cast on second throws unless it is an Integer, and its value is not used.
                // Setting bit 0 of index gives the flags passed to updateChangedFlags.
                captured.render(CursorUtil.updateChangedFlags(idx | 1), composer);
                return unit;
            // Kinds 1 to 3 wait in SwitchLambda.2.java; nothing built makes them.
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
                // Here index is passed on unchanged as an argument, and the flags come from the
                // constant 7 rather than from index.
                ContentLayoutCall.layout(items, idx, composer5, CursorUtil.updateChangedFlags(7));
                return unit;
        }
    }
}
