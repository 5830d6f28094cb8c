package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * The constructor's argument order chooses the mode. (sink, items) gives mode 0 and (items, sink)
 * gives mode 1. Mode 0 (the list edit) and its constructor wait in ListEditor.2.java.
 */
public final class ListEditor implements Transformer {
    public final byte mode;
    public final SettingsViewModel sink;
    public final ArrayList items;

    public ListEditor(ArrayList items, SettingsViewModel sink) {
        this.mode = 1;
        this.items = items;
        this.sink = sink;
    }

    @Override
    public final Object transform(Object value) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = sink;
        ArrayList list = items;
        // The value must be an Integer index into items.
        int intValue = (Integer) value;
        switch (b) {
            default:
                Identifier identifier = (Identifier) CollectionUtils.getOrNull(intValue, list);
                // If no identifier is found at that index, nothing is launched.
                if (identifier != null) {
                    settingsViewModel.launchCollector(new SuspendBlock((byte) 26, null, identifier));
                }
                return unit;
        }
    }
}
