// R8's merged lambda for a tab's click (kind 0: onSelect) and long click (kind 1: onLongPress),
// missing from the first commit: both hand the tab's index to their callback. The art picker's
// tab strip makes it with its saving and kind states: the clicked tab's kind is selected unless an
// image is being saved.
package unnamed;

public final class TabSelectAction implements Thunk, kotlin.jvm.functions.Function1<Object, Object> {
    public final Transformer callback;
    public final int index;
    public final byte kind;
    public final MutableState2 saving;
    public final MutableState2 artKind;

    public TabSelectAction(Transformer callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
        this.saving = null;
        this.artKind = null;
    }

    public TabSelectAction(MutableState2 saving, MutableState2 artKind, byte kind) {
        this.callback = null;
        this.index = 0;
        this.kind = kind;
        this.saving = saving;
        this.artKind = artKind;
    }

    @Override
    public Object invoke() {
        callback.transform(index);
        return kotlin.Unit.INSTANCE;
    }

    /** The art picker's tab at this index clicked. */
    @Override
    public Object invoke(Object tab) {
        if (!((Boolean) saving.getValue()).booleanValue()) {
            artKind.setValue(CoverArtPicker.ArtKinds.get((Integer) tab));
        }
        return kotlin.Unit.INSTANCE;
    }
}
