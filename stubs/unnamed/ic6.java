package unnamed;

// Compile-time declaration of androidx.compose.runtime.Composer$Companion$Empty$1 under R8's name ic6 (bound by src/main/mapping/ic6.txt and
// dropped from the output). The class of Composer.Empty, the marker of a slot not yet remembered (um4.I).
public final class ic6 {
    private ic6() {
    }
}
