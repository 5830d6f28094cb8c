// Compile-time declaration of androidx.compose.foundation.layout.BoxScope under R8's name g10 (the
// content scope ThemeLabel's label is placed in): a is align(modifier, alignment). ThemeLabel hands it
// um4.p, Alignment.Center, a two-way alignment, which RowScope's align (a vertical one) does not
// take. Bound by src/main/mapping/g10.txt and dropped from the output.
package unnamed;

import androidx.compose.ui.Alignment;

public interface g10 {
    ol3 a(ol3 modifier, Alignment alignment);
}
