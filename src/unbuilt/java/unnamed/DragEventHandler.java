/*
 * Routes platform drag events to a drag-node tree whose root is dragState, wrapping each event
 * once. On a start, it traverses the tree with a visitor that writes acceptance into a BoolHolder,
 * then calls onStarted on every node in dragTargets. Moves, enters, exits and drops go to the
 * root. An end traverses the tree again and empties dragTargets. Only a start or a drop can return
 * true.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragOwner {
    public final DragNode dragState;
    public final NodeSet dragTargets;
    public final DragModifierElement dragListener;

    public DragEventHandler() {
        DragNode root = new DragNode();
        root.size = 0L;
        this.dragState = root;
        this.dragTargets = new NodeSet();
        this.dragListener = new DragModifierElement(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragEventWrapper node = new DragEventWrapper(event);
        final int action = event.getAction();
        NodeSet targetNodes = this.dragTargets;
        DragNode containerNode = this.dragState;

        boolean accepted;
        switch (action) {
            case 1: // ACTION_DRAG_STARTED
                BoolHolder ref = new BoolHolder();
                DragTraversal.traverse(containerNode, new DragStartVisitor(node, containerNode, ref));
                accepted = ref.value;
                // The result is taken before onStarted runs, so these calls cannot change what a
                // start returns.
                NodeIterator targets = new NodeSetIterator(targetNodes);

                while(targets.hasNext()) {
                    ((DragNode)targets.next()).onStarted();
                }

                return accepted;
            case 2: // ACTION_DRAG_LOCATION
                containerNode.onMoved(node);
                return false;
            case 3: // ACTION_DROP
                return containerNode.onDropped();
            case 4: // ACTION_DRAG_ENDED
                DragTraversal.traverse(containerNode, new VisitorLambda(node, (byte)16));
                // Emptied on every end, so the next drag starts with no targets.
                targetNodes.clear();
                return false;
            case 5: // ACTION_DRAG_ENTERED
                containerNode.onEntered();
                return false;
            case 6: // ACTION_DRAG_EXITED
                containerNode.onExited();
                return false;
            default:
                accepted = false;
        }

        return accepted;
    }
}
