/*
 * Item with an id, optional left and right anchors and size hints, all null at construction, which
 * is selectable only while the shared siblings list contains it. contains relies on equals, which
 * this class leaves as Object's identity check, so only this exact instance counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements Selectable {
    public Anchor leftAnchor;

    public Anchor rightAnchor;
    public final int id;
    public final List siblings;

    public Float widthHint;

    public Float heightHint;

    public SelectableItem(int id, ArrayList list) {
        this.id = id;
        this.siblings = list;
        this.widthHint = null;
        this.heightHint = null;
        this.leftAnchor = null;
        this.rightAnchor = null;
    }

    public final void setLeftAnchor(Anchor anchor) {
        this.leftAnchor = anchor;
    }

    public final void setRightAnchor(Anchor anchor) {
        this.rightAnchor = anchor;
    }

    @Override
    public final boolean isSelectable() {
        return this.siblings.contains(this);
    }
}
