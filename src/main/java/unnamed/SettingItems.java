package unnamed;

/**
 * The settings rows' value (missing from the first commit; written from its caller,
 * MenuActions.setOptionValue): a choice takes option [value] through its onSelect; a row that
 * holds no option index is left as it is.
 */
public final class SettingItems {
    private SettingItems() {
    }

    public static void setValue(SettingsItem item, int value) {
        if (item instanceof ChooseOption) {
            ChooseOption choice = (ChooseOption) item;
            if (choice.onSelect != null && value >= 0 && value < choice.options.size()) {
                choice.onSelect.invoke(value);
            }
        }
    }
}
