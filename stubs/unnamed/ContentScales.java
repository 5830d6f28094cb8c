// Stands for androidx.compose.ui.layout.ContentScale's values under the names the image code reads
// them by: Crop (CROP, crop) and DEFAULT, the Fit that Coil's AsyncImage and Image take by default.
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    private ContentScales() {
    }

    public static final ContentScale Crop = ContentScale.Companion.getCrop();
    public static final ContentScale CROP = Crop;
    public static final ContentScale crop = Crop;
    public static final ContentScale DEFAULT = ContentScale.Companion.getFit();
}
