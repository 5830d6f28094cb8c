package unnamed;

/**
 * The add-on install state while the add-on downloads (missing from the first commit; written from
 * the extras step's tiles, SetupScreens kind 1, which show its progress, 0 to 1).
 */
public final class AddonDownloading implements AddonInstallState {
    public final float progress;

    public AddonDownloading(float progress) {
        this.progress = progress;
    }
}
