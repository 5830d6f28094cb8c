// Compile-time declaration of androidx.compose.foundation.layout.BoxWithConstraintsScope: its
// maxHeight and maxWidth in dp (src/main/mapping/BoxConstraintsScope.txt); dropped from the output.
package unnamed;

public interface BoxConstraintsScope {
    float maxHeight();

    float maxWidth();
}
