// Compile-time declaration of the app's AppCategory (a folder's category) under the name the
// library palette gives it (src/main/mapping/ViewMode.txt); dropped from the output.
package unnamed;

public final class ViewMode {
    public static final ViewMode CONTINUE = null;
    public static final ViewMode FAVORITES = null;
    public static final ViewMode NEVER_PLAYED = null;
    public static final ViewMode WANT_TO_PLAY = null;
    public static final ViewMode IN_PROGRESS = null;
    public static final ViewMode FINISHED = null;
    public static final ViewMode ALL_GAMES = null;
    public static final ViewMode NOTIFICATIONS = null;
    public static final ViewMode QUICK_SETTINGS = null;
    public static final ViewMode ANDROID_GAMES = null;
    public static final ViewMode ALL_APPS = null;
    public static final ViewMode GENRE = null;
    public static final ViewMode REGULAR = null;
    public static final ViewMode PLATFORM = null;

    private ViewMode() {
    }
}
