// Compile-time declaration: another name of the composer (see Composer.java); the build binds it
// to androidx.compose.runtime.Composer and drops it from the output.
package unnamed;

public abstract class mt extends Composer {
}
