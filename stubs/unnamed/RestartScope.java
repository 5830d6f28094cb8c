// Compile-time declaration of androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup
// returns) under the name the keyboard calls it by; the restart block's field write is pointed at
// updateScope (src/main/mapping/RestartScope.txt) and this class is dropped.
package unnamed;

public abstract class RestartScope {
    /** Written with the restart lambda (a Function2 of composer and changed flags): updateScope. */
    public Object updateBlock;

    /** The same write under the art picker's name. */
    public Object block;

    /** the same write under Icons' name. */
    public Object updateScope;
}
