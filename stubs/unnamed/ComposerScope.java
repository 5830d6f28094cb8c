// Compile-time declaration of androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup
// returns) under the name OnboardingScreens calls it by; as ScopeUpdateScope, the restart block's
// field write is updateScope (src/main/mapping/ComposerScope.txt). Dropped from the output.
package unnamed;

public abstract class ComposerScope {
    /** Written with the restart lambda (a Function2 of composer and changed flags): updateScope. */
    public Object block;
}
