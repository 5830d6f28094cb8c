// Compile-time declaration of the launcher's KeyHint (a hint of a screen's hint row: button, label,
// two unused slots, action) under the name GameDetailContent makes it by (the first commit's
// LabeledAction.java in src/unbuilt is another class, Compose's AccessibilityAction); the build renames
// it (src/main/mapping/LabeledAction.txt) and drops this declaration.
package unnamed;

public final class LabeledAction {
    public LabeledAction(String label) {
    }

    public LabeledAction(KeyButton button, String label, Object extra, Object extra2, Action action) {
    }
}
