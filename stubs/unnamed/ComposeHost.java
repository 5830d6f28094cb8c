// Compile-time declaration: another name of the composer (see Composer.java), the one PlayerCard
// casts to; src/main/mapping/PlayerCardParts.txt binds it to androidx.compose.runtime.Composer.
package unnamed;

public abstract class ComposeHost extends Composer {
}
