package unnamed;

/**
 * The setup's step screens that the step switch (ScreenContent4 kind 0) calls and the first commit
 * lacks, written from their callers and the view model's step data; and quoteName, the folder
 * step's quoted folder name. The first commit's other class under this name (SetupScreens.java in
 * src/unbuilt: the extras' tiles, the data folder's finds and options) waits; once it builds, these
 * members join it.
 */
public final class SetupScreens {
    private SetupScreens() {
    }

    /** The folder's name in quotes ("Keep “roms”"): the last part of the picked folder's path. */
    public static String quoteName(String path) {
        return "\u201c" + PathUtils.lastSegment(path) + "\u201d";
    }
}
