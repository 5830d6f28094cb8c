/*
 * Tracks pending measure and layout requests for one layout node and keeps counts of them up the
 * node tree. layoutRequested and measureRequested share layoutCount, and the two lookahead flags
 * share measureCount. A node adds one to a count while either flag of its pair is set, and each
 * count change that crosses zero moves the parent's count by one. updatePlacementState picks which
 * flags to set from the node's measureState. propagateAlignmentLines asks the parent to remeasure
 * or relayout when parent data changes.
 */
package unnamed;

public final class LayoutNodeDelegate {
public final ComposeNodes layoutNode;
     public boolean dirtyFlag;
     public boolean layoutRequested;
     public int layoutCount;
     public int childLayoutCount;
    public boolean placedOnce;
    public boolean outerTransparent;
    public boolean measureRequested;
    public int measureCount;
    public int childMeasureCount;
     public LayoutState measureState;
    public boolean lookaheadMeasureRequested;
    public boolean lookaheadLayoutRequested;
     public boolean alignmentsDirty;
     public boolean relayoutPending;
     public LookaheadPass childNode;
    public final MeasurePass alignmentLines;

    public LayoutNodeDelegate(ComposeNodes layoutNode) {
        super();
        this.layoutNode = layoutNode;
      this.measureState = LayoutState.Idle;
        this.alignmentLines = new MeasurePass(this);
    }

    public final LayoutCoordinator getMeasurePolicy() {
        LayoutCoordinator coordinator = this.layoutNode.nodes.outerCoordinator;
        return coordinator;
    }
public final void updatePlacementState() {
      // The state is read from the node's layoutDelegate field, not from this object's own
      // measureState.
      LayoutState state = this.layoutNode.layoutDelegate.measureState;
      LayoutState layingOut = LayoutState.LayingOut;
      LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
    // In either laying-out state, the layout flag is set when the alignment pass is laying out
    // children, and the measure flag is set otherwise.
    if (state == layingOut || state == lookaheadLayingOut) {
      MeasurePass pass = this.alignmentLines;
    if (pass.layingOutChildren) {
      this.setLayoutRequested(true);
   } else {
      this.setMeasureRequested(true);
   }
 }

// LookaheadLayingOut also sets a lookahead flag, so that state raises two flags in one call.
if (state == lookaheadLayingOut) {
   LookaheadPass child = this.childNode;
    if (child != null && child.isLayingOutChildren()) {
      this.setLookaheadLayoutRequested(true);
   } else {
      this.setLookaheadMeasureRequested(true);
   }
 }
}
// Propagates the switch between zero and non-zero counts up to the parent delegate.
public final void updateLayoutCount(int layoutCount) {
      int previous = this.layoutCount;
      this.layoutCount = layoutCount;
    // Only a crossing of zero reaches the parent. Going from 2 to 3 stops here, while going from 0
    // to 1 raises the parent from, say, 4 to 5. If the parent was at 0, the change climbs on to
    // its own parent.
    if ((previous == 0) != (layoutCount == 0)) {
      ComposeNodes parent = this.layoutNode.getParent();
      LayoutNodeDelegate parentDelegate;
      if (parent != null) {
         parentDelegate = parent.layoutDelegate;
      } else {
         parentDelegate = null;
      }

      if (parentDelegate != null) {
         int parentCount = parentDelegate.layoutCount;
         if (layoutCount == 0) {
            parentCount--;
            parentDelegate.updateLayoutCount(parentCount);
            return;
         }
         parentDelegate.updateLayoutCount(parentCount + 1);
      }
    }
}
public final void updateMeasureCount(int measureCount) {
          var previous = this.measureCount;
      this.measureCount = measureCount;
// This applies the zero-crossing rule of updateLayoutCount to measureCount; a node without a
// parent just keeps its new count.
if ((previous == 0) != (measureCount == 0)) {
     var parent = this.layoutNode.getParent();
    LayoutNodeDelegate parentDelegate;
      if (parent != null) {
         parentDelegate = parent.layoutDelegate;
      } else {
         parentDelegate = null;
     }

            if (parentDelegate != null) {
      int parentCount = parentDelegate.measureCount;
      if (measureCount == 0) {
            parentCount--;
            parentDelegate.updateMeasureCount(parentCount);
            return;
      }
      parentDelegate.updateMeasureCount(parentCount + 1);
        }
     }
}
    public final void setMeasureRequested(boolean requested) {
      boolean current = this.measureRequested;
    if (current != requested) {
      this.measureRequested = requested;
         // The node counts once for the pair. With layoutRequested already true, setting
         // measureRequested adds nothing, and clearing it leaves the count alone until
         // layoutRequested clears too.
         if (requested && !this.layoutRequested) {
         this.updateLayoutCount(this.layoutCount + 1);
      } else if (!requested && !this.layoutRequested) {
         this.updateLayoutCount(this.layoutCount - 1);
         }
  }
}
public final void setLayoutRequested(boolean requested) {
      boolean current = this.layoutRequested;
	if (current != requested) {
         this.layoutRequested = requested;
         if (requested && !this.measureRequested) {
         this.updateLayoutCount(layoutCount + 1);
      } else if (!requested && !this.measureRequested) {
         this.updateLayoutCount(layoutCount - 1);
   }
  }
}
public final void setLookaheadMeasureRequested(boolean requested) {
      boolean current = this.lookaheadMeasureRequested;
    if (current != requested) {
      this.lookaheadMeasureRequested = requested;
         // measureCount follows the two lookahead flags under the same once-per-pair rule that
         // layoutCount follows.
         if (requested && !this.lookaheadLayoutRequested) {
         this.updateMeasureCount(this.measureCount + 1);
      } else if (!requested && !this.lookaheadLayoutRequested) {
         this.updateMeasureCount(this.measureCount - 1);
   }
  }
}
public final void setLookaheadLayoutRequested(boolean requested) {
      boolean current = this.lookaheadLayoutRequested;
    if (current != requested) {
      this.lookaheadLayoutRequested = requested;
         if (requested && !this.lookaheadMeasureRequested) {
         this.updateMeasureCount(this.measureCount + 1);
      } else if (!requested && !this.lookaheadMeasureRequested) {
         this.updateMeasureCount(this.measureCount - 1);
   }
  }
}
public final void propagateAlignmentLines() {
   MeasurePass pass = this.alignmentLines;
   LayoutNodeDelegate owner = pass.delegate;
      Object parentData = pass.parentData;
   ComposeNodes node = this.layoutNode;
    // Parent data is refreshed only when it exists on the pass or on the outer coordinator and the
    // dirty mark is set. The mark is cleared first, so a second call does nothing until it is set
    // again.
    if (parentData != null || owner.getMeasurePolicy().getParentData() != null) {
      if (pass.parentDataDirty) {
            pass.parentDataDirty = false;
         pass.parentData = owner.getMeasurePolicy().getParentData();
            ComposeNodes parent = node.getParent();
         if (parent != null) {
     ComposeNodes.requestRemeasure(parent, false, 7);
      }
   }
}
   LookaheadPass child = this.childNode;
    // When the child pass reports changed parent data, the parent is asked to remeasure if
    // ListUtils.isLaidOutByParent holds for this node; otherwise it only gets a relayout request.
    if (child != null && child.refreshParentData()) {
      if (ListUtils.isLaidOutByParent(node)) {
   ComposeNodes parent = node.getParent();
    if (parent != null) {
           ComposeNodes.requestRemeasure(parent, false, 7);
      }
   } else {
   ComposeNodes parent = node.getParent();
         if (parent != null) {
              ComposeNodes.requestRelayout(parent, false, 7);
        }
     }
 }
}
}
