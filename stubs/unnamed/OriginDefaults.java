// Stands for androidx.compose.ui.graphics.TransformOrigin.Center (packed), the transitions' default
// transform origin.
package unnamed;

public final class OriginDefaults {
    private OriginDefaults() {
    }

    public static final long defaultOrigin = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
}
