// Compile-time declaration: LayerAction with kind 3, a colour and a path, is the tree's
// KindedTransform under another name (kind 3 draws the path in that colour and never the content);
// BorderDrawModifier hands it to CacheDrawScope.onDrawBehind. The build renames it
// (src/main/mapping/LayerAction.txt) and drops this declaration.
package unnamed;

public final class LayerAction implements Transformer {
    public LayerAction(byte kind, long anchor, Object payload) {
    }

    @Override
    public native Object transform(Object input);
}
