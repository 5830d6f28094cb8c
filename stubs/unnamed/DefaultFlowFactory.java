// Declares the member of R8's merged static holder DefaultFlowFactory that the built code calls:
// concatThreeStrings, the app's CommonUtils.concatThreeStrings under another name (the button
// check's text, OnboardingScreens.describeButtonPress). The build binds the calls
// (src/main/mapping/DefaultFlowFactory.txt); Compose's setCompositeKeyHash (the look step's call)
// is written below as the built step views do it.
package unnamed;

public final class DefaultFlowFactory {
    private DefaultFlowFactory() {
    }

    public static native String concatThreeStrings(String first, String second, String third);

    // the look step (OnboardingScreens.showLookPicker): a layout node's key hash set, then the node
    // committed, as the built step views do it (ComposeNodeSetter.set, commitNode)
    public static void setCompositeKeyHash(int hash, Composer composer, NodeProperty setter, Composer same) {
        ComposeNodeSetter.set(setter, composer, Integer.valueOf(hash));
        ComposeNodeSetter.commitNode(composer);
    }
}
