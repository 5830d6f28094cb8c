// Stands for the first commit's AsyncImages.renderAsyncImage (the app's image loader with its
// fallback content; AsyncImages waits in src/unbuilt: its style settings, logo cache and painter
// lambdas are missing) as the detail screen calls it for a game's logo: url, description, width and
// height (dp), three unused slots, a flag, the fallback content. Hands on to DetailParts.logo
// (Coil's AsyncImage, the fallback while there is no image). Drop this file when AsyncImages builds.
package unnamed;

public final class AsyncImages {
    private AsyncImages() {
    }

    public static void renderAsyncImage(String url, String contentDescription, float width, float height, Object slot1, Object slot2,
            Object slot3, boolean flag, ComposeGroupWrapper fallback, Composer composer, int changed, int defaults) {
        DetailParts.logo(url, contentDescription, width, height, fallback, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The panel PanelRenderLambda recomposes (its restart block): a row scope, a title, a subtitle,
     * two sizes, a colour holder and the content. Declared nowhere in the first commit (the first
     * commit's AsyncImages lacks it; it goes there when that builds), and so is any call of it: what
     * it draws shows nowhere, so it composes nothing.
     */
    public static void renderPanel(RowScope scope, String title, String subtitle, float baseSize, float activeSize, ColorUtils activeColor,
            ComposeGroupWrapper content, Composer2 composer, int changed) {
    }
}
