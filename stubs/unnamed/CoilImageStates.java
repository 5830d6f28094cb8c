// Reads Coil 3's AsyncImageState (a class Kotlin code outside Coil cannot name) for CoilImages.
package unnamed;

import coil3.compose.internal.AsyncImageState;

public final class CoilImageStates {
    private CoilImageStates() {
    }

    public static Object model(Object state) {
        return ((AsyncImageState) state).getModel();
    }

    public static coil3.ImageLoader loader(Object state) {
        return ((AsyncImageState) state).getImageLoader();
    }
}
