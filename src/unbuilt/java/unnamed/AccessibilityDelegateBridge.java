/*
 * Adapts a View's accessibility callbacks to an AccessibilityOwner. Event dispatch, population and
 * sending go straight to the owner's delegate, the node provider comes from state the owner keeps
 * per view, and node info is built from tags stored on the view. The action list under
 * tag_accessibility_actions is both added to node info and matched by id when an action is
 * performed, so one list drives what is offered and what runs.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.zenvevio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    /**
     * Every forwarding method dereferences owner.delegate, so it has to be set before any callback
     * arrives.
     */
    public final AccessibilityOwner owner;

    public AccessibilityDelegateBridge(AccessibilityOwner accessibilityOwner) {
        this.owner = accessibilityOwner;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.owner.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // A view the owner holds no state for gets a null provider; otherwise the holder's state
        // is cast, so it has to be an AccessibilityNodeProvider.
        ObjectHolder holder = this.owner.getState(view);
        if (holder != null) {
            return (AccessibilityNodeProvider) holder.state;
        }
        return null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.owner.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Checkable, checked, description and text come from view tags through ViewTagCompat kinds
        // 0 to 3 and are set before owner.onInitialize, so the owner can override them; a missing
        // boolean tag becomes false.
        NodeInfoCompat nodeInfo = NodeInfoCompat.wrap(accessibilityNodeInfo);
        int state = AccessibilityState.value;
        int i = 0;
        Boolean bool = (Boolean) new ViewTagCompat((byte) 0).getTagValue(view);
        nodeInfo.setCheckable(bool == null ? false : bool.booleanValue());
        Boolean bool2 = (Boolean) new ViewTagCompat((byte) 3).getTagValue(view);
        nodeInfo.setChecked(bool2 == null ? false : bool2.booleanValue());
        nodeInfo.setContentDescription((CharSequence) new ViewTagCompat((byte) 1).getTagValue(view));
        nodeInfo.setText((CharSequence) new ViewTagCompat((byte) 2).getTagValue(view));
        this.owner.onInitialize(view, nodeInfo);
        accessibilityNodeInfo.getText();
        // Actions are added after the owner's hook and in list order; a missing tag adds none, and
        // every element has to be an ActionCompat.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        while (i < list.size()) {
            nodeInfo.addAction((ActionCompat) list.get(i));
            i += 1;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.owner.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.owner.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int i2 = 0;
        boolean performed = false;
        // Only the first action with a matching id is tried; if its perform returns false the
        // search stops, and later actions with the same id are never reached.
        while (true) {
            if (i2 >= list.size()) {
                break;
            } else if (((ActionCompat) list.get(i2)).getId() == i) {
                performed = ((ActionCompat) list.get(i2)).perform(view, bundle);
                break;
            } else {
                i2 = i2 + 1;
            }
        }
        // The matching action from tag_accessibility_actions is performed first, and the delegate
        // handles the action only if there is none or it declined. The clickable-span fallback
        // runs only if both declined, the id is the clickable-span action, and a bundle is present.
        boolean performAccessibilityAction = performed || this.owner.delegate.performAccessibilityAction(view, i, bundle);
        if (performAccessibilityAction || i != R.id.accessibility_action_clickable_span || bundle == null) {
            return performAccessibilityAction;
        }
        // A bundle without the key yields -1, which finds nothing unless the sparse array holds an
        // entry at -1.
        int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
        SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
        if (sparseArray != null) {
            // Spans are held weakly, so a span that has been garbage-collected is skipped and the
            // action reports false.
            WeakReference weakReference = (WeakReference) sparseArray.get(i3);
            if (weakReference != null) {
                ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                if (clickableSpan != null) {
                    // The span is clicked only if it still appears in the text of freshly created
                    // node info for the view; a span no longer in that text is not clicked.
                    AccessibilityNodeInfo accessibilityNodeInfoCreateAccessibilityNodeInfo = view.createAccessibilityNodeInfo();
                    ClickableSpan[] spans = NodeInfoCompat.getSpans(accessibilityNodeInfoCreateAccessibilityNodeInfo.getText());
                    for (int i4 = 0; spans != null && i4 < spans.length; i4++) {
                        if (clickableSpan.equals(spans[i4])) {
                            clickableSpan.onClick(view);
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when the span array, the reference, the span itself or a match in the current
        // text is missing.
        return false;
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.owner.delegate.sendAccessibilityEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.owner.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
