/*
 * Holds a fixed list of nine display strings crediting the libraries used, built once when the
 * class loads.
 */
package unnamed;

import java.util.List;

public abstract class OpenSourceCredits {
    public static final List credits = ListUtils.listOf(new String[]{"AndroidX and Jetpack Compose (Google)", "Room, WorkManager, DataStore and Navigation (Google)", "Media3 ExoPlayer (Google)", "Material icons (Google)", "Tink (Google)", "ZXing", "OkHttp (Square)", "Coil", "Kotlin standard library, kotlinx.coroutines and kotlinx.serialization (JetBrains)"});
}
