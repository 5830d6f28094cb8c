/*
 * Transformer that ties an Android view holder to a Compose layout node, with the action chosen by
 * variant. Variant 0 runs on new coordinates: it updates the layout, marks the owner's layout as
 * pending, and records screen position and size. It then re-dispatches insets if either changed.
 * Variant 1 runs on attach: it registers holder and node in the owner's two lookup maps and adds
 * the view. Any other variant only updates the layout.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class AndroidViewAttachLambda implements Transformer {
    public final byte variant;
    public final AndroidViewHolder holder;
    public final ComposeNodes node;

    public AndroidViewAttachLambda(AndroidViewHolder holder, ComposeNodes node, byte variant) {
        this.variant = variant;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public final Object transform(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposeNodes node = this.node;
        AndroidViewHolder holder = this.holder;
        switch (variant) {
            case 0:
                {
                    Cursor2 coordinates = (Cursor2) obj;
                    AndroidViewKt.updateLayout(holder, node);
                    ((AndroidComposeView) holder.owner).layoutPending = true;
                    // The location array is reused: the old x and y are read first, because
                    // getLocationOnScreen overwrites the same array in place.
                    int[] location = holder.location;
                    int oldX = location[0];
                    int oldY = location[1];
                    View view = holder.view;
                    view.getLocationOnScreen(location);
                    long oldSize = holder.size;
                    // The new size is stored on the holder before the comparison, and the old size
                    // is kept in a local.
                    long newSize = holder.size = coordinates.getSize();
                    ViewInsets insets = holder.insets;
                    // Re-dispatch insets when the view moved on screen or changed size
                    if (insets != null && (oldX != location[0] || oldY != location[1] || !PackedSize.same(oldSize, newSize))) {
                        WindowInsets windowInsets = holder.adjustInsets(insets).toWindowInsets();
                        // adjustInsets may yield no platform WindowInsets, in which case nothing
                        // is dispatched.
                        if (windowInsets != null) {
                            view.dispatchApplyWindowInsets(windowInsets);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    View view = holder.view;
                    Owner owner2 = (Owner) obj;
                    AndroidComposeView owner;
                    // An owner of any other type skips the map registration, but the view is still
                    // added to the holder below.
                    if (owner2 instanceof AndroidComposeView) {
                        owner = (AndroidComposeView) owner2;
                    } else {
                        owner = null;
                    }
                    if (owner != null) {
                        // The node-to-holder and holder-to-node maps are both filled, with the
                        // holder added to the views handler between the two puts.
                        owner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
                        owner.getAndroidViewsHandler$ui().addView(holder);
                        owner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
                        holder.setImportantForAccessibility(1);
                        ViewUtils.setDelegate(holder, new AttachListener(owner, node, owner));
                    }
                    // Adds the view only if the holder is not already its parent, so a repeated
                    // attach does not add it twice.
                    if (view.getParent() != holder) {
                        holder.addView(view);
                    }
                    return unit;
                }
            default:
                AndroidViewKt.updateLayout(holder, node);
                return unit;
        }
    }
}
