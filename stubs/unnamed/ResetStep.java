// Compile-time declaration, under the name ResetStep, of the settings screen's "Pick again" event
// that KeyedStoreAction's default sends with the folder: UiActionHandler reads it as UriPicked
// (SettingsPickers.kt), onto which src/main/mapping/ResetStep.txt binds this name.
package unnamed;

public final class ResetStep {
    public ResetStep(String uri) {
    }
}
