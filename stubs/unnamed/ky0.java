package unnamed;

// Compile-time declaration of androidx.compose.ui.unit.Density under R8's name ky0 (bound by src/main/mapping/ky0.txt and
// dropped from the output). O is toDp of a TextUnit.
public interface ky0 {
    float O(long textUnit);
}
