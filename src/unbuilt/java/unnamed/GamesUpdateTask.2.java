package unnamed;

// The rest of GamesUpdateTask (src/main/java/unnamed/GamesUpdateTask.java): its default branch, which
// draws the block icon on a Compose DrawScope. It waits here until DrawScope is built; then it moves
// back into GamesUpdateTask's switch and this piece is deleted.
final class GamesUpdateTaskRest {
    final long $time = 0L;
    final long $romId = 0L;


    // The cases, as they stood in the switch:
    void cases(Object o) {
        switch (0) {
                default: {
                    DrawScope drawScope = (DrawScope) obj;
                    drawScope.getClass();
                    // the icon is a 10-row grid; each row string marks filled cells
                    float cell = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 10.0f;
                    Iterator iterator = Icons.iconRows.iterator();
                    int row = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextRow = row + 1;
                        // Guards against the row counter overflowing int.
                        if (row < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        String line = (String) next;
                        int i = 0;
                        int column = 0;
                        while (i < line.length()) {
                            char c = line.charAt(i);
                            int nextColumn = column + 1;
                            if (c != ' ') {
                                // 'b' cells use $time as their colour and all other non-space
                                // cells use $romId. Spaces are left empty.
                                long color = c == 'b' ? time : romId;
                                float y = row * cell;
                                int xBits = Float.floatToRawIntBits(column * cell);
                                long topLeft = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) xBits << 32);
                                // Each square is half a pixel wider than its cell, so neighbours
                                // overlap.
                                float side = 0.5f + cell;
                                long sideBits = Float.floatToRawIntBits(side);
                                DrawScope.drawRect(drawScope, color, topLeft, (Float.floatToRawIntBits(side) & 4294967295L) | (sideBits << 32), 0.0f, null,
                                        120);
                            }
                            i++;
                            column = nextColumn;
                        }
                        row = nextRow;
                    }
                    return unit;
                }
        }
    }
}
