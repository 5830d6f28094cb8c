// Compile-time declaration of kotlin.jvm.functions.Function0 as TaggedLambda's kind 13 (the outlined
// text field's label cutout) holds the label's size: get is invoke (material3's own cutout lambda
// takes the same Function0, PaddingValues and Alignment.Horizontal). The build renames it
// (src/main/mapping/AnimationSpecHolder.txt) and drops this declaration.
package unnamed;

public interface AnimationSpecHolder {
    Object get();
}
