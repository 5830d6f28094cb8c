package unnamed;

/**
 * The file-name helper the data folder's media code calls (missing from the first commit,
 * written from its calls).
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** A name as a file in the tree is named: the characters a file name can't hold written "_". */
    public static String sanitizeName(String name) {
        return DocumentTreeStore.ILLEGAL_NAME_CHARS.replace(name, "_");
    }
}
