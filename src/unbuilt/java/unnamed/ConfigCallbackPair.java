/*
 * Holder pairing a SecureConfig with a GeneralUtils callback; the constructor does no null checks.
 */
package unnamed;

public final class ConfigCallbackPair {
    public final SecureConfig config;
    public final GeneralUtils callback;

    public ConfigCallbackPair(SecureConfig secureConfig, GeneralUtils generalUtils) {
        this.config = secureConfig;
        this.callback = generalUtils;
    }
}
