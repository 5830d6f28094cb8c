package unnamed;

/**
 * A settings row that takes a number (missing from the first commit; written from ResumableStep kind
 * 1, which hands the row's new value to onPartialInput, or to onInput where onPartialInput is null).
 */
public abstract class SettingsItemState implements SettingsItem {
    public Transformer onInput;

    public Transformer onPartialInput;
}
