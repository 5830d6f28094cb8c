/*
 * Holds an observable oled flag that starts false, plus a state created on first demand.
 * getCachedValue builds that state once from the initializer's Packed result, or from
 * Packed.DEFAULT when there is no initializer or it returns null, then drops the initializer and
 * returns the packed long.
 */
package unnamed;

public final class LazyValueHolder implements CachedSource {
    public final MutableBoolean oledFlag = MutableStates.mutableStateOf(Boolean.FALSE);

    public Thunk initializer;

    public MutableBoolean cachedState;

    public final long getCachedValue() {
        MutableBoolean mutableBoolean = this.cachedState;
        if (mutableBoolean == null) {
            Thunk thunk = this.initializer;
            Packed packed = thunk != null ? (Packed) thunk.invoke() : null;
            if (packed == null) {
                packed = Packed.DEFAULT;
            }
            mutableBoolean = MutableStates.mutableStateOf(packed);
            this.cachedState = mutableBoolean;
            this.initializer = null;
        }
        return ((Packed) mutableBoolean.getValue()).packed;
    }

    public final boolean isOled() {
        return ((Boolean) this.oledFlag.getValue()).booleanValue();
    }
}
