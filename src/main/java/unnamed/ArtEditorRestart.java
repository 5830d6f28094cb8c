package unnamed;

/** Recomposes the art picker with its arguments (its restart block). Missing from the first commit. */
public final class ArtEditorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final long itemId;
    private final ArtKind startKind;
    private final Action onClose;
    private final int changed;

    public ArtEditorRestart(long itemId, ArtKind startKind, Action onClose, int changed) {
        this.itemId = itemId;
        this.startKind = startKind;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        CoverArtPicker.ArtEditor(itemId, startKind, onClose, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
