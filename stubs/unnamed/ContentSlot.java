// Compile-time declaration of kotlin.jvm.functions.Function2 under the name DeveloperNames.ItemCard
// takes its cover slot by (a composable lambda, invoked with the composer and the changed flags);
// the build renames it (src/main/mapping/ContentSlot.txt) and drops this declaration.
package unnamed;

public interface ContentSlot {
    Object invoke(Object composer, Object changed);
}
