// The wide "Continue playing" panel's column of recent games (box scope, composer, changed).
// Missing from the first commit; written from PanelLambda's call: the recent games spaced by the
// gap given, each drawn by the panel's item content.
package unnamed;

import java.util.List;

public final class RecentListLambda implements ActionCallback {
    public final float spacing;
    public final List recent;
    public final ComposeGroupWrapper item;

    public RecentListLambda(float spacing, List recent, ComposeGroupWrapper item) {
        this.spacing = spacing;
        this.recent = recent;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PanelParts.recentList(spacing, recent, item, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
