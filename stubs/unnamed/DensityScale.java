// Compile-time declaration of the tree's WindowConfig (the screen's scale) under the name
// ComposeSwitchLambda gives it: kind 6 scales its widest item by scale. The build renames it
// (src/main/mapping/DensityScale.txt) and drops this declaration.
package unnamed;

public abstract class DensityScale {
    public float scale;
}
