// Compile-time declaration of androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup
// returns) under the name the library's game card gives it; the restart block's field write is
// pointed at updateScope (src/main/mapping/RecomposeScope.txt) and this class is dropped.
package unnamed;

public abstract class RecomposeScope {
    /** Written with the restart lambda (a Function2 of composer and changed flags): updateScope. */
    public Object block;
}
