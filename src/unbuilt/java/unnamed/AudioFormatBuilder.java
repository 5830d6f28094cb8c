/*
 * Collects offload capability flags and builds an OffloadSupport from them. If a secondary offload
 * flag is set while formatSupported is false, it logs a warning and returns null.
 */
package unnamed;

public final class AudioFormatBuilder {
    public boolean formatSupported;
    public boolean spatialOffload;
    public boolean gaplessOffload;

    public OffloadSupport build() {
        if (!formatSupported && (spatialOffload || gaplessOffload)) {
            Logger.warn("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new OffloadSupport(this);
    }
}
