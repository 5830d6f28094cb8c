package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Stands for merged Compose statics under R8's name: h is LocalDensity. */
public final class gi0 {
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();

    private gi0() {
    }
}
