// Stands for androidx.compose.ui.layout.ContentScale's values under the name GameDetailContent reads
// them by: cover is ContentScale.Crop, the real library's value.
package unnamed;

public final class ScaleModes {
    private ScaleModes() {
    }

    public static final androidx.compose.ui.layout.ContentScale cover = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
