package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Stands for merged Compose statics under R8's name: B(value, type) is TextUnit's pack(type, value); 4294967296L is the Sp type. */
public final class xf3 {
    private xf3() {
    }

    public static long B(float value, long type) {
        return TextUnitKt.pack(type, value);
    }
}
