// Compile-time declaration of androidx.compose.foundation.layout.RowScope (the scope the setup's
// menu row, SwitchedComposeLambda kind 23, hands its trailing content) under the name
// ScreenLambdaDispatcher kind 13 casts it to; the build renames it (src/main/mapping/BoxLayoutScope.txt)
// and drops this declaration.
package unnamed;

public interface BoxLayoutScope {
}
