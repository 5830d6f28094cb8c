/*
 * Lays out a grid of GridItem values as a column of row nodes, two items per row, and hands each
 * item to itemContent to draw. render casts its three arguments to the constraints scope, the
 * composer and the changed flags. It then either skips the group or emits one column node whose
 * children are one row node per chunk of rows. Each node is opened with startReusableNode, created
 * or reused, configured, and later closed with end(false) then end(true), so these calls must stay
 * balanced. Each item gets a 1-based position and an ItemSize computed once from the scope's
 * maximum size and size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GridContent implements TriAction {
    public final float size;
    /**
     * Grouped into chunks of two by CollectionHelpers.chunked; each chunk is read as a List whose
     * elements are cast to GridItem.
     */
    public final List rows;
    public final ComposeGroupWrapper itemContent;

    public GridContent(float size, List rows, ComposeGroupWrapper itemContent) {
        this.size = size;
        this.rows = rows;
        this.itemContent = itemContent;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        // The local names do not match the keys: content holds the measure-policy key and value
        // holds the locals key.
        ModifierKey modifier = UiConstants.SET_MODIFIER;
        ModifierKey compositionKey = UiConstants.SET_COMPOSITE_KEY_HASH;
        ModifierKey value = UiConstants.SET_LOCALS;
        ModifierKey content = UiConstants.SET_MEASURE_POLICY;

        ConstraintsScope scope = (ConstraintsScope)obj;
        UiComposer composer = (UiComposer)obj2;
        int changed = (Integer)obj3;
        // When neither bit of 6 records whether scope changed, the composer is asked, and 4
        // (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute returns false, the whole column is skipped with skipToGroupEnd and
        // nothing below is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            float maxHeight = scope.maxHeight();
            float size = this.size;
            // Half of the free space left on the shorter side.
            float minOf = Math.min((maxHeight - size) / 2.0f, (scope.maxWidth() - size) / 2.0f);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new DynamicFlowBorder(size, true, new AesProtoSerialization((byte)28)),
                    UiConstants.COLUMN_ALIGNMENT, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap locals = composer.currentLocals();
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            ChainableOp materialized = ComposeSupport.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ComposeNodes.CONSTRUCTOR;
            // A node is created only while the composer is inserting; otherwise the node already
            // in the slot is reused and only reconfigured.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(content, composer, columnPolicy);
            ComposeNodeSetter.set(value, composer, locals);
            ComposeNodeSetter.set(compositionKey, composer, keyHash);
            ComposeNodeSetter.update(composer);
            ComposeNodeSetter.set(modifier, composer, materialized);
            // Fixed group keys separate the row loop here from each row's item loop below; each
            // group closes with end(false) before its node's end(true).
            composer.startReplaceGroup(1760461464);
            ArrayList chunks = CollectionHelpers.chunked(rows, 2);
            int rowCount = chunks.size();
            int index = 0;
            int rowIndex = 0;
            while (index < rowCount) {
                Object row = chunks.get(index);
                index++;
                int nextRowIndex = rowIndex + 1;
                // A negative index means the counter passed Integer.MAX_VALUE;
                // ListHelpers.throwIndexOverflow is called for that case, and the same check
                // guards column below.
                if (rowIndex < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                Iterable items = (List)row;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(
                        new DynamicFlowBorder(size, true, new AesProtoSerialization((byte)28)),
                        UiConstants.ROW_ALIGNMENT, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap rowLocals = composer.currentLocals();
                ChainableOp rowMaterialized = ComposeSupport.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(content, composer, rowPolicy);
                ComposeNodeSetter.set(value, composer, rowLocals);
                ComposeNodeSetter.set(compositionKey, composer, rowKeyHash);
                ComposeNodeSetter.update(composer);
                ComposeNodeSetter.set(modifier, composer, rowMaterialized);
                composer.startReplaceGroup(355673821);
                int column = 0;
                for (Object item : items) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    GridItem gridItem = (GridItem)item;
                    // Position counts items from 1 across rows: rowIndex 2, column 1 gives 2 * 2 +
                    // 1 + 1 = 6.
                    Integer position = rowIndex * 2 + 1 + column;
                    // Every item gets the same size: with maxHeight 400, maxWidth 300 and size 20,
                    // minOf is min(190, 140) = 140.
                    ItemSize itemSize = new ItemSize(minOf);
                    Integer flags = 3072;
                    itemContent.invoke3(position, gridItem, itemSize, composer, flags);
                    column = nextColumn;
                }
                composer.end(false);
                composer.end(true);
                rowIndex = nextRowIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
