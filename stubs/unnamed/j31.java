// Compile-time declaration of merged statics under R8's name j31, bound member by member
// (src/main/mapping/j31.txt): x is KeyEventType.equals-impl0, comparing a key event's type with
// KeyDown (2) or KeyUp (1). g, the app's, is the launcher screen's add-on download prompt (a title, a text
// and the download address, with a button that closes it: LauncherScaffoldParts.DownloadDialog).
package unnamed;

public final class j31 {
    private j31() {
    }

    public static native boolean x(int type, int other);

    public static void g(int changed, fp1 onDismiss, mt composer, String title, String url, String message) {
        LauncherScaffoldParts.DownloadDialog(title, url, message, onDismiss, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
