// Stands for androidx.compose.foundation.layout.Arrangement (the first commit's copy waits in
// src/unbuilt as SpaceLayout.java, a library copy) where the art picker reads its arrangements:
// SpaceBetween and Top, the real library's values; GameDetailContent's column and row take the
// defaults of Column and Row (Top, Start).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class SpaceLayout {
    private SpaceLayout() {
    }

    public static final Object spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final VerticalArrangement top = (VerticalArrangement) (Object) Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical evenSpacer = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal tightSpacer = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top and Arrangement.Start under the setup's step frame's names. */
    public static final VerticalArrangement TOP = top;
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
