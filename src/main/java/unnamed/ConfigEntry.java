package unnamed;

/**
 * What a ConfigHolder holds (missing from the first commit, which shows it only as that field's
 * type).
 */
public interface ConfigEntry {
}
