package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A merged lambda of the layout code, missing from the first commit; its callers build it with kind
 * 28 as the alignment of a spaced arrangement (Arrangement.SpacedAligned: the group of children
 * placed at the start, as Arrangement.spacedBy(space, Alignment.Start) places it). Written from
 * those callers: only kind 28.
 */
public final class AlignmentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }
}
