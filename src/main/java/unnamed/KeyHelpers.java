package unnamed;

/**
 * The corner size of the onboarding steps' anchored panels and chips (OnboardingScreens:
 * TextStyleHolder.sizeSpec(KeyHelpers.spacing), the shape handed to MenuComposables.menuAnchor).
 * Missing from the first commit, which does not give its value: a setup row's corner, 12 dp
 * (Insets2.defaultCorner, menuAnchor's own default).
 */
public final class KeyHelpers {
    private KeyHelpers() {
    }

    public static final float spacing = Insets2.defaultCorner();
}
