// Compile-time declaration of androidx.compose.runtime.internal.ComposableLambda (a composable
// lambda held by the composer) under the name the keyboard passes its key content by; the build
// renames it (src/main/mapping/ContentLambda.txt) and drops this declaration.
package unnamed;

public interface ContentLambda extends ComposeGroupWrapper {
}
