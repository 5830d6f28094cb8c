package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A settings row that picks one of its options (missing from the first commit; written from its
 * callers): key, title, help, the OptionText list, the selected index, two values no caller sets
 * (detail and value here), the section, and onSelect (given the picked index as an Integer; held
 * as a Transformer, as RowBatchTask kind 14 calls it). The callers' defaults masks only cover
 * arguments they pass as null, so they are not applied. onChange is onSelect as the settings'
 * controls call it (MenuActions.dispatchToControl).
 */
public final class ChooseOption implements SettingsItem {
    public final String key;
    public final String title;
    public final String help;
    public final List options;
    public final int selectedIndex;
    public final String detail;
    public final String value;
    public final String section;
    public final Transformer onSelect;
    public final Transformer onChange;

    public ChooseOption(String key, String title, String help, List options, int selectedIndex, String detail, String value, String section, Function1 onSelect, int defaults) {
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.help = help;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.detail = detail;
        this.value = value;
        this.section = section;
        this.onSelect = onSelect == null ? null : onSelect instanceof Transformer ? (Transformer) onSelect : onSelect::invoke;
        this.onChange = this.onSelect;
    }

    /** The selected option, or null when the index is outside the list. */
    public final OptionText selectedOption() {
        return selectedIndex >= 0 && selectedIndex < options.size() ? (OptionText) options.get(selectedIndex) : null;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getHelp() {
        return help;
    }

    @Override
    public final String getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "Choose(key=" + key + ", title=" + title + ", selected=" + selectedOption() + ", section=" + section + ")";
    }
}
