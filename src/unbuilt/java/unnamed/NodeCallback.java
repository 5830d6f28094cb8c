/*
 * Callback whose type byte picks one of two jobs. Type 0 hands an accessibility event to the
 * parent of the view held in delegate.n and returns the parent's answer. Any other type takes an
 * a25 node and, when its G() is true, registers a w8 for that node with the snapshot observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class NodeCallback implements hp1 {

    public final byte type;
    public final u9 delegate;

    @Override
    public final Object a(Object obj) {
        switch (this.type) {
            case 0 -> {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.delegate.n;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
            default -> {
                a25 node = (a25) obj;
                // Nodes whose G() is false are passed over, and e66.a is still returned.
                if (node.G()) {
                    b34 snapshotObserver = this.delegate.n.getSnapshotObserver();
                    u9 owner = this.delegate;
                    // The observer is given the owner's W callback rather than this instance.
                    NodeCallback nodeCallback = owner.W;
                    w8 callback = new w8(node, owner, (byte) 2);
                    snapshotObserver.a.d(node, nodeCallback, callback);
                }
                return e66.a;
            }
        }
    }

    public NodeCallback(u9 delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }
}
