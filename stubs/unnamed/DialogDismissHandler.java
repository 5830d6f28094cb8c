package unnamed;

// Compile-time declaration of the first commit's ClearValueAction (sets a state holder to null)
// under the name the launcher screen makes its dialogs' dismiss handlers by. Bound by
// src/main/mapping/DialogDismissHandler.txt and dropped from the output.
public final class DialogDismissHandler {
    public DialogDismissHandler(lp3 state, byte kind) {
    }
}
