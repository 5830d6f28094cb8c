package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the thumbnail server's folder listing (an HTML index of links). */
public final class LauncherUtil {
    /** A link to a .png file; group 1 is its address without the extension. */
    static final Pattern IMAGE_LINK = Pattern.compile("href=\"([^\"/?#]+)\\.png\"", Pattern.CASE_INSENSITIVE);

    private LauncherUtil() {
    }

    /**
     * Hands [onName] the name of each image a line of the listing links to, percent-decoded and
     * without ".png"; links into other folders are not images of this one.
     */
    public static void parseImageLinks(String line, Transformer onName) {
        Matcher matcher = IMAGE_LINK.matcher(line);
        while (matcher.find()) {
            // '+' is a plain character in a path, so only %XX sequences are decoded.
            String name = URLDecoder.decode(matcher.group(1).replace("+", "%2B"), StandardCharsets.UTF_8);
            onName.transform(name);
        }
    }

    /**
     * R8 merged Compose's Key(nativeKeyCode) (a key with the platform key code in the high 32 bits)
     * into this class under this name; the build binds it to the real one (src/main/mapping/LauncherUtil.txt).
     */
    public static native long packIntHigh(int keyCode);

    // The palette dialog and the code section that ComposableDispatcher kinds 1 and 2 recompose
    // (their restart block), each with a task. Missing from the first commit, and so is any call of
    // them: what they draw shows nowhere, so they compose nothing.
    public static void renderPaletteDialog(Task task, UiComposer composer, int changed) {
    }

    public static void renderCodeSection(Task task, UiComposer composer, int changed) {
    }
}
