// Compile-time declaration, under the name PromptEvent, of the settings screen's "Add folder" event
// that ActionHandler kind 1 emits: UiActionHandler reads it as DocumentPicked (SettingsPickers.kt),
// onto which src/main/mapping/PromptEvent.txt binds this name.
package unnamed;

public final class PromptEvent {
    public PromptEvent(String uri) {
    }
}
