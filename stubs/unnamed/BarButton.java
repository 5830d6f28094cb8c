// Compile-time declaration: the setup's step frame's button bar entry (MenuComposables.buildMenuItems)
// is the tree's KeyHint under another name (a key, a label, two unused slots and an action; a label
// alone); src/main/mapping/BarButton.txt renames it. Dropped from the output.
package unnamed;

public final class BarButton {
    public BarButton(String label) {
    }

    public BarButton(KeyButton key, String label, Object extra, Object extra2, Function0 action) {
    }
}
