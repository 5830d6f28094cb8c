package unnamed;

// Compile-time declaration of androidx.compose.ui.text.font.FontWeight under R8's name sn1 (bound
// by src/main/mapping/sn1.txt and dropped from the output). Which of the companion's weights its
// fields o, p, q and n are is not told by the calls, so they are not bound yet.
public final class sn1 {
    private sn1() {
    }
}
