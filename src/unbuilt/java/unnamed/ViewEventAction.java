/*
 * One Transformer class that plays three roles for an AndroidViewHost, chosen by the byte type.
 * Type 0 stores the argument as the host's updateBlock, type 1 detaches the host from an Owner,
 * and any other value forwards a MotionEvent to the host. The first two roles return Unit, while
 * the motion role returns the Boolean result of the dispatch.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewEventAction implements Transformer {

    public final byte switching_field;

    public final AndroidViewHost view;

    public ViewEventAction(AndroidViewHost host, byte type) {

        this.switching_field = type;
        this.view = host;
    }

    @Override
    public final Object transform(Object p) {
        byte type = this.switching_field;
        Unit unit = Unit.INSTANCE;
        AndroidViewHost host = this.view;
        switch (type) {
            case 0:

                host.updateBlock = (Transformer) p;

                return unit;
            case 1:
                Owner owner = (Owner) p;

                OwnerView ownerView = null;
                // Only an OwnerView owner has its view handler unlinked; for any other owner, or
                // null, only removeAllViewsInLayout runs.
                if (owner instanceof OwnerView) {
                    ownerView = (OwnerView) owner;
                }

                if (ownerView != null) {
                    ownerView.getAndroidViewsHandler$ui().removeViewInLayout(host);
                    HashMap layoutNodeToHolder = ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The host is removed from holderToLayoutNode first, and the layout node
                    // returned by that removal is then removed from the reverse map, which keeps
                    // the two maps in step.
                    Object layoutNode = ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(host);
                    FlowBuilder.asMutable(layoutNodeToHolder).remove(layoutNode);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    host.setImportantForAccessibility(0);
                }

                host.removeAllViewsInLayout();

                return unit;
            default:
                MotionEvent event = (MotionEvent) p;
                int action = event.getActionMasked();

                boolean result = false;

                // Masked actions 0 to 6 are the MotionEvent touch actions from ACTION_DOWN to
                // ACTION_POINTER_UP and go to dispatchTouchEvent. Any other action, such as hover
                // or scroll, goes to dispatchGenericMotionEvent.
                switch(action) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        result = host.dispatchTouchEvent(event);
                        break;
                    default:
                        result = host.dispatchGenericMotionEvent(event);
                        break;
                }

                // The boolean is boxed to a Boolean for the Object return.
                return result;
        }
    }
}
