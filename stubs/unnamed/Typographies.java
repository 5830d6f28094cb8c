// Stands for androidx.compose.material3's LocalTypography (MaterialTheme's text styles), which Kotlin
// code outside material3 cannot name (it is internal there): TypographyLocal.KEY reads it.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Typographies {
    private Typographies() {
    }

    public static ProvidableCompositionLocal<Typography> local() {
        return TypographyKt.getLocalTypography();
    }
}
