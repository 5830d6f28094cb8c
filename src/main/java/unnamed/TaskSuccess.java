package unnamed;

/**
 * A save-and-test result that succeeded, with the text shown for it (AccountsKeysScreen.statusLabel
 * prefixes a check mark). Declared nowhere in the first commit.
 */
public final class TaskSuccess extends unnamed.alias.Task {
    public final String text;

    public TaskSuccess(String text) {
        this.text = text;
    }
}
