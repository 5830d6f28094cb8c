// Compile-time declaration of the tree's unnamed.KeyEventCallback (kind 0, the art picker's keys)
// under the name CoverArtPicker makes it by; the build renames it (src/main/mapping/KeyHandler.txt)
// and drops this declaration.
package unnamed;

public final class KeyHandler {
    public KeyHandler(Action onClose, MutableState2 saving, MutableState2 kind, byte type) {
    }
}
