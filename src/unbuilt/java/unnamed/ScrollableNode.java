/*
 * A scroll modifier node that publishes scroll semantics when attached. The constructor creates
 * the index handler and then initAxes builds the axis range and, for reversed scrolling only, a
 * scroll-by action. attach then writes the traversal flag, the handler, the range, the optional
 * scroll-by action, scroll-to-index and the current items info into the receiver.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements Attachable {
    public final NodeCallback scrollHandler;
    public ValueSource state;
    public ItemsInfoSource scrollState;
    public Orientation orientation;
    public boolean reverse;
    public AxisRange scrollAxisRange;
    public NodeCallback scrollAction;

    /**
     * scrollAction reflects reverse as it was at the last call, so changing reverse leaves it as
     * it was until initAxes runs again.
     */
    public final void initAxes() {
        // The two providers share this node and differ only in their tag, 0 and 1; tag 2 is used
        // later for scroll-to-index.
        AxisRange range = new AxisRange(new StatProvider(this, (byte)0), new StatProvider(this, (byte)1));
        this.scrollAxisRange = range;
        if (this.reverse) {
            NodeCallback action = new NodeCallback(this, (byte)1);
            this.scrollAction = action;
        } else {
            this.scrollAction = null;
        }

    }

    @Override
    public final void attach(SemanticsReceiver semanticsPropertyReceiver) {
        PropertyRef[] properties = PropertyTable.properties;
        SemanticsKey traversalGroup = SemanticsKeys.traversalGroup;
        PropertyRef traversalGroupProperty = properties[6];
        Boolean traversalValue = Boolean.TRUE;
        traversalGroup.getClass();
        semanticsPropertyReceiver.set(traversalGroup, traversalValue);
        NodeCallback handler = this.scrollHandler;
        semanticsPropertyReceiver.set(SemanticsKeys.indexForKey, handler);
        SemanticsKey rangeKey;
        // Vertical orientation publishes the range under the vertical key; any other orientation
        // uses the horizontal key.
        if (this.orientation == Orientation.Vertical) {
            AxisRange range = this.scrollAxisRange;
            if (range == null) {
                // The range is set by initAxes in the constructor, so this branch needs the field
                // to have been cleared.
                Objects2.throwUninitialized("scrollAxisRange");
                throw null;
            }

            rangeKey = SemanticsKeys.verticalAxisRange;
            PropertyRef verticalProperty = properties[13];
            rangeKey.getClass();
            semanticsPropertyReceiver.set(rangeKey, range);
        } else {
            AxisRange range = this.scrollAxisRange;
            if (range == null) {
                Objects2.throwUninitialized("scrollAxisRange");
                throw null;
            }

            rangeKey = SemanticsKeys.horizontalAxisRange;
            PropertyRef horizontalProperty = properties[12];
            rangeKey.getClass();
            semanticsPropertyReceiver.set(rangeKey, range);
        }

        NodeCallback action = this.scrollAction;
        // scroll-by is published only when initAxes created an action, that is, when reverse was
        // true at that time.
        if (action != null) {
            semanticsPropertyReceiver.set(ActionKeys.scrollBy, new LabeledAction(null, action));
        }

        StatProvider indexProvider = new StatProvider(this, (byte)2);
        ActionKeys.class.getClass();
        DispatchFunction2 dispatch = new DispatchFunction2(indexProvider, (byte)17);
        semanticsPropertyReceiver.set(ActionKeys.scrollToIndex, new LabeledAction(null, dispatch));
        // scrollState is asked for its items info on each attach.
        ItemsInfo itemsInfo = this.scrollState.itemsInfo();
        SemanticsKey infoKey = SemanticsKeys.itemsInfo;
        PropertyRef infoProperty = properties[24];
        infoKey.getClass();
        semanticsPropertyReceiver.set(infoKey, itemsInfo);
    }

    @Override
    public final boolean autoInvalidates() {
        // Returning false leaves invalidation of this node to explicit calls rather than to
        // automatic updates.
        return false;
    }

    public ScrollableNode(ValueSource state, ItemsInfoSource scrollState, Orientation orientation, boolean reverse) {
        this.state = state;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverse = reverse;
        NodeCallback handler = new NodeCallback(this, (byte)0);
        this.scrollHandler = handler;
        // initAxes reads reverse, so it has to run after the fields above are assigned.
        this.initAxes();
    }
}
