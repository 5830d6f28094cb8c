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
}
