// Stands for androidx.compose.ui.platform.LocalDensity, read as DensityLocal.CONVERTER and DensityLocal.current.
package unnamed;

public final class DensityLocal {
    private DensityLocal() {
    }

    public static final androidx.compose.runtime.CompositionLocal CONVERTER = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    public static final androidx.compose.runtime.CompositionLocal current = CONVERTER;
}
