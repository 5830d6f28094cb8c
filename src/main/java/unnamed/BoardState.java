/*
 * Holds one immutable snapshot of a board: its pieces, its placed slots, the grid size, a current
 * index and a mode. When the mode is a KeyedMode, its key and slot drive the lookups; otherwise
 * the index selects entries from pieces or placed. equals and hashCode both cover all twelve
 * fields, so two states are interchangeable only when every field matches.
 */
package unnamed;

import java.util.List;

public final class BoardState {
    public final List pieces;
    public final List placed;
    public final int cols;
    public final int rows;
    public final int index;
    public final SlotIndex empty;
    public final AppInfo folder;
    public final BoardMode mode;
    public final DropRule drop;
    public final int stop;
    public final boolean kidsLocked;
    public final int continueCount;

    /**
     * The getClass() calls throw NullPointerException for a null pieces, placed or mode, so those
     * three are non-null after construction; every other reference may be null.
     */
    public BoardState(List pieces, List placed, int cols, int rows, int index, SlotIndex empty, AppInfo folder, BoardMode mode, DropRule drop, int stop, boolean kidsLocked, int continueCount) {
        pieces.getClass();
        placed.getClass();
        mode.getClass();
        this.pieces = pieces;
        this.placed = placed;
        this.cols = cols;
        this.rows = rows;
        this.index = index;
        this.empty = empty;
        this.folder = folder;
        this.mode = mode;
        this.drop = drop;
        this.stop = stop;
        this.kidsLocked = kidsLocked;
        this.continueCount = continueCount;
    }

    /**
     * Every keyed lookup below goes through this, so for any non-keyed mode they return null or
     * fall back to other fields.
     */
    public final KeyedMode getKeyedMode() {
        if (this.mode instanceof KeyedMode) return (KeyedMode) this.mode;
        return null;
    }

    /**
     * True only when kidsLocked is false and the folder is either absent or in the REGULAR
     * category; for example, kidsLocked false with a non-REGULAR folder gives false.
     */
    public final boolean isUnlocked() {
        if (!this.kidsLocked) {
            AppInfo folder = this.folder;
            if (folder == null || folder.category == AppCategory.REGULAR) return true;
        }
        return false;
    }

    public final AppInfo getFolder() {
        return this.folder;
    }

    /**
     * Scans pieces in order and returns the first one whose getKey() equals the mode's key, so
     * with duplicate keys the earliest wins. Returns null when the mode is not keyed, its key is
     * null or nothing matches.
     */
    public final BoardPiece findPieceByKey() {
        KeyedMode keyedMode = getKeyedMode();
        if (keyedMode != null) {
            String key = keyedMode.key;
            if (key != null) {
                for (Object item : this.pieces) {
                    BoardPiece piece = (BoardPiece) item;
                    if (piece.getKey().equals(key)) return piece;
                }
            }
        }
        return null;
    }

    /**
     * Works like findPieceByKey but over placed, matching each slot's name against the key through
     * Objects2.areEqual.
     */
    public final BoardSlot findPlacedByName() {
        KeyedMode keyedMode = getKeyedMode();
        if (keyedMode != null) {
            String key = keyedMode.key;
            if (key != null) {
                for (Object item : this.placed) {
                    BoardSlot slot = (BoardSlot) item;
                    if (Objects2.areEqual(slot.name, key)) return slot;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardState)) return false;
        BoardState state = (BoardState) other;
        if (!Objects2.areEqual(this.pieces, state.pieces)) return false;
        if (!Objects2.areEqual(this.placed, state.placed)) return false;
        if (this.cols != state.cols) return false;
        if (this.rows != state.rows) return false;
        if (this.index != state.index) return false;
        if (!Objects2.areEqual(this.empty, state.empty)) return false;
        if (!Objects2.areEqual(this.folder, state.folder)) return false;
        if (!Objects2.areEqual(this.mode, state.mode)) return false;
        if (!Objects2.areEqual(this.drop, state.drop)) return false;
        if (this.stop != state.stop) return false;
        if (this.kidsLocked != state.kidsLocked) return false;
        return this.continueCount == state.continueCount;
    }

    /**
     * Tries three sources in turn: the keyed mode's slot, then the slot of the placed entry at
     * index, then empty, and finally 0. For example, with a non-keyed mode, getOrNull giving null
     * and empty unset, the result is 0.
     */
    public final int getSlotNumber() {
        KeyedMode keyedMode = getKeyedMode();
        if (keyedMode != null) {
            SlotIndex slot = keyedMode.slot;
            if (slot != null) return slot.value;
        }
        BoardSlot orNull = (BoardSlot) CollectionUtils.getOrNull(this.index, this.placed);
        if (orNull != null) {
            SlotIndex slot = orNull.slot;
            if (slot != null) return slot.value;
        }
        SlotIndex slotIndex = this.empty;
        Integer val = slotIndex != null ? slotIndex.value : null;
        return val != null ? val : 0;
    }

    /**
     * Adds one to GridMath.nextId(placed) when a keyed mode carries a non-null key; for example,
     * nextId 4 with a key set gives 5.
     */
    public final int getKeyedCount() {
        List list = GridMath.SPAN_OPTIONS;
        int count = GridMath.nextId(this.placed);
        KeyedMode keyedMode = getKeyedMode();
        String key = keyedMode != null ? keyedMode.key : null;
        return count + (key != null ? 1 : 0);
    }

    public final int getRows() {
        return this.rows;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in the same order as equals, multiplying by 31 at each
        // step; a null empty, folder or drop adds 0.
        int hash = this.pieces.hashCode() * 31;
        int hashList = ResourceHelper.hashWithList(hash, 31, this.placed);
        int combine = CommonUtils.hashCombine(this.cols, hashList, 31);
        int combine2 = CommonUtils.hashCombine(this.rows, combine, 31);
        int combine3 = CommonUtils.hashCombine(this.index, combine2, 31);
        SlotIndex slotIndex = this.empty;
        int withEmpty = combine3 + (slotIndex == null ? 0 : slotIndex.hashCode());
        AppInfo appInfo = this.folder;
        int withFolder = ((withEmpty * 31) + (appInfo == null ? 0 : appInfo.hashCode())) * 31;
        int withMode = (withFolder + this.mode.hashCode()) * 31;
        DropRule dropRule = this.drop;
        int withDrop = (withMode + (dropRule != null ? dropRule.hashCode() : 0)) * 31;
        return Integer.hashCode(this.continueCount) + PlatformHelpers.hashCombineBoolean(CommonUtils.hashCombine(this.stop, withDrop, 31), 31, this.kidsLocked);
    }

    /**
     * Returns the piece at index, or whatever getOrNull gives when there is none.
     */
    public final BoardPiece getPieceAtIndex() {
        return (BoardPiece) CollectionUtils.getOrNull(this.index, this.pieces);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoardState(pieces=");
        sb.append(this.pieces);
        sb.append(", placed=");
        sb.append(this.placed);
        sb.append(", cols=");
        // Appends the cols and rows values with their labels; the next line then appends the index
        // value after the ", index=" label.
        ResourceHelper.appendIntAndStrings(this.cols, this.rows, ", rows=", ", index=", sb);
        sb.append(this.index);
        sb.append(", empty=");
        sb.append(this.empty);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", drop=");
        sb.append(this.drop);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(", kidsLocked=");
        sb.append(this.kidsLocked);
        sb.append(", continueCount=");
        sb.append(this.continueCount);
        sb.append(")");
        return sb.toString();
    }
}
