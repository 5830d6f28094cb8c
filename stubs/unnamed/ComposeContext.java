// Compile-time declaration: another name of the composer (see Composer.java), as LabelContent casts
// it; the build binds it to androidx.compose.runtime.Composer (src/main/mapping/ComposeContext.txt)
// and drops it from the output.
package unnamed;

public abstract class ComposeContext extends Composer {
}
