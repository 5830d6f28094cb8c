// Compile-time declaration of androidx.compose.foundation.layout.BoxWithConstraintsScope under R8's
// name: d() is maxHeight, c() maxWidth, in dp (src/main/mapping/i10.txt); dropped from the output.
package unnamed;

public interface i10 {
    float d();

    float c();
}
