package unnamed;

/**
 * The add-on install state once the download is handed to the package installer (missing from the
 * first commit; written from the extras step's tiles, SetupScreens kind 1: "Android may ask to
 * confirm").
 */
public final class AddonInstalling implements AddonInstallState {
    public static final AddonInstalling INSTANCE = new AddonInstalling();

    private AddonInstalling() {
    }
}
