// Compile-time declaration of the image PlayerCard draws its artwork with (foundation's Image over an
// ImageBitmap, R8's shape: bitmap, description, modifier), written in PlayerCardParts.kt; bound by
// src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class ImageComposables {
    private ImageComposables() {
    }

    public static native void image(Bitmap2 bitmap, String contentDescription, Object modifier, Composer composer, int changed, int defaults);
}
