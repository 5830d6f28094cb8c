package unnamed;

/**
 * Which art a fetch asks for: only what is missing, or a replacement of what is there.
 */
public enum FetchMode {
    MISSING,
    REPLACE
}
