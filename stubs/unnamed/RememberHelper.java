// Declaration: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (a Column's
// remembered measure policy) under the name the code calls it by (the decompiled copy waits in
// src/unbuilt); src/main/mapping/RememberHelper.txt points the calls at the real one.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static ColumnPolicy remember(Arrangement.Vertical spacing, HorizontalAlignment align, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** The same under GameDetailContent's types (its alignment as Alignment22, the policy as PlayerUtils5). */
    public static PlayerUtils5 remember(Arrangement.Vertical spacing, Alignment22 align, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    /** The settings' scrolling column (ComposeScreenLambda kind 3): its spacing as OnMeasure (Arrangement.SpacedAligned). */
    public static ColumnPolicy columnPolicy(OnMeasure spacing, HorizontalAlignment align, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    // the game card (DeveloperNames.ItemCard): the column's measure policy under that name
    public static PainterHolder columnPolicy(Arrangement.Vertical spacing, HorizontalAlignment align, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
