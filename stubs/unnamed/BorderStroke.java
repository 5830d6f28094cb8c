// Stands for kotlin.io.TextStreamsKt.readText(Reader) (kotlin-stdlib) under the name
// ShellCommandRunner calls it by; and (create, a declaration bound by
// src/main/mapping/BorderStroke.txt) the quick menu panel's tab change modifier, QuickMenuContent.create.
package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class BorderStroke {
    private BorderStroke() {
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static native ModifierBase create(Companion modifier, Object key, int offsetY, float offsetX, int unused, float alpha,
            int durationMillis, int delayMillis, Object a, Object b, Composer composer, int changed, int defaults);
}
