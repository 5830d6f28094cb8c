// Compile-time declaration: another name of the composer (see Composer.java); the build binds it
// to androidx.compose.runtime.Composer and drops it from the output. R8's mt1 is ComposerImpl, which
// implements mt (Composer), so an mt1 goes where an mt is taken.
package unnamed;

public abstract class mt1 extends mt {
}
