package unnamed;

// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under R8's name w74 (bound by src/main/mapping/w74.txt and
// dropped from the output). What composer.l() (currentCompositionLocalMap) returns.
public interface w74 {
}
