package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// SharedHelpers2's members other than the quick settings list (SectionList and its rows, waiting in
// SharedHelpers2.java): SQL, XML, text, path and saved-state helpers R8 merged into the same holder.
abstract class SharedHelpers2Rest {

    // Walks the semantics tree and reports every visible, vertically scrollable node together with its nesting depth.
    public static final void collectNodesRecursive(TextNode node, int depth, ScrollableSink sink) {
        // An explicit stack with room for 16 nodes stands in for recursion across non-scrollable
        // levels; nodes pop from the end, so the last child of each batch is visited first.
        NodeVector stack = new NodeVector(new TextNode[16]);
        List children = node.getChildren(false, false);
        // The outer loop pushes one batch of children; the inner loop pops until it meets a
        // visible, non-scrollable node with area, whose children become the next batch.
        while (true) {
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                // An empty stack means every reachable node under node has been visited.
                if (size == 0) {
                    return;
                }
                size--;
                TextNode child = (TextNode) stack.removeAt(size);
                boolean hidden = SemanticsChecks.isHidden(child);
                SemanticsHolder semantics = child.semantics;
                SemanticsConfig config = semantics.config;
                // Hidden or invisible nodes are dropped together with their whole subtree, because
                // their children are never pushed.
                if (!hidden && !config.contains(SemanticsFlags.invisible)) {
                    SemanticsCoordinator coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        // Every visible node must have a coordinator to measure its bounds, so a
                        // missing one is an illegal state rather than a skipped node.
                        throw CommonUtils.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = ComposeLayout.roundOut(BoundsUtils.boundsOf(coordinator, true));
                    // Bounds that round out to zero width or height also drop the node and its
                    // subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsKey scrollBy = SemanticsCommands.scrollBy;
                        BiAction scrollAction = (BiAction) semantics.config.getOrNull(scrollBy);
                        ScrollRange range = (ScrollRange) config.getOrNull(SemanticsFlags.verticalScroll);
                        // A node counts only with both a scrollBy action and a vertical range
                        // whose max is above 0; a list whose content fits has max 0, so it is
                        // treated as plain and its children are searched.
                        if (scrollAction != null && range != null && ((Number) range.maxValue.get()).floatValue() > 0.0F) {
                            // Depth counts only scrollable ancestors: a scrollable child of the
                            // root is reported at 1 and a scrollable inside it at 2, however many
                            // plain nodes lie between.
                            int childDepth = 1 + depth;
                            sink.add(new ScrollableEntry(child, childDepth, bounds, coordinator));
                            // The scrollable node's subtree is walked by its own recursive call at
                            // the new depth, so its children are never pushed onto this stack.
                            collectNodesRecursive(child, childDepth, sink);
                            continue;
                        }
                        // Leaving the pop loop lets the outer loop push this plain node's children
                        // on top of the nodes still waiting.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Starts the walk at depth 0; the root itself is never reported, only its descendants.
     */
    public static void collectNodes(TextNode node, ScrollableSink sink) {
        collectNodesRecursive(node, 0, sink);
    }

    /**
     * Binds each argument by its runtime type at one-based SQLite positions; index is incremented
     * before binding, so {null, 5} becomes bindNull(1) and bindLong(2, 5).
     */
    public static void bindArgs(SqliteStatement statement, Object[] args) {
        SQLiteProgram program = statement.program;
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object arg = args[index];
            index++;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                // A Float is widened to double, because only a double bind exists.
                statement.bindDouble(index, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                // Int, Short and Byte all widen to long the same way.
                statement.bindLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as the integers 1 and 0.
                statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                // An unsupported type stops binding with its one-based index; arguments before it
                // stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    /**
     * Renders bytes as escaped text. Quotes and backslash get a backslash, bytes 7 to 13 get named
     * escapes and 32 to 126 are copied as characters. Every other byte becomes three octal digits.
     * The builder starts at the input size and grows as escapes add characters.
     */
    public static String escapeBytes(ByteSeq input) {
        StringBuilder stringBuilder = new StringBuilder(input.size());
        int i = 0;
        while (i < input.size()) {
            byte a = input.byteAt(i);
            // 34, 39 and 92 are the bytes for double quote, single quote and backslash, matching
            // the escapes appended for them below.
            if (a != 34) {
                if (a != 39) {
                    if (a != 92) {
                        switch (a) {
                            case 7:
                                stringBuilder.append("\\a");
                                break;
                            case 8:
                                stringBuilder.append("\\b");
                                break;
                            case 9:
                                stringBuilder.append("\\t");
                                break;
                            case 10:
                                stringBuilder.append("\\n");
                                break;
                            case 11:
                                stringBuilder.append("\\v");
                                break;
                            case 12:
                                stringBuilder.append("\\f");
                                break;
                            case 13:
                                stringBuilder.append("\\r");
                                break;
                            default:
                                if (a >= 32 && a <= 126) {
                                    stringBuilder.append((char) a);
                                } else {
                                    // Three-digit octal escape.
                                    stringBuilder.append('\\');
                                    // Bytes are signed, so >>> with masks reads the unsigned
                                    // value: 200, held as -56, yields digits 3, 1, 0 and so
                                    // "\310"; the mask of 3 keeps the first digit within 0 to 3.
                                    stringBuilder.append((char) ((a >>> 6 & 3) + 48));
                                    stringBuilder.append((char) ((a >>> 3 & 7) + 48));
                                    stringBuilder.append((char) ((a & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the offset after the character at i, preferring the end of an emoji so a multi-unit
     * emoji is passed over whole; when emoji support isn't ready or finds nothing at i,
     * BreakIterator.following(i) answers.
     */
    public static final int nextCharacterBoundary(int i, String str) {
        EmojiSupport initializedEmojiCompat = getInitializedEmojiCompat();
        Integer boundary = null;
        if (initializedEmojiCompat != null) {
            // Logs a failure and returns 0 when the load state isn't 1, before any lookup.
            if (initializedEmojiCompat.getLoadState() != 1) {
                Logger.failState("Not initialized yet");
                return 0;
            }
            RuntimeUtils.checkNotNull(str, "charSequence cannot be null");
            EmojiProcessor processor = initializedEmojiCompat.impl.processor;
            int spanEnd;
            search: {
                // An i outside the string gives -1, which sends the call to BreakIterator.
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        EmojiMarkSpan[] spans = spanned.getSpans(i, i + 1, EmojiMarkSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // The processor scans only 16 characters on each side of i: for i = 40 in a
                    // 100-character string it reads 24 to 56, and the callback's end is the
                    // boundary, or -1 if none.
                    spanEnd = ((BoundaryCallback) processor.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16),
                            Integer.MAX_VALUE, true, new BoundaryCallback(i))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (spanEnd != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // Fallback to the platform grapheme rules; following returns BreakIterator.DONE when no
        // boundary follows i.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    /**
     * Asks emoji support for the start of any emoji covering the character just before i, clamped
     * to 0 when i is 0, so stepping back from an emoji's end lands on its first unit; -1 falls
     * back to BreakIterator.preceding(i).
     */
    public static final int previousCharacterBoundary(int i, String str) {
        EmojiSupport initializedEmojiCompat = getInitializedEmojiCompat();
        Integer boundary = null;
        if (initializedEmojiCompat != null) {
            Integer start = initializedEmojiCompat.emojiStart(str, Math.max(0, i - 1));
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    /**
     * Yields emoji support only when it is configured and in load state 1; null makes both
     * boundary methods use BreakIterator alone.
     */
    public static final EmojiSupport getInitializedEmojiCompat() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.getLoadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    public static final TextDirectionValue resolveCursorOffset(TextLayout layout, int offset) {
        LayoutInput layoutInput = layout.layoutInput;
        ParagraphSet paragraphs = layout.multiParagraph;
        if (layoutInput.text.content.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            // At a line break the direction of the surrounding run decides, otherwise the paragraph's.
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != layoutInput.text.content.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.getBidiRunDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    /**
     * Maps a one-bit flag 1, 2, 4 up to 512 to its bit position 0 to 9; 64 gives 6.
     */
    public static int flagToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i != 256) {
                                            if (i == 512) {
                                                return 9;
                                            }
                                            // Any other value, including combined flags such as 3,
                                            // reports a failure and returns 0, the same index as
                                            // flag 1.
                                            Logger.failArgument(CommonUtils.appendInt("type needs to be >= FIRST and <= LAST, type=", i));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Hit-tests a point with a square 0.01 wide centred on it, so (10, 20) covers 9.995 to 10.005
     * and 19.995 to 20.005. The square and pathToCheck are combined into a new path, and a
     * non-empty result counts as a hit.
     */
    public static final boolean isRectIntersectingPath(float x, float y, PathWrapper pathToCheck) {
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathWrapper rectPath = PathFactory.create();
        // NaN coordinates are reported through PathFactory.fail before the rectangle is filled in.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF cachedRect = rectPath.rect;
        // The RectF is made on first use and kept on the wrapper for later calls.
        if (cachedRect == null) {
            cachedRect = new RectF();
            rectPath.rect = cachedRect;
        }
        cachedRect.set(left, top, right, bottom);
        Path path = rectPath.path;
        RectF rect = rectPath.rect;
        path.addRect(rect, PathFactory.toDirection(PathDirection.CounterClockwise));
        PathWrapper intersection = PathFactory.create();
        intersection.combine(pathToCheck, rectPath, 1);
        boolean empty = intersection.path.isEmpty();
        // Both temporary paths are reset before returning; pathToCheck is only read.
        intersection.reset();
        rectPath.reset();
        return !empty;
    }

    /**
     * Always throws, quoting the key; being void, callers that need a value must still return or
     * throw after calling it.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(CommonUtils.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Only when focused, takes the cursor rect at the selection end in transformed text and moves
     * its top-left into window coordinates. The rect keeps its size and reaches the platform only
     * if this session is still the service's active one.
     */
    public static void updateCursorPosition(FieldValue value, TextSpec textSpec, TextLayout layout, CoordinateSpace coordinates,
            InputSession session, boolean focused, OffsetMap offsetMap) {
        if (focused) {
            int offset = offsetMap.toTransformed(TextRanges.end(value.selection));
            String sampleText = EmptyTextSizing.sampleText;
            RectValue cursor;
            // An offset past the last character uses the previous character's rect: for "abc" with
            // selection end 3, the rect at offset 2.
            if (offset < layout.layoutInput.text.content.length()) {
                cursor = layout.getCursorRect(offset);
            } else if (offset != 0) {
                offset--;
                cursor = layout.getCursorRect(offset);
            } else {
                // Empty text has no character to measure, so a rect 1 wide is built, its height
                // taken from the low 32 bits of the size computed from the style.
                long emptySize = EmptyTextSizing.computeSize(textSpec.style, textSpec.density, textSpec.fontResolver);
                cursor = new RectValue(0.0F, 0.0F, 1.0F, (int) (emptySize & 0xffffffffL));
            }
            float top = cursor.top;
            float left = cursor.left;
            // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
            long windowOffset = coordinates.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float windowX = Float.intBitsToFloat((int) (windowOffset >> 32));
            float windowY = Float.intBitsToFloat((int) (windowOffset & 0xffffffffL));
            // Window x and y are repacked in the same x-high, y-low layout that rectOf expects, as
            // width and height are below.
            long xBits = Float.floatToRawIntBits(windowX);
            long topLeft = Float.floatToRawIntBits(windowY) & 0xffffffffL | xBits << 32;
            // Width and height come from the local rect; only the origin is moved into the window.
            float width = cursor.right - left;
            float height = cursor.bottom - top;
            RectValue focusedRect = RuntimeUtils.rectOf(topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // A session that is no longer active gets no notification.
            if (Objects2.areEqual((InputSession) session.service.activeSession.get(), session)) {
                session.platform.notifyFocusedRect(focusedRect);
            }
        }
    }

    /**
     * Accepts major.minor.patch with an optional -suffix; all three numbers are required, so "1.2"
     * gives null. "2.10.3-beta" gives (2, 10, 3, "beta") and "1.0.0" an empty suffix; null, blank
     * or non-matching input gives null.
     */
    public static Version parseVersion(String str) {
        if (str != null && !StringUtils.isBlank(str)) {
            Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
            if (matcher.matches()) {
                String major = matcher.group(1);
                if (major != null) {
                    int parseInt = Integer.parseInt(major);
                    String minor = matcher.group(2);
                    if (minor != null) {
                        int parseInt1 = Integer.parseInt(minor);
                        String patch = matcher.group(3);
                        if (patch != null) {
                            int parseInt2 = Integer.parseInt(patch);
                            String suffix = matcher.group(4) != null ? matcher.group(4) : "";
                            return new Version(parseInt, parseInt1, parseInt2, Objects.requireNonNull(suffix));
                        }
                    }
                }
            }
        }
        return null;
    }

    public static TableSchema readTableInfo(SqlConnection connection, String tableName) {
        SqlStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A table that yields no rows gets an empty column map.
            if (!columnStatement.step()) {
                columns = EmptyMap.INSTANCE;
            } else {
                // Column positions are looked up by name once and reused for every row.
                int nameColumn = ComposeSupport.columnIndexOf(columnStatement, "name");
                int typeColumn = ComposeSupport.columnIndexOf(columnStatement, "type");
                int notNullColumn = ComposeSupport.columnIndexOf(columnStatement, "notnull");
                int primaryKeyColumn = ComposeSupport.columnIndexOf(columnStatement, "pk");
                int defaultColumn = ComposeSupport.columnIndexOf(columnStatement, "dflt_value");
                MapBuilder builder = new MapBuilder();
                do {
                    String name = columnStatement.getText(nameColumn);
                    String type = columnStatement.getText(typeColumn);
                    boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
                    // This is SQLite's pk value: 0 for columns outside the primary key, otherwise
                    // the column's 1-based position within it.
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyColumn);
                    String defaultValue = columnStatement.isNull(defaultColumn) ? null : columnStatement.getText(defaultColumn);
                    builder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnStatement.step());
                columns = builder.build();
            }
        } catch (Throwable e) {
            Closeables.closeFinally(columnStatement, e);
            throw e;
        }
        Closeables.closeFinally(columnStatement, null);
        SqlStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SetBuilder foreignKeys;
        try {
            int idColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "id");
            int seqColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "seq");
            int tableColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "on_update");
            // All rows are read once to collect each constraint's column pairs, then reset rewinds
            // the statement so the loop below scans the same rows for table and actions.
            Iterable keyColumns = TableInfoReader.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            SetBuilder builder = new SetBuilder();
            while (foreignKeyStatement.step()) {
                // Only the first row of each constraint starts a new foreign key.
                if (foreignKeyStatement.getLong(seqColumn) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                // Gathers this constraint's columns in the order they were read: constraint 0 with
                // rows seq 0 and 1 becomes one schema with from [a, b] and to [x, y].
                for (Object keyColumn : keyColumns) {
                    if (((ForeignKeyColumn) keyColumn).id == id) {
                        matching.add(keyColumn);
                    }
                }
                int size = matching.size();
                int position = 0;
                while (position < size) {
                    Object next = matching.get(position);
                    position++;
                    ForeignKeyColumn keyColumn = (ForeignKeyColumn) next;
                    fromColumns.add(keyColumn.from);
                    toColumns.add(keyColumn.to);
                }
                builder.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn),
                        foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
            }
            foreignKeys = StateHelpers.build(builder);
        } catch (Throwable e) {
            Closeables.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        Closeables.closeFinally(foreignKeyStatement, null);
        SqlStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        SetBuilder indices;
        try {
            int nameColumn = ComposeSupport.columnIndexOf(indexStatement, "name");
            int originColumn = ComposeSupport.columnIndexOf(indexStatement, "origin");
            int uniqueColumn = ComposeSupport.columnIndexOf(indexStatement, "unique");
            // If any of the three columns is missing, indices become null rather than an empty
            // set.
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                SetBuilder builder = new SetBuilder();
                boolean complete = true;
                while (indexStatement.step()) {
                    // Only indices created by CREATE INDEX statements are read.
                    if (!"c".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    IndexSchema index = TableInfoReader.readIndex(connection, indexStatement.getText(nameColumn),
                            indexStatement.getLong(uniqueColumn) == 1L);
                    // One index that can't be read makes the whole index set null, not a partial
                    // set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    builder.add(index);
                }
                indices = complete ? StateHelpers.build(builder) : null;
            }
        } catch (Throwable e) {
            Closeables.closeFinally(indexStatement, e);
            throw e;
        }
        Closeables.closeFinally(indexStatement, null);
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }

    // Number of bytes the string takes when encoded as UTF-8; unpaired surrogates count as one byte.
    public static long utf8Length(String text) {
        // Counts 1 byte below U+0080, 2 below U+0800, 4 for a high surrogate followed by a low one
        // (both units consumed), and 3 otherwise; "aé€😀" gives 1 + 2 + 3 + 4 = 10.
        int length = text.length();
        long total = 0L;
        if (length >= 0) {
            if (length > text.length()) {
                String message = CommonUtils.startBuilder(length, "endIndex > string.length: ", " > ").append(text.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            int i = 0;
            while (i < length) {
                char charAt = text.charAt(i);
                if (charAt < '\u0080') {
                    total += 1L;
                } else {
                    long size;
                    if (charAt < '\u0800') {
                        size = 2L;
                    } else {
                        if (charAt >= '\ud800' && charAt <= '\udfff') {
                            int next = i + 1;
                            char low;
                            if (next < length) {
                                low = text.charAt(next);
                            } else {
                                low = '\0';
                            }
                            // A low surrogate first, or a high one at the end where '\0' is read
                            // as its partner, fails this test and counts as one byte.
                            if (charAt <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                total += 4L;
                                i += 2;
                                continue;
                            }
                            total += 1L;
                            i = next;
                            continue;
                        }
                        size = 3L;
                    }
                    total += size;
                }
                i++;
            }
            return total;
        }
        Errors.illegalArgument(CommonUtils.wrapInt(length, "endIndex < beginIndex: ", " < 0"));
        return 0L;
    }
}
