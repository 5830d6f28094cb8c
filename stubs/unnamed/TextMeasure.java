// Stands for androidx.compose.runtime.Updater (a layout node's update block) under the name
// PlayerCard calls it by: set hands on to ComposeNodeSetter.set, commit is Compose 1.9's step after
// the key hash, which Compose 1.8 does not have (nothing to do).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextMeasure {
    private TextMeasure() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeNodeSetter.set(setter, composer, value);
    }

    public static void commit(Composer composer) {
    }
}
