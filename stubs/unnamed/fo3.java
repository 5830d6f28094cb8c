// Compile-time declaration of androidx.compose.foundation.interaction.MutableInteractionSource
// (compose-foundation) under R8's name; the build renames it (src/main/mapping/fo3.txt) and drops it.
package unnamed;

public interface fo3 {
    /** tryEmit: hands the interaction to the source's collectors without suspending. */
    boolean b(Object interaction);
}
