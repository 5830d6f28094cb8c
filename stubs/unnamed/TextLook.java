// Compile-time declaration of androidx.compose.ui.text.TextStyle under the controls panel's name;
// src/main/mapping/TextLook.txt renames it. Dropped from the output.
package unnamed;

public final class TextLook {
}
