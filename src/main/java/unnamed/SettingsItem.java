package unnamed;

/**
 * A row of a settings page (missing from the first commit; written from its rows: ActionItem,
 * ToggleItem, ChooseOption). section is the header shown above the row, or null.
 */
public interface SettingsItem {
    String getKey();

    String getTitle();

    String getHelp();

    String getSection();
}
