// The app's remembered image request (ImageLoader.rememberImage) under the names LibraryUiKt
// (rememberImage) and AsyncImages (rememberRequest) call it by (src/main/mapping/ImageRequests.txt).
package unnamed;

public final class ImageRequests {
    private ImageRequests() {
    }

    public static native ImageSource rememberImage(String url, float widthDp, float heightDp, Object composer, int changed, int defaultMask);
}
