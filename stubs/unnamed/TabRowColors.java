// Compile-time declaration of WindowConfig under the name LazyItemsLayout gives it: it hands it to
// TabRowItem as its WindowConfig, the same class (src/main/mapping/TabRowColors.txt). Dropped from
// the output.
package unnamed;

public class TabRowColors extends WindowConfig {
    public TabRowColors(float scale) {
        super(scale);
    }
}
