// Compile-time declaration of androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup
// returns) under the name the code calls it by. R8 left the restart block as a field write; the
// build points it at updateScope (src/main/mapping/ScopeUpdateScope.txt) and drops this class.
package unnamed;

public abstract class ScopeUpdateScope {
    /** Written with the restart lambda (a Function2 of composer and changed flags): updateScope. */
    public Object block;
}
