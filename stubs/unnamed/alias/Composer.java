// Compile-time declaration of androidx.compose.runtime.Composer as FloatTransitionAction names it:
// that restart block holds the composer as a Composer and hands it to GameListRows.drawItemCard,
// which takes it as a UiComposer (two of the code's names for the one Compose class). A Java file
// cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasComposer.txt) and drops this declaration.
package unnamed.alias;

public abstract class Composer extends unnamed.UiComposer {
}
