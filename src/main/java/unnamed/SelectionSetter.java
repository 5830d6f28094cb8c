package unnamed;

/** The focused candidate's index kept as the art picker's selection. Missing from the first commit. */
public final class SelectionSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final IndexHolder selection;

    public SelectionSetter(IndexHolder selection, byte type) {
        this.selection = selection;
    }

    @Override
    public Object invoke(Object index, Object item) {
        selection.set((Integer) index);
        return kotlin.Unit.INSTANCE;
    }
}
