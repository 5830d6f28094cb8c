// Compile-time declaration: the add-on install state (the tree's AddOnInstallState, ApkInstaller's
// add-on flow) under the name the extras step (showOptionalSettings) reads it by; the build renames
// it (src/main/mapping/SettingsValue.txt) and drops this declaration.
package unnamed;

public interface SettingsValue {
}
