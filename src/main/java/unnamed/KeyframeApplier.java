/*
 * Applies one of several updates to an np4 argument, chosen by the kind byte fixed at
 * construction, and always returns e66.a. Each call reads the current numeric value of state
 * again, so the result follows state as it changes.
 */
package unnamed;

public final class KeyframeApplier implements hp1 {
    public final byte kind;
    public final Valued state;

    public KeyframeApplier(Valued valued, byte kind) {
        this.kind = kind;
        this.state = valued;
    }

    @Override
    public final Object a(Object arg) {
        switch (kind) {
            case 0:
                ((np4) arg).o(((Number) state.getValue()).floatValue());
                ((np4) arg).p(((Number) state.getValue()).floatValue());
                return e66.a;
            case 1:
                np4 shifted = (np4) arg;
                float f = LibraryUiKt.DefaultTileSize;
                // For example, with D.d() = 2, DefaultTileSize = 10 and a value of 1, d = -10, so
                // A receives -10.
                float d = -(shifted.D.d() * f) * 0.5f;
                shifted.A(((Number) state.getValue()).floatValue() * d);
                return e66.a;
            // Case 2 (a list item's key by index) waits in KeyframeApplier.2.java.
            case 3:
                ((np4) arg).b(((Number) state.getValue()).floatValue());
                return e66.a;
            case 4:
                np4 faded = (np4) arg;
                float floatValue = ((Number) state.getValue()).floatValue();
                faded.b(floatValue);
                // With a value of 1 the offset passed to A is 0; with a value of 0 it is D.d() ×
                // 10.
                faded.A(faded.D.d() * 10.0f * (1.0f - floatValue));
                return e66.a;
            // Passes the complement: a value of 0.25 sends 0.75 to b.
            case 5:
                ((np4) arg).b(1.0f - ((Number) state.getValue()).floatValue());
                return e66.a;
            // Any kind without its own case takes this path, which is the same as kind 3.
            default:
                ((np4) arg).b(((Number) state.getValue()).floatValue());
                return e66.a;
        }
    }
}
