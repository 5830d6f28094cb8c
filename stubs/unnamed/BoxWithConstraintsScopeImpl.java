// Compile-time declaration of androidx.compose.foundation.layout.BoxWithConstraintsScope (the scope a
// BoxWithConstraints gives its content; the first commit's copy of the library's implementation waits
// in src/unbuilt): c() and d() are its maximum height and width in dp. The build renames it
// (src/main/mapping/BoxWithConstraintsScopeImpl.txt) and drops this declaration.
package unnamed;

public interface BoxWithConstraintsScopeImpl {
    float c();

    float d();

    /** getMaxHeight under the step frame's content box's name. */
    float maxHeight();
    // BoxScope.align as the setup's step switch calls it on its scope (ScreenContent4 kind 0), and
    // ScreenLambdaDispatcher's scope helper, whose result is a Modifier.
    <M, R extends Modifier3> R align(M modifier, androidx.compose.ui.Alignment alignment);
}
