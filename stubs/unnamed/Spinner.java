// Stands for material3's CircularProgressIndicator as the art picker calls it (modifier, colour,
// stroke width, track colour, cap, gap: only the colour is passed); hands on to ArtPickerParts.PickerSpinner.
package unnamed;

public final class Spinner {
    private Spinner() {
    }

    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Object composer,
            int changed) {
        ArtPickerParts.PickerSpinner(color, (androidx.compose.runtime.Composer) composer, 0);
    }
}
