// Compile-time declaration of androidx.compose.material3.TextKt's Text(String, ...) (Text--4IGK_g,
// src/main/mapping/M3Text.txt); dropped from the output. Label.show calls it.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public abstract class M3Text {
    public static void text(String text, ChainableOp modifier, long color, long fontSize, FontStyle fontStyle,
            FontStyleSpec fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        // Always throws UnsupportedOperationException here, unlike material3's Text, which lays
        // out and draws the string.
        throw new UnsupportedOperationException();
    }
}
