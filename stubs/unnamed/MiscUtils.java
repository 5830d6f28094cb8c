// Library statics R8 merged under the name MiscUtils as the quick settings tab (SharedHelpers2) calls
// them: Kotlin's lastIndex, throwCountOverflow, throwIndexOverflow and Compose's Canvas. (The first
// commit's app file MiscUtils.kt, waiting in src/unbuilt, is another class of that name: when it
// builds, these members move into its companion and this file goes.)
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** Kotlin's List.lastIndex. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** Kotlin's throwCountOverflow. */
    public static void countOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Kotlin's throwIndexOverflow. */
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Compose's Canvas(modifier, onDraw). */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        QuickSettingsAdapters.canvas((Modifier) modifier, onDraw, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
