/*
 * Edit command that puts text into the composing region, or at the selection when there is none,
 * then moves the cursor relative to it. Equality and hash use the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final TextBuffer buffer;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.buffer = new TextBuffer(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int i1;
        String text = this.buffer.text;
        int i = editingBuffer.compStart;
        // A compStart of -1 means there is no composition, so the selection range is replaced
        // instead.
        if (i != -1) {
            editingBuffer.replace(i, editingBuffer.compEnd, text);
            // Empty text replaces the range but sets no new composing region.
            if (text.length() > 0) {
                editingBuffer.setComposingRegion(i, text.length() + i);
            }
        } else {
            int i2 = editingBuffer.selStart;
            editingBuffer.replace(i2, editingBuffer.selEnd, text);
            if (text.length() > 0) {
                editingBuffer.setComposingRegion(i2, text.length() + i2);
            }
        }
        int i3 = editingBuffer.selStart;
        int i4 = editingBuffer.selEnd;
        // The base is the cursor when the selection is collapsed after the replace, and -1
        // otherwise.
        int i5 = i3 == i4 ? i4 : -1;
        int i6 = this.newCursorPosition;
        // Positive positions count from the base, with 1 meaning the base itself; other positions
        // also step back over the text. A cursor at 8 with text abc gives 8 for 1 and 5 for 0.
        if (i6 > 0) {
            i1 = (i5 + i6) - 1;
        } else {
            i1 = (i5 + i6) - text.length();
        }
        // The result is clamped between 0 and the buffer's length.
        int clamp = MathUtils.clamp(i1, 0, ((TextSnapshot) editingBuffer.state).length());
        editingBuffer.setSelection(clamp, clamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return Objects2.equal(this.buffer.text, setComposingTextCommand.buffer.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.buffer.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String str = this.buffer.text;
        int i = this.newCursorPosition;
        return "SetComposingTextCommand(text='" + str + "', newCursorPosition=" + i + ")";
    }
}
