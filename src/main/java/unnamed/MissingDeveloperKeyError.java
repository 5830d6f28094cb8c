/*
 * Build error raised when the build has no developer key; its message is fixed.
 */
package unnamed;

public final class MissingDeveloperKeyError extends BuildError {
    public MissingDeveloperKeyError() {
        super("This build has no ScreenScraper developer key.");
    }
}
