/*
 * Names the three ways a list can be ordered: alphabetical, recently used and recently installed.
 */
package unnamed;

public enum SortOrder {
    ALPHABETICAL,
    RECENTLY_USED,
    RECENTLY_INSTALLED;
}
