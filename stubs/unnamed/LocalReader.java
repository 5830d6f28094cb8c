// Compile-time declaration: another name of the composer (see Composer.java), as the palettes read
// a composition local through it (read = consume); the build binds it to
// androidx.compose.runtime.Composer (src/main/mapping/LocalReader.txt) and drops it from the output.
package unnamed;

public abstract class LocalReader extends Composer {
}
