// Compile-time declaration of androidx.compose.ui.graphics.Path as KindedTransform's kind 3 names the
// path it draws (the build gives unnamed.PathWrapper to a slide transition's spec, so KindedTransform
// imports this one); the build renames it (src/main/mapping/AliasPathWrapper.txt) and drops this
// declaration.
package unnamed.alias;

public interface PathWrapper {
}
