// Compile-time declaration: the tree's Failure2 (the add-on install failed, with its message) under
// the name the extras step's tiles (SetupScreens kind 1) read it by; the build renames it
// (src/main/mapping/AddonFailed.txt) and drops this declaration.
package unnamed;

public final class AddonFailed implements AddonInstallState {
    public String message;
}
