// Compile-time declaration of kotlin.Function as RegisterPalettesAction names it (the function a
// function reference adapts): the tree's Modifier3 is Compose's Modifier (stubs/unnamed/Modifier3.java),
// so that file imports this one; the build renames it (src/main/mapping/AliasModifier3.txt) and drops
// this declaration.
package unnamed.alias;

public interface Modifier3 {
}
