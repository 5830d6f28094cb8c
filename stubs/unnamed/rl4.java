package unnamed;

// Compile-time declaration of androidx.compose.runtime.ScopeUpdateScope under R8's name rl4 (bound by src/main/mapping/rl4.txt and
// dropped from the output). What composer.r() (endRestartGroup) returns; writing d is updateScope(block).
public abstract class rl4 {
    public vp1 d;
}
