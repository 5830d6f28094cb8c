package unnamed;

/**
 * A save-and-test result that failed, with the text shown for it (AccountsKeysScreen.statusLabel
 * prefixes a cross). Declared nowhere in the first commit.
 */
public final class TaskFailure extends unnamed.alias.Task {
    public final String text;

    public TaskFailure(String text) {
        this.text = text;
    }
}
