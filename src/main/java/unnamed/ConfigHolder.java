/*
 * Immutable holder that wraps a single ConfigEntry in a public final field.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigEntry config;

    public ConfigHolder(ConfigEntry config) {
        this.config = config;
    }
}
