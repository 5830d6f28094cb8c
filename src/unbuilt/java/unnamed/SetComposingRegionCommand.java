/*
 * Edit command that marks start..end as the composing region of an editing buffer; equality and
 * hashing use both ends.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // A compStart of -1 means no composition. Any existing composition is cleared first, so a
        // command whose range collapses still removes it.
        boolean hasComposition = editingBuffer.compStart != -1;
        EditBuffer editBuffer = (EditBuffer) editingBuffer.text;
        if (hasComposition) {
            editingBuffer.compStart = -1;
            editingBuffer.compEnd = -1;
        }
        // Both ends are clamped to 0..length and may come in either order. With length 5, start 7
        // and end 2 become 5 and 2, giving compStart 2 and compEnd 5. Start 3 with end 3 leaves no
        // composition.
        int coerceIn = MathUtils.coerceIn(this.start, 0, editBuffer.length());
        int coerceIn2 = MathUtils.coerceIn(this.end, 0, editBuffer.length());
        if (coerceIn == coerceIn2) {
            return;
        }
        if (coerceIn < coerceIn2) {
            editingBuffer.compStart = coerceIn;
            editingBuffer.compEnd = coerceIn2;
        } else {
            editingBuffer.compStart = coerceIn2;
            editingBuffer.compEnd = coerceIn;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatIntIntStringsThree(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
