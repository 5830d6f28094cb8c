// Declares the member of R8's merged static holder ComposeShared that the library's rows call:
// Compose's setCompositeKeyHash step of a layout node (the key hash set, then the node committed),
// as the built views do it (ComposeNodeSetter.set, commitNode).
package unnamed;

public final class ComposeShared {
    private ComposeShared() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        ComposeNodeSetter.set(setter, composer, Integer.valueOf(hash));
        ComposeNodeSetter.commitNode(composer);
    }

    // A number followed by a suffix, as a string template joins them (the download badge's "37%").
    public static String suffix(int value, String suffix) {
        return value + suffix;
    }
}
