package unnamed;

/**
 * A message dialog's title and text: the launch failure that Callback2 (the launch result callback)
 * puts in the launcher screen's result dialog, which shows it (LauncherScreenKt reads it as
 * ResultDialogState). Missing from the first commit; written from those callers.
 */
public final class RomEntryInfo {
    private final String title;
    private final String message;

    public RomEntryInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
