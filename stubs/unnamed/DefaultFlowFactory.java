// Declares the member of R8's merged static holder DefaultFlowFactory that the built code calls:
// concatThreeStrings, the app's CommonUtils.concatThreeStrings under another name (the button
// check's text, OnboardingScreens.describeButtonPress). The build binds the calls
// (src/main/mapping/DefaultFlowFactory.txt); the holder's other members (Compose's
// setCompositeKeyHash, called by the waiting step screens) are not declared yet.
package unnamed;

public final class DefaultFlowFactory {
    private DefaultFlowFactory() {
    }

    public static native String concatThreeStrings(String first, String second, String third);
}
