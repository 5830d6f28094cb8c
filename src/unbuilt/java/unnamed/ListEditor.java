package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * The constructor's argument order chooses the mode. (sink, items) gives mode 0 and (items, sink)
 * gives mode 1.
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
            case 0:
                settingsViewModel.launchCollector(new ScreenCaptureContinuation(list, intValue, null, (byte) 7));
                return unit;
            default:
                Identifier identifier = (Identifier) CollectionUtils.getOrNull(intValue, list);
                // If no identifier is found at that index, nothing is launched.
                if (identifier != null) {
                    settingsViewModel.launchCollector(new SuspendBlock((byte) 26, null, identifier));
                }
                return unit;
        }
    }

    public ListEditor(SettingsViewModel sink, ArrayList items) {
        this.mode = 0;
        this.sink = sink;
        this.items = items;
    }
}
