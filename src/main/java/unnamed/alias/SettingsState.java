package unnamed.alias;

import java.util.Map;
import unnamed.FolderNote;
import unnamed.UpdateState;

/**
 * The settings state that SettingsStateConstructor's function reference makes (the first commit
 * also names a settings snapshot and a mapping's state SettingsState): the preferences map, a flag,
 * the folder's note and the update state, held as given. No line reads them back.
 */
public final class SettingsState {
    public final Map values;
    public final boolean flag;
    public final FolderNote folderNote;
    public final UpdateState updateState;

    public SettingsState(Map values, boolean flag, FolderNote folderNote, UpdateState updateState) {
        this.values = values;
        this.flag = flag;
        this.folderNote = folderNote;
        this.updateState = updateState;
    }
}
