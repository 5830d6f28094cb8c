// Compile-time declaration: ModifierHelpers.withMode is Compose's Modifier.focusRequester (the
// palette import sheet's HomeMode is the FocusRequester), bound by src/main/mapping/ModifierHelpers.txt.
package unnamed;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static native <T> T withMode(Object modifier, HomeMode requester);
}
