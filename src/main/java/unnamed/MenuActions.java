/*
 * Routes menu events to a SettingsViewModel. Most handlers read the current SettingsUi from the
 * view model's menu state flow and act on a row, a category or the open choose option, picked by
 * index. Several of them first record the selection with rememberSelection. They act only when
 * getOrNull returns a non-null item of the needed kind. trimPageAt instead rewrites the view
 * model's raw state flow in a compare-and-set retry loop.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MenuActions {
    public final SettingsViewModel host;

    public MenuActions(SettingsViewModel settingsViewModel) {
        this.host = settingsViewModel;
    }

    /**
     * Only ordinal 0 (Confirm) and ordinal 2 (Options) reach the view model. Every other button
     * returns without effect.
     */
    public final void handleButton(KeyButton keyButton) {
        int i = keyButton.ordinal();
        SettingsViewModel settingsViewModel = this.host;
        if (i != 0) {
            if (i != 2) {
                return;
            }
            settingsViewModel.onInput(InputRequest.Options);
        } else {
            settingsViewModel.onInput(InputRequest.Confirm);
        }
    }

    public final void openItem(int i) {
        SettingsViewModel settingsViewModel = this.host;
        // Does nothing unless the UI state currently has a choose option open.
        ChooseOption chooseOption = ((SettingsUi) settingsViewModel.menuState.uiState.getValue()).choose;
        if (chooseOption != null) {
            settingsViewModel.stepOption(chooseOption, i);
        }
    }

    public final void trimPageAt(int i) {
        RawModel rawModelCopy;
        Object value;
        MutableStateFlow mutableState = this.host.state;
        // The loop rereads the value and retries until compareAndSet succeeds, so an update made
        // by another thread between the read and the write is not lost.
        do {
            value = mutableState.getValue();
            RawModel rawModel = (RawModel) value;
            List list = rawModel.items;
            // The count passed to take is i - 1, floored at zero. An i of 3 passes 2, and an i of
            // 0 or 1 passes 0.
            int i2 = i - 1;
            if (i2 < 0) {
                i2 = 0;
            }
            rawModelCopy = RawModel.copy(rawModel, false, null, null, null, CollectionUtils.take(list, i2), null, null, null, 47);
        } while (!mutableState.compareAndSet(value, rawModelCopy));
    }

    public final void dispatchToControl(int i, int i2) {
        SettingsViewModel settingsViewModel = this.host;
        SettingsUi settingsUi = (SettingsUi) settingsViewModel.menuState.uiState.getValue();
        // The selection is remembered even when the row turns out not to be a choose option.
        settingsViewModel.rememberSelection(i, settingsUi);
        Object item = CollectionUtils.getOrNull(i, settingsUi.rows);
        // The value reaches the row only when it is a ChooseOption with a non-null onChange. i2 is
        // boxed and passed on unchanged.
        ChooseOption chooseOption = item instanceof ChooseOption ? (ChooseOption) item : null;
        if (chooseOption != null) {
            Transformer transformer = chooseOption.onChange;
            if (transformer != null) {
                transformer.transform(Integer.valueOf(i2));
            }
        }
    }

    public final void selectItem(int i) {
        SettingsViewModel settingsViewModel = this.host;
        SettingsUi settingsUi = (SettingsUi) settingsViewModel.menuState.uiState.getValue();
        // While a prompt is showing, the call neither remembers the selection nor activates a row.
        if (settingsUi.prompt == null) {
            settingsViewModel.rememberSelection(i, settingsUi);
            SettingsItem settingsItem = (SettingsItem) CollectionUtils.getOrNull(i, settingsUi.rows);
            if (settingsItem != null) {
                settingsViewModel.activate(settingsItem);
            }
        }
    }

    public final void setOptionValue(int i, int i2) {
        SettingsViewModel settingsViewModel = this.host;
        SettingsUi settingsUi = (SettingsUi) settingsViewModel.menuState.uiState.getValue();
        settingsViewModel.rememberSelection(i, settingsUi);
        SettingsItem settingsItem = (SettingsItem) CollectionUtils.getOrNull(i, settingsUi.rows);
        if (settingsItem != null) {
            SettingItems.setValue(settingsItem, i2);
        }
    }

    public final void openFolder(int i) {
        SettingsViewModel settingsViewModel = this.host;
        // This handler indexes categories rather than rows and records no selection.
        SettingsCategory settingsCategory = (SettingsCategory) CollectionUtils.getOrNull(i, ((SettingsUi) settingsViewModel.menuState.uiState.getValue()).categories);
        if (settingsCategory != null) {
            settingsViewModel.navigateTo(settingsCategory);
        }
    }
}
