package unnamed;

/**
 * The settings' dialog state that ClickHandler's default branch reads: whether a dialog is open.
 * Missing from the first commit, which gives only the type and this field.
 */
public final class ActiveFlagHolder {
    public final boolean open;

    public ActiveFlagHolder(boolean open) {
        this.open = open;
    }
}
