// Compile-time declaration of the launcher's KeyHint (a hint: button, label, two unused slots, action)
// under the name the quick settings tab makes it by; the build renames it (src/main/mapping/HintButton.txt)
// and drops this declaration.
package unnamed;

public final class HintButton {
    public HintButton(HintKind button, String label, Object extra, Object extra2, Action0 action) {
    }
}
