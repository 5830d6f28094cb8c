// Stands for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy (a Box's measure
// policy for a content alignment and propagateMinConstraints) under the step switch's name.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy policyFor(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return (LayoutPolicy) (Object) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The box policy under the quick settings tab's name (SharedHelpers2). */
    public static BoxPolicy of(Object alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) (Object) androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) alignment, propagateMinConstraints);
    }
}
