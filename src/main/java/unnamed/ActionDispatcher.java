/*
 * Turns an integer item index into one of three view-model actions, picked by the mode byte fixed
 * at construction, and returns Unit in every case. Modes 0 and 1 start a coroutine in the view
 * model's scope that carries the section title, the settings list and the index. Any other mode
 * wraps the same three values in an ItemAction and passes it to launchCollector.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class ActionDispatcher implements Transformer {
    public final byte mode;
    public final SettingsViewModel viewModel;
    public final String sectionTitle;
    public final ArrayList settings;

    public ActionDispatcher(SettingsViewModel settingsViewModel, String str, ArrayList arrayList, byte b) {
        this.mode = b;
        this.viewModel = settingsViewModel;
        this.sectionTitle = str;
        this.settings = arrayList;
    }

    @Override
    public final Object transform(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // A null argument throws NullPointerException when it is unboxed below, and a non-Integer
        // argument throws ClassCastException here.
        Integer integer = (Integer) obj;
        switch (mode) {
            case 0: {
                int intValue = integer;
                SettingsViewModel settingsViewModel = this.viewModel;
                Coroutines.launch(settingsViewModel.scope, null, null, new ItemResolveCoroutine(settingsViewModel, this.sectionTitle, this.settings, intValue, null), 3);
                return unit;
            }
            case 1: {
                int intValue = integer;
                SettingsViewModel settingsViewModel = this.viewModel;
                Coroutines.launch(settingsViewModel.scope, null, null, new ItemSelectCoroutine(settingsViewModel, this.sectionTitle, this.settings, intValue, null), 3);
                return unit;
            }
            default: {
                int intValue = integer;
                ItemAction itemAction = new ItemAction(this.sectionTitle, this.settings, intValue, null);
                this.viewModel.launchCollector(itemAction);
                return unit;
            }
        }
    }
}
