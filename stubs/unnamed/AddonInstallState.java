// Compile-time declaration: the tree's AddOnInstallState (the add-on install's state) under the name
// the extras step's tiles (SetupScreens kind 1) read it by; the build renames it
// (src/main/mapping/AddonInstallState.txt) and drops this declaration.
package unnamed;

public interface AddonInstallState {
}
