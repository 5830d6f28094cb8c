package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The art settings' option toggles (missing from the first commit; ArtSettingsMenu names them
 * ToggleLambda, a name the first commit gives another class): given the new Boolean, kind 0 sets
 * auto_scrape, 1 scrape_notification, 2 save_media_to_data_folder, 3 export_gamelists.
 */
public final class ArtToggleLambda implements Function1 {
    public final ActionListener listener;
    public final byte kind;

    public ArtToggleLambda(ActionListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((ArtSettingsController) this.listener.first).setOption(this.kind, (Boolean) value);
        return Unit.INSTANCE;
    }
}
