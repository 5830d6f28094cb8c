// Compile-time declaration of the app's focus ring modifier (written in LibraryRailParts.kt:
// focusRing, the same ten arguments) under the name the look step's board preview card calls it by
// (OnboardingScreens.showLookPicker); the build binds the call (src/main/mapping/FocusCards.txt)
// and drops this class.
package unnamed;

public final class FocusCards {
    private FocusCards() {
    }

    public static native ChainableOp onboardingCardFor(Object modifier, boolean focused, Object shape, boolean inset, Object color,
            boolean pulse, Object padding, Object composer, int changed, int defaults);
}
