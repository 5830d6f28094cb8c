// The rest of ComposeUtils (src/main/java/unnamed/ComposeUtils.java builds the folder position
// store, the key event's meta state, the device type check, the hashes, the file exceptions, the
// list joins, lerp, lerpFromFraction, computeLazyItemOffset, checkedAdd2, isMusicTypeAllowed, log2,
// divideCeiling, isAtStart, isAtEnd and placeCentered):
// the members below, with the imports they need. See src/unbuilt/reasons.tsv.
/*
import android.app.PictureInPictureUiState;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

    /**
     * Always yields ResultCode 22; the SDK checks only decide which calls run first. From API 35
     * both requireState and register run, on 31 to 34 only requireState runs, and below 31 the
     * state is not touched, so each call only runs on the levels its branch checks for.
     */
    public static ResultCode getPictureInPictureState(PictureInPictureUiState state) {
        if (Build.VERSION.SDK_INT >= 35) {
            PipStateApi.requireState(state);
            PipStateApi35.register(state);
            return new ResultCode((byte) 22);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            PipStateApi.requireState(state);
            return new ResultCode((byte) 22);
        }
        return new ResultCode((byte) 22);
    }

    /**
     * Scans in order and returns at the first MIME type MimeTypeUtils.isVideo accepts, so a video
     * anywhere wins. Otherwise audio beats images. Among images only HEIC and AVIF change the
     * result, and the later one overrides an earlier one. Any other image leaves application/mp4
     * as the outcome. Example: [image/heic, audio/aac] returns audio/mp4, and an empty list
     * returns application/mp4.
     */
    public static String resolveMimeType(ArrayList list) {
        int size = list.size();
        int audioFound = 0;
        String imageMime = null;
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            // Each element must be a MediaSequenceItem; anything else throws ClassCastException
            // here.
            String mime = ((MediaSequenceItem) item).mediaItem.format.sampleMimeType;
            if (MimeTypeUtils.isVideo(mime)) {
                return "video/mp4";
            }
            if (MimeTypeUtils.isAudio(mime)) {
                audioFound = 1;
            } else if (MimeTypeUtils.isImage(mime)) {
                // Objects.equals tolerates a null MIME type. HEIC is reported under the image/heif
                // name.
                if (Objects.equals(mime, "image/heic")) {
                    imageMime = "image/heif";
                } else if (Objects.equals(mime, "image/avif")) {
                    imageMime = "image/avif";
                }
            }
        }
        if (audioFound != 0) {
            return "audio/mp4";
        }
        if (imageMime != null) {
            return imageMime;
        }
        return "application/mp4";
    }

    public static final long clampToInfinite(long value) {
        // Only the sign matters: negative values give TimeSpan.negativeInfinite, and zero or
        // positive values, 0 included, give TimeSpan.infinite.
        if (value < 0L) {
            ResultCode companion = TimeSpan.companion;
            return TimeSpan.negativeInfinite;
        }
        ResultCode companion = TimeSpan.companion;
        return TimeSpan.infinite;
    }

    public static int validatePaddingLength(int length, int flags, int padding) {
        // When bit 8 of flags is set, one unit of length is consumed before the padding is
        // compared.
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10, flags 8 and padding 4 give 9 - 4 = 5. Padding 10 exceeds the
        // remaining 9, goes to Logger.protocolError, and returns 0 if that call returns.
        if (padding <= length) {
            return length - padding;
        }
        Logger.protocolError(CommonUtils.describePair(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static final LoadError resolveRequestedComponents(ThemeState themeState, ImageRequest request) {
        // Reports UnknownSystem when no spec exists for request.id. Otherwise it keeps the
        // candidates in spec-entry order, drops repeated names, keeps three at most, and wraps
        // label and detail pairs in a MissingEmulator.
        String id = request.id;
        ModelSpec spec = themeState.findSpec(id);
        if (spec == null) {
            return new UnknownSystem(id);
        }
        Iterable entries = spec.entries;
        ArrayList found = new ArrayList();
        // Entries whose key has no candidate are skipped, so the result can be shorter than
        // spec.entries.
        for (EntryRef entry : (Iterable<EntryRef>) entries) {
            Candidate candidate = themeState.findCandidate(entry.key);
            if (candidate != null) {
                found.add(candidate);
            }
        }

        HashSet seenNames = new HashSet();
        ArrayList uniqueItems = new ArrayList();
        for (Candidate candidate : (Iterable<Candidate>) found) {
            // A candidate's name is its first link's package name, or candidate.name when there is
            // no link or no package name. HashSet.add returns false on a repeat, so only the first
            // candidate per name survives. Example: A and B linked to package x plus C unlinked
            // with name c give [A, C].
            LinkName link = (LinkName) CollectionUtils.firstOrNull(candidate.links());
            String name;
            if (link == null || (name = link.packageName) == null) {
                name = candidate.name;
            }
            if (seenNames.add(name)) {
                uniqueItems.add(candidate);
            }
        }

        // The limit of three applies after de-duplication, so up to three distinct names remain.
        // CapacityUtils.collectionSizeOrDefault gets 10 as its fallback size.
        Iterable limited = CollectionUtils.take(uniqueItems, 3);
        int capacity = CapacityUtils.collectionSizeOrDefault(limited, 10);
        ArrayList components = new ArrayList(capacity);
        for (Candidate candidate : (Iterable<Candidate>) limited) {
            String first = candidate.label;
            String second = candidate.detail;
            components.add(new ComponentPair(first, second));
        }

        return new MissingEmulator(spec, components);
    }

    /**
     * Resolves resId through the composition's locals, then takes one of two paths. A value whose
     * string ends in .xml is inflated as a vector and cached by theme and id; anything else is
     * decoded as a bitmap and remembered in the composition.
     */
    public static final BrushHolder loadVectorPainter(int resId, Composer composer) {
        // Any Throwable from either path reaches the catch at the end and is rethrown unchanged
        // through sneakyThrow. This lets checked parser and I/O exceptions leave without a throws
        // clause.
        try {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Resources resources = (Resources) composer.consume(CompositionLocals.localResources);
            TypedValueCache cache = (TypedValueCache) composer.consume(CompositionLocals.localValueCache);
            TypedValue value;
            // Lookup and insertion both happen under one lock on the cache object. The TypedValue
            // is resolved with references followed (the third getValue argument) and written
            // straight into the key and value arrays at the slot slotOf gives for resId.
            synchronized (cache) {
                value = (TypedValue) cache.map.get(resId);
                if (value == null) {
                    value = new TypedValue();
                    resources.getValue(resId, value, true);
                    Storage storage = cache.map;
                    int slot = storage.slotOf(resId);
                    Object[] slotValues = storage.values;
                    Object previous = slotValues[slot];
                    storage.keys[slot] = resId;
                    slotValues[slot] = value;
                }
            }
            CharSequence string = value.string;
            // A null string takes the bitmap path, as does any string not ending in .xml.
            if (string != null && StringSearch.endsWith(string, ".xml")) {
                // The two paths open replace groups with different keys. Each path that returns a
                // painter ends its group with composer.end(false), so the composition keeps a
                // distinct group per path.
                composer.startReplaceGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = value.changingConfigurations;
                CacheHolder vectorCache = (CacheHolder) composer.consume(CompositionLocals.localVectorCache);
                // Entries are keyed by both theme and id and held through WeakReference. A cleared
                // reference reads as null and the vector is parsed again.
                CacheKey key = new CacheKey(theme, resId);
                Reference reference = (WeakReference) vectorCache.entries.get(key);
                CachedVector cached;
                if (reference != null) {
                    cached = (CachedVector) reference.get();
                } else {
                    cached = null;
                }
                if (cached == null) {
                    XmlResourceParser parser = resources.getXml(resId);
                    try {
                    int event;
                    // Skips to the first START_TAG (2) or END_DOCUMENT (1). Reaching the end first
                    // means there is no root element and throws.
                    for (event = parser.next(); event != 2 && event != 1; event = parser.next()) {}
                    if (event != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // A root other than vector is logged through Logger.illegalArgument, and the
                    // method returns null instead of a painter.
                    if (!Objects2.sameName(parser.getName(), "vector")) {
                        Logger.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    VectorInflater inflater = new VectorInflater(parser);
                    int[] vectorAttrs = Cam16Utils.vectorAttrs;
                    // With a theme, obtainStyledAttributes also resolves theme attribute
                    // references; without one, plain obtainAttributes is used. The same choice
                    // repeats for each child tag below.
                    TypedArray typedArray = theme == null
                            ? resources.obtainAttributes(attrs, vectorAttrs)
                            : theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0);
                    // Each read is followed by updateConfigurations with the array's changing
                    // configurations. The accumulated value is ORed with the resource's own at the
                    // end and stored with the cached vector.
                    inflater.updateConfigurations(typedArray.getChangingConfigurations());
                    // autoMirrored is read from index 5 only when the raw XML carries the
                    // attribute in the Android namespace; otherwise it is false.
                    boolean autoMirrored = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
                            != null ? typedArray.getBoolean(5, false) : false;
                    inflater.updateConfigurations(typedArray.getChangingConfigurations());

                    float viewportWidth = inflater.getNamedFloat(typedArray, "viewportWidth", 7, 0.0F);
                    float viewportHeight = inflater.getNamedFloat(typedArray, "viewportHeight", 8, 0.0F);
                    // Both viewport sizes must be above 0. A missing one reads as the 0 default
                    // and fails here, with the parser position in the message.
                    if (viewportWidth <= 0.0F) {
                        String message = typedArray.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
                        throw new XmlPullParserException(message);
                    }
                    if (viewportHeight <= 0.0F) {
                        String message = typedArray.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
                        throw new XmlPullParserException(message);
                    }
                    // Width at index 3 and height at index 2 come back in pixels and are divided
                    // by display density further down. Example: 48 at density 2.0 reads as 96 and
                    // becomes 48 again.
                    float defaultWidth = typedArray.getDimension(3, 0.0F);
                    inflater.updateConfigurations(typedArray.getChangingConfigurations());
                    float defaultHeight = typedArray.getDimension(2, 0.0F);
                    inflater.updateConfigurations(typedArray.getChangingConfigurations());
                    long tint;
                    if (typedArray.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        typedArray.getValue(1, tintValue);
                        // Type 2 is TypedValue.TYPE_ATTRIBUTE, an attribute reference the theme
                        // did not resolve, so the tint stays unspecified.
                        if (tintValue.type == 2) {
                            tint = ColorUtils.unspecified;
                        } else {
                            ColorStateList tintColorStateList;
                            // Without a raw tint attribute the state list stays null and the tint
                            // ends up unspecified.
                            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue resolvedValue = new TypedValue();
                                typedArray.getValue(1, resolvedValue);
                                int type = resolvedValue.type;
                                if (type == 2) {
                                    String message = "Failed to resolve attribute at index 1: " + resolvedValue;
                                    throw new UnsupportedOperationException(message);
                                }
                                // Types 28 to 31 are TypedValue's color-integer range and become a
                                // single-color state list. Any other value is treated as a
                                // reference to a color state list resource and inflated; a failure
                                // is logged and counts as no tint.
                                if (type >= 28 && type <= 31) {
                                    tintColorStateList = ColorStateList.valueOf(resolvedValue.data);
                                } else {
                                    Resources arrayResources = typedArray.getResources();
                                    int resourceId = typedArray.getResourceId(1, 0);
                                    ThreadLocal valueHolder = Coroutines.typedValueHolder;
                                    // try-with-resources closes the tint parser whether inflation
                                    // succeeds or throws.
                                    try (XmlResourceParser tintParser = arrayResources.getXml(resourceId)) {
                                        tintColorStateList = Coroutines.inflate(arrayResources, tintParser, theme);
                                    } catch (Exception e) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                        tintColorStateList = null;
                                    }
                                }
                            } else {
                                tintColorStateList = null;
                            }
                            inflater.updateConfigurations(typedArray.getChangingConfigurations());
                            // Only the state list's default color is kept, converted through
                            // ColorConversions.color.
                            tint = tintColorStateList != null
                                    ? ColorConversions.color(tintColorStateList.getDefaultColor())
                                    : ColorUtils.unspecified;
                        }
                    } else {
                        tint = ColorUtils.unspecified;
                    }
                    // -1 means the tint mode is absent. 3, 5 and 9 keep their numbers, 14 becomes
                    // 13, 15 becomes 14 and 16 becomes 12. Absent or any other value becomes 5.
                    // Example: 14 yields 13.
                    int tintModeValue = typedArray.getInt(6, -1);
                    inflater.updateConfigurations(typedArray.getChangingConfigurations());
                    int tintBlendMode;
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            tintBlendMode = 3;
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                tintBlendMode = 9;
                            } else {
                                switch (tintModeValue) {
                                    case 14:
                                        tintBlendMode = 13;
                                        break;
                                    case 15:
                                        tintBlendMode = 14;
                                        break;
                                    case 16:
                                        tintBlendMode = 12;
                                        break;
                                    default:
                                        tintBlendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            tintBlendMode = 5;
                        }
                    } else {
                        tintBlendMode = 5;
                    }

                    // Dividing by density turns the pixel sizes back into density-independent
                    // values for the builder.
                    float scaledWidth = defaultWidth / resources.getDisplayMetrics().density;
                    float scaledHeight = defaultHeight / resources.getDisplayMetrics().density;
                    // The array is recycled only after its last read. Each child tag below obtains
                    // and recycles its own array.
                    typedArray.recycle();

                    VectorBuilder builder = new VectorBuilder(null, scaledWidth, scaledHeight, viewportWidth, viewportHeight,
                            tint, tintBlendMode, autoMirrored, 1);
                    int depth = 0;
                    // Runs until END_DOCUMENT, or until an END_TAG (3) is the current event at
                    // depth 0. Each pass handles one event, and every pass that does not return
                    // ends with parser.next().
                    while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
                        EmptyList emptyList = EmptyList.instance;
                        XmlPullParser inflaterParser = inflater.parser;
                        TreeHolder pathDataParser = inflater.pathParser;
                        int eventType = inflaterParser.getEventType();
                        // Only start tags and the end of group elements change the tree. Other
                        // events, including the end of path and clip-path tags, fall through to
                        // parser.next().
                        if (eventType != 2) {
                            // depth counts the clip-path nodes opened inside the current group,
                            // and the increment adds the group's own node; that many nodes are
                            // popped. Example: <group><clip-path/><path/></group>: opening saves 0
                            // and resets it, the clip raises it to 1, and here 2 pops the clip
                            // into the group and the group into its parent.
                            if (eventType == 3 && "group".equals(inflaterParser.getName())) {
                                depth++;
                                for (int closed = 0; closed < depth; closed++) {
                                    ArrayList nodes = builder.nodes;
                                    // A consumed builder refuses changes through
                                    // Preconditions2.throwIllegalState. The same guard comes
                                    // before every push below.
                                    if (builder.consumed) {
                                        Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // The popped node's fields become a PathParser node appended
                                    // to the children of the node now on top. A node therefore
                                    // collects its children while it stays on builder.nodes.
                                    GroupNode removed = (GroupNode) nodes.remove(nodes.size() - 1);
                                    ArrayList parentChildren = ((GroupNode) nodes.get(nodes.size() - 1)).children;
                                    String name = removed.name;
                                    float rotate = removed.rotate;
                                    float pivotX = removed.pivotX;
                                    float pivotY = removed.pivotY;
                                    float scaleX = removed.scaleX;
                                    float scaleY = removed.scaleY;
                                    float translationX = removed.translationX;
                                    float translationY = removed.translationY;
                                    List clipPathData = removed.clipPathData;
                                    ArrayList children = removed.children;
                                    parentChildren.add(new PathParser(name, rotate, pivotX, pivotY, scaleX, scaleY,
                                            translationX, translationY, clipPathData, children));
                                }
                                // Restores the count saved when this group opened, so the
                                // enclosing group's clip-path nodes are still popped when that
                                // group closes. With no saved entry the count starts again at 0.
                                int[] stack = inflater.groupStack;
                                if (stack != null) {
                                    int stackSize = inflater.stackSize;
                                    if (stackSize != 0) {
                                        stackSize--;
                                        inflater.stackSize = stackSize;
                                        depth = stack[stackSize];
                                    } else {
                                        depth = 0;
                                    }
                                } else {
                                    depth = 0;
                                }
                            }
                        } else {
                            String tagName = inflaterParser.getName();
                            if (tagName != null) {
                                // The string hash is compared first and equals then confirms the
                                // tag name. Tags other than clip-path, path and group are ignored.
                                int hashCode = tagName.hashCode();
                                if (hashCode == -1649314686) {
                                    if (tagName.equals("clip-path")) {
                                        // A clip-path opens a group node with identity transform
                                        // (rotation 0, scale 1, translation 0) and the parsed clip
                                        // data. Its own end tag does not close it; the raised
                                        // depth lets the enclosing group's end tag pop it, so
                                        // later siblings nest inside the clip.
                                        int[] clipPathAttrs = Cam16Utils.clipPathAttrs;
                                        TypedArray clipArray;
                                        if (theme == null) {
                                            clipArray = resources.obtainAttributes(attrs, clipPathAttrs);
                                        } else {
                                            clipArray = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                                        }
                                        inflater.updateConfigurations(clipArray.getChangingConfigurations());
                                        String nameValue = clipArray.getString(0);
                                        inflater.updateConfigurations(clipArray.getChangingConfigurations());
                                        // A missing name becomes the empty string. Paths and
                                        // groups follow the same rule.
                                        String name = nameValue == null ? "" : nameValue;
                                        String pathDataValue = clipArray.getString(1);
                                        inflater.updateConfigurations(clipArray.getChangingConfigurations());
                                        List clipPathData;
                                        // Missing path data yields an empty list rather than null.
                                        // The default fill type read beside it is not used in the
                                        // node.
                                        if (pathDataValue == null) {
                                            int defaultFillType = VectorDefaults.defaultFillType;
                                            clipPathData = emptyList;
                                        } else {
                                            ArrayList parsed = new ArrayList<>();
                                            pathDataParser.parsePathData(pathDataValue, parsed);
                                            clipPathData = parsed;
                                        }
                                        clipArray.recycle();
                                        if (builder.consumed) {
                                            Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        GroupNode group = new GroupNode(name, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPathData, 512);
                                        builder.nodes.add(group);
                                        depth++;
                                    }
                                } else if (hashCode == 3433509) {
                                    if (tagName.equals("path")) {
                                        int[] pathAttrs = Cam16Utils.pathAttrs;
                                        TypedArray pathArray;
                                        if (theme == null) {
                                            pathArray = resources.obtainAttributes(attrs, pathAttrs);
                                        } else {
                                            pathArray = theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0);
                                        }
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        // The raw XML must carry android:pathData. Without it the
                                        // failure is logged and the method returns null.
                                        if (inflaterParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            Logger.illegalArgument("No path data available");
                                            return null;
                                        }
                                        String nameValue = pathArray.getString(0);
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        String name = nameValue == null ? "" : nameValue;
                                        String pathDataValue = pathArray.getString(2);
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        List pathData;
                                        if (pathDataValue == null) {
                                            int defaultFillType = VectorDefaults.defaultFillType;
                                            pathData = emptyList;
                                        } else {
                                            ArrayList parsed = new ArrayList<>();
                                            pathDataParser.parsePathData(pathDataValue, parsed);
                                            pathData = parsed;
                                        }
                                        ComplexColor fillColor = inflater.getNamedColor(pathArray, theme, "fillColor", 1);
                                        float fillAlpha = inflater.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                        int lineCapValue;
                                        // Line cap and line join are read only when the raw
                                        // attribute exists, else -1. 1 and 2 pass through, and
                                        // every other value, 0 and -1 included, becomes 0.
                                        if (!XmlAttrs.hasAttribute(inflater.parser, "strokeLineCap")) {
                                            lineCapValue = -1;
                                        } else {
                                            lineCapValue = pathArray.getInt(8, -1);
                                        }
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        int lineCap;
                                        if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                lineCap = 1;
                                            } else if (lineCapValue == 2) {
                                                lineCap = 2;
                                            } else {
                                                lineCap = 0;
                                            }
                                        } else {
                                            lineCap = 0;
                                        }
                                        int lineJoinValue;
                                        if (!XmlAttrs.hasAttribute(inflater.parser, "strokeLineJoin")) {
                                            lineJoinValue = -1;
                                        } else {
                                            lineJoinValue = pathArray.getInt(9, -1);
                                        }
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        int lineJoin;
                                        if (lineJoinValue != 0) {
                                            if (lineJoinValue == 1) {
                                                lineJoin = 1;
                                            } else if (lineJoinValue == 2) {
                                                lineJoin = 2;
                                            } else {
                                                lineJoin = 0;
                                            }
                                        } else {
                                            lineJoin = 0;
                                        }
                                        // Defaults when absent: miter limit 4, stroke alpha 1,
                                        // stroke width 1, trim end 1, and trim start and offset 0.
                                        float miterLimit = inflater.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                                        ComplexColor strokeColor = inflater.getNamedColor(pathArray, theme, "strokeColor", 3);
                                        float strokeAlpha = inflater.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                        float strokeWidth = inflater.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                        float trimPathEnd = inflater.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                        float trimPathOffset = inflater.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                        float trimPathStart = inflater.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                        // fillType at index 13 is read only when present. 0 stays
                                        // 0 and any other value becomes 1.
                                        int fillTypeValue = !XmlAttrs.hasAttribute(inflater.parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                        inflater.updateConfigurations(pathArray.getChangingConfigurations());
                                        pathArray.recycle();
                                        Shader fillShader = (Shader) fillColor.shader;
                                        int fillColorValue = fillColor.color;
                                        Fill fill;
                                        // A shader wins over a plain color. A color of 0 with no
                                        // shader leaves the path with no fill at all (null) rather
                                        // than transparent black, and the stroke below follows the
                                        // same rule.
                                        if (fillShader != null || fillColorValue != 0) {
                                            if (fillShader != null) {
                                                fill = new ShaderFill(fillShader);
                                            } else {
                                                long solidColor = ColorConversions.color(fillColorValue);
                                                fill = new SolidFill(solidColor);
                                            }
                                        } else {
                                            fill = null;
                                        }
                                        Shader strokeShader = (Shader) strokeColor.shader;
                                        int strokeColorValue = strokeColor.color;
                                        Fill stroke;
                                        if (strokeShader != null || strokeColorValue != 0) {
                                            if (strokeShader != null) {
                                                stroke = new ShaderFill(strokeShader);
                                            } else {
                                                long solidColor = ColorConversions.color(strokeColorValue);
                                                stroke = new SolidFill(solidColor);
                                            }
                                        } else {
                                            stroke = null;
                                        }
                                        int fillType = fillTypeValue == 0 ? 0 : 1;
                                        if (builder.consumed) {
                                            Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        // The path goes into the children of the last node on
                                        // builder.nodes, the innermost open group or clip-path.
                                        ArrayList nodes = builder.nodes;
                                        ((GroupNode) nodes.get(nodes.size() - 1)).children
                                                .add(new VectorPathNode(name, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha,
                                                        strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd,
                                                        trimPathOffset));
                                    }
                                } else if (hashCode == 98629247 && tagName.equals("group")) {
                                    // A group reads rotation, scale and translation through the
                                    // inflater, defaulting scale to 1 and the rest to 0. Pivots
                                    // come from plain getFloat at indices 1 and 2. The pushed node
                                    // has an empty clip list.
                                    int[] groupAttrs = Cam16Utils.groupAttrs;
                                    TypedArray groupArray;
                                    if (theme == null) {
                                        groupArray = resources.obtainAttributes(attrs, groupAttrs);
                                    } else {
                                        groupArray = theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0);
                                    }
                                    inflater.updateConfigurations(groupArray.getChangingConfigurations());
                                    float rotation = inflater.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                                    float pivotX = groupArray.getFloat(1, 0.0F);
                                    inflater.updateConfigurations(groupArray.getChangingConfigurations());
                                    float pivotY = groupArray.getFloat(2, 0.0F);
                                    inflater.updateConfigurations(groupArray.getChangingConfigurations());
                                    float scaleX = inflater.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                                    float scaleY = inflater.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                                    float translateX = inflater.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                                    float translateY = inflater.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                                    String nameValue = groupArray.getString(0);
                                    inflater.updateConfigurations(groupArray.getChangingConfigurations());
                                    String name = nameValue == null ? "" : nameValue;
                                    groupArray.recycle();
                                    int defaultFillType = VectorDefaults.defaultFillType;
                                    if (builder.consumed) {
                                        Preconditions2.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    GroupNode group = new GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                            translateY, emptyList, 512);
                                    builder.nodes.add(group);
                                    // Remember the current depth so it can be restored when this group closes.
                                    int[] stack = inflater.groupStack;
                                    if (stack == null) {
                                        stack = new int[4];
                                        inflater.groupStack = stack;
                                    } else if (inflater.stackSize >= stack.length) {
                                        // The saved-depth stack starts with four entries and
                                        // doubles when full. Example: a fifth nested group copies
                                        // the array into one of length 8.
                                        stack = Arrays.copyOf(stack, stack.length * 2);
                                        inflater.groupStack = stack;
                                    }
                                    stack[inflater.stackSize++] = depth;
                                    // After the reset, depth counts only clip-path nodes opened
                                    // directly inside this new group.
                                    depth = 0;
                                }
                            }
                        }
                        parser.next();
                    }
                    // changingConfigurations comes from the resource's TypedValue, and
                    // inflater.configurations from every updateConfigurations call during parsing.
                    int configurations = changingConfigurations | inflater.configurations;
                    ImageVectorHolder vector = builder.build();
                    cached = new CachedVector(vector, configurations);
                    // The cache holds only a weak reference, so an entry lasts while something
                    // else keeps the CachedVector reachable.
                    vectorCache.entries.put(key, new WeakReference<>(cached));
                    } finally {
                        // The finally block closes the parser on normal completion, on the early
                        // null returns and on exceptions.
                        parser.close();
                    }
                }
                VectorImagePainter painter = VectorPainters.remember(cached.imageVector, composer);
                composer.end(false);
                return painter;
            }
            // The bitmap path rebuilds its remembered ArtworkBitmap only when the resource string,
            // the id or the theme changed, or when the slot still holds ComposeConstants.empty.
            composer.startReplaceGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            boolean changed = composer.changed(string) | composer.changedInt(resId);
            boolean themeChanged = composer.changed(theme) | changed;
            Object remembered = composer.rememberedValue();
            if (themeChanged || remembered == ComposeConstants.empty) {
                try {
                    // getDrawable is called without a theme. A null drawable throws at getClass(),
                    // and any drawable other than a BitmapDrawable fails the cast; both are caught
                    // and rethrown as ResourceLoadException naming the resource string.
                    Drawable drawable = resources.getDrawable(resId, null);
                    drawable.getClass();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new ArtworkBitmap(bitmap);
                } catch (Exception e) {
                    String message = "Error attempting to load resource: " + string;
                    throw new ResourceLoadException(message, e, 0);
                }
                composer.updateRememberedValue(remembered);
            }
            ArtworkBitmap artwork = (ArtworkBitmap) remembered;
            int width = artwork.bitmap.getWidth();
            // Packs the width into the high 32 bits and the height into the low 32 bits. Example:
            // a 64 x 32 bitmap gives (64L << 32) | 32.
            long size = artwork.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
            BitmapPainter bitmapPainter = new BitmapPainter(artwork, size);
            composer.end(false);
            return bitmapPainter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final long computeScrollOffset(ScrollInfo info, Orientation orientation, ScrollAxis axis, boolean ignoreConsumed) {
        // Positions pack x in the high 32 bits and y in the low 32 bits as raw float bits.
        long previous = info.previousPosition;
        projection: {
            // With a non-null orientation and axis kind 1 or 2, the chosen component (x for 1, y
            // for 2) moves onto the orientation's axis and the other half becomes 0. Any other
            // kind leaves previous as it is.
            if (orientation != null) {
                int axisKind = axis.kind;
                float component;
                if (axisKind == 1) {
                    // Example: previous (3.0, 7.0) with kind 2 and a horizontal orientation takes
                    // 7.0 and packs (7.0, 0.0).
                    component = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axisKind != 2) {
                        break projection;
                    }
                    component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                if (orientation == Orientation.Horizontal) {
                    long compH = Float.floatToRawIntBits(component);
                    low = Float.floatToRawIntBits(0.0F);
                    high = compH << 32;
                } else {
                    long compH = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(component);
                    high = compH << 32;
                }
                // & binds tighter than |, so only the low 32 bits of low are kept. A negative
                // component's bits sign-extend to a long and would otherwise fill the high half.
                previous = high | low & 0xffffffffL;
            }
        }
        // Combines the same projection of the current position with the projected previous one.
        // When info.consumed is set and ignoreConsumed is false, 0 is returned instead of the
        // combined value.
        long change = ColorState.combine(projectOffset(info, orientation, axis), previous);
        if (!ignoreConsumed && info.consumed) {
            return 0L;
        }
        return change;
    }

    public static final long projectOffset(ScrollInfo info, Orientation orientation, ScrollAxis axis) {
        // Same projection as computeScrollOffset applies to previousPosition. A null orientation,
        // or an axis kind other than 1 or 2, returns info.position unchanged.
        if (orientation == null) {
            return info.position;
        }
        int axisKind = axis.kind;
        float component;
        if (axisKind == 1) {
            component = Float.intBitsToFloat((int) (info.position >> 32));
        } else {
            if (axisKind != 2) {
                return info.position;
            }
            component = Float.intBitsToFloat((int) (info.position & 0xffffffffL));
        }

        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long compH = Float.floatToRawIntBits(component);
            low = Float.floatToRawIntBits(0.0F);
            high = compH << 32;
        } else {
            long compH = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(component);
            high = compH << 32;
        }
        // The mask keeps a negative vertical component from overwriting the high half.
        return high | 0xffffffffL & low;
    }

    public static float findLightnessForContrast(int color, float startLightness, int background, int target1, int target2) {
        // Each required ratio is the smaller of a ceiling (4.5 for target1, 3.0 for target2) and
        // what that target already reaches against the background. The search therefore never
        // demands more contrast than the background itself allows.
        double minContrast1 = Math.min(4.5, UtilsV11.contrastRatio(target1, background));
        double minContrast2 = Math.min(3.0, UtilsV11.contrastRatio(target2, background));
        // Walks lightness down from startLightness in steps of 0.01 and returns the first value
        // whose blend meets both ratios. A start at 0 or below, or no passing step, returns 0.
        // Repeatedly subtracting 0.01F makes the tried values drift slightly from exact
        // hundredths.
        for (float lightness = startLightness; lightness > 0.0F; lightness -= 0.01F) {
            float adjusted = MathUtil.coerceIn(lightness, 0.0F, 1.0F);
            // Channels are blended by ColorUtils2.blendChannel at bit shifts 16, 8 and 0, and
            // alpha is forced to 0xff, so the contrast checks see an opaque color.
            int redGreen = ColorUtils2.blendChannel(color, adjusted, background, 16) << 16 | 0xff000000
                    | ColorUtils2.blendChannel(color, adjusted, background, 8) << 8;
            int adjustedColor = ColorUtils2.blendChannel(color, adjusted, background, 0) | redGreen;
            if (UtilsV11.contrastRatio(target1, adjustedColor) >= minContrast1
                    && UtilsV11.contrastRatio(target2, adjustedColor) >= minContrast2) {
                return lightness;
            }
        }
        return 0.0F;
    }

    public static final DragHandler rememberDragHandler(Action0 onDrag, Composer composer, int changedFlags) {
        ViewingConditions2 viewingConditions = (ViewingConditions2) composer.consume(PaletteLocals.local);
        LayoutDir direction = (LayoutDir) composer.consume(DensityLocal.layoutDirection);
        // changedFlags holds three bits per parameter. The composer is asked only when those bits
        // do not already decide. For onDrag's group (mask 0x380), 0 asks composer.changed, 0x100
        // counts as changed without asking, and 0x80 or 0x180 counts as unchanged. Both boolean
        // groups follow this scheme with constant arguments.
        boolean changed = ((changedFlags & 0x380 ^ 0x180) > 256 && composer.changed(onDrag) || (changedFlags & 0x180) == 256)
                | ((changedFlags & 0xe ^ 6) > 4 && composer.changedBoolean(false) || (changedFlags & 6) == 4)
                | composer.changedInt(direction.ordinal()) | composer.changed(viewingConditions)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(true) || (changedFlags & 0x30) == 32);
        Object remembered = composer.rememberedValue();
        // The handler is rebuilt when any part reports a change, including layout direction or
        // viewing conditions, or when the slot is still ComposeConstants.empty.
        if (changed || remembered == ComposeConstants.empty) {
            remembered = new DragHandler(onDrag, direction, viewingConditions);
            composer.updateRememberedValue(remembered);
        }
        return (DragHandler) remembered;
    }

    public static final long minusSafe(long first, long second) {
        long diff = first - second;
        TimeUnitKind precision = TimeUnitKind.NANOSECONDS;
        // The subtraction overflowed.
        if (((diff ^ first) & ~(diff ^ second)) < 0L) {
            // The test above is negative exactly when diff's sign differs from first and matches
            // second, which happens only when the true difference does not fit in a long. Example:
            // Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
            TimeUnitKind coarse = TimeUnitKind.MILLISECONDS;
            if (precision.compareTo(coarse) < 0) {
                // Splitting into whole milliseconds and leftover nanoseconds keeps both
                // differences in range. Example: Long.MAX_VALUE minus -1 gives 9223372036854 ms
                // and 775807 - (-1) = 775808 ns, joined again by TimeSpan.plus.
                long millis = first / 1000000L - second / 1000000L;
                long nanos = first % 1000000L - second % 1000000L;
                ResultCode companion = TimeSpan.companion;
                return TimeSpan.plus(TimeConversions.toDuration(millis, coarse), TimeConversions.toDuration(nanos, precision));
            }
            // A wrapped diff has the opposite sign of the true difference, so the infinity
            // clampToInfinite picks goes through TimeSpan.negate. Example: Long.MAX_VALUE minus -1
            // wraps negative and selects negativeInfinite before negation.
            return TimeSpan.negate(clampToInfinite(diff));
        }
        return TimeConversions.toDuration(diff, precision);
    }

    /**
     * Builds an ARGB color with the requested L* tone and the hue and chroma of baseColor read
     * through Cam16Utils.camFromArgb. Tones at or beyond 0.0001 and 99.9999 go straight to
     * GeneralUtils.argbFromLstar.
     */
    public static final long toneToColor(float tone, long baseColor) {
        double lstar = tone;
        if (((lstar < 0.0001 ? 1 : 0) | (lstar > 99.9999 ? 1 : 0)) != 0) {
            return ColorConversions.color(GeneralUtils.argbFromLstar(lstar));
        }
        LabColor base = Cam16Utils.camFromArgb(ColorConversions.toArgb(baseColor));
        float hue = base.hue;
        float chroma = base.chroma;
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        int color;
        // Objects2.sameName receives ViewingConditions.DEFAULT on both sides. The direct solver
        // runs when it accepts them; otherwise the chroma-bisection branch below runs.
        if (Objects2.sameName(conditions, conditions)) {
            double hueDegrees = hue;
            double chromaValue = chroma;
            double[] yFromLinrgb = CamSolver.yFromLinrgb;
            // Near-zero chroma or an extreme tone skips the solver and uses argbFromLstar in the
            // else branch further down.
            if (!(chromaValue < 0.0001) && !(lstar < 0.0001) && !(lstar > 99.9999)) {
                // % keeps the sign of a negative input, so hue is shifted back into 0..360 before
                // conversion. Example: -30 % 360 is -30, which becomes 330.
                double hueWrapped = hueDegrees % 360.0;
                double hueRadians = Math.toRadians(hueWrapped < 0.0 ? hueWrapped + 360.0 : hueWrapped);
                // targetY is the Y value, on a 0..100 scale, that the L* tone corresponds to.
                // Example: L* 50 gives ((50 + 16) / 116)^3 * 100 ≈ 18.42. The starting J is 11
                // times its square root, about 47.2.
                double targetY = (lstar > 8.0 ? Math.pow((lstar + 16.0) / 116.0, 3.0) : lstar / 903.2962962962963) * 100.0;
                double lightnessJ = Math.sqrt(targetY) * 11.0;
                double chromaCoefficient = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73);
                double eccentricity = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846
                        * conditions.chromaticInduction * conditions.chromaFactor;
                double sin = Math.sin(hueRadians);
                double cos = Math.cos(hueRadians);
                int iteration = 0;
                // Newton iteration on J until the computed Y matches the target.
                while (true) {
                    // There are at most five evaluations. Iterations 0 to 3 may correct J and
                    // loop, while iteration 4 skips the error test and goes straight to the range
                    // check.
                    if (iteration < 5) {
                        double jRatio = lightnessJ / 100.0;
                        double alpha = Math.pow((chromaValue == 0.0 || lightnessJ == 0.0 ? 0.0 : chromaValue / Math.sqrt(jRatio))
                                * chromaCoefficient, 1.1111111111111112);
                        double inverseSurround = 1.0 / conditions.surroundFactor;
                        float exponentBase = conditions.exponentBase;
                        double achromaticWhite = conditions.achromaticWhite;
                        double achromatic = Math.pow(jRatio, inverseSurround / exponentBase) * achromaticWhite
                                / conditions.brightnessFactor;
                        double gamma = (0.305 + achromatic) * 23.0 * alpha
                                / (alpha * 108.0 * sin + (11.0 * alpha * cos + 23.0 * eccentricity));
                        double redGreen = gamma * cos;
                        double yellowBlue = gamma * sin;
                        double scaledAchromatic = achromatic * 460.0;
                        double scaledRed = CamSolver.inverseChromaticAdaptation(
                                (288.0 * yellowBlue + (451.0 * redGreen + scaledAchromatic)) / 1403.0);
                        double scaledGreen = CamSolver.inverseChromaticAdaptation(
                                (scaledAchromatic - 891.0 * redGreen - 261.0 * yellowBlue) / 1403.0);
                        double scaledBlue = CamSolver.inverseChromaticAdaptation(
                                (scaledAchromatic - redGreen * 220.0 - yellowBlue * 6300.0) / 1403.0);
                        double[][] matrix = CamSolver.linrgbFromScaledDiscount;
                        double[] row0 = matrix[0];
                        double linearRed = row0[2] * scaledBlue + (row0[1] * scaledGreen + row0[0] * scaledRed);
                        double[] row1 = matrix[1];
                        double linearGreen = row1[2] * scaledBlue + (row1[1] * scaledGreen + row1[0] * scaledRed);
                        double[] row2 = matrix[2];
                        double linearBlue = scaledBlue * row2[2] + (scaledGreen * row2[1] + scaledRed * row2[0]);
                        // A negative linear channel, a fitted Y at or below 0, or a channel above
                        // 100.01 leaves the loop with color 0. 0 serves as the not-found marker
                        // because every real result carries alpha 0xff000000.
                        if (!(linearRed < 0.0) && !(linearGreen < 0.0) && !(linearBlue < 0.0)) {
                            double redWeight = yFromLinrgb[0];
                            double greenWeight = yFromLinrgb[1];
                            double fittedY = yFromLinrgb[2] * linearBlue + (greenWeight * linearGreen + redWeight * linearRed);
                            if (!(fittedY <= 0.0)) {
                                if (iteration != 4) {
                                    double error = fittedY - targetY;
                                    if (!(Math.abs(error) < 0.002)) {
                                        // Y grows about as J squared (J starts at 11·sqrt(Y)),
                                        // hence the factor 2 in this Newton step. Example: fittedY
                                        // 20 against target 18.42 with J 47.2 lowers J by 1.58 *
                                        // 47.2 / 40 ≈ 1.86.
                                        lightnessJ -= error * lightnessJ / (fittedY * 2.0);
                                        iteration++;
                                        continue;
                                    }
                                }
                                if (!(linearRed > 100.01) && !(linearGreen > 100.01) && !(linearBlue > 100.01)) {
                                    color = (GeneralUtils.delinearized(linearRed) & 0xff) << 16 | 0xff000000
                                            | (GeneralUtils.delinearized(linearGreen) & 0xff) << 8
                                            | GeneralUtils.delinearized(linearBlue) & 0xff;
                                    break;
                                }
                            }
                        }
                    }
                    color = 0;
                    break;
                }
                if (color == 0) {
                    // Fall back to bisecting the RGB cube along the planes of constant Y.
                    double[] left = {-1.0, -1.0, -1.0};
                    int pairOpen = 1;
                    int haveFirst = 0;
                    double[] right = left;
                    double leftHue = 0.0;
                    double rightHue = 0.0;
                    // The twelve steps visit the twelve edges of the 0..100 linear RGB cube. Two
                    // channels are fixed at 0 or 100 from vertex % 4 and vertex % 2, and the third
                    // is solved so that Y equals targetY. Steps 0-3 solve red, 4-7 green and 8-11
                    // blue. A value CamSolver.isBounded rejects becomes the marker {-1, -1, -1}.
                    for (int vertex = 0; vertex < 12; vertex++) {
                        double redWeight = yFromLinrgb[0];
                        double greenWeight = yFromLinrgb[1];
                        double blueWeight = yFromLinrgb[2];
                        double firstCoordinate;
                        if (vertex % 4 <= 1) {
                            firstCoordinate = 0.0;
                        } else {
                            firstCoordinate = 100.0;
                        }
                        double secondCoordinate;
                        if (vertex % 2 == 0) {
                            secondCoordinate = 0.0;
                        } else {
                            secondCoordinate = 100.0;
                        }
                        double[] point;
                        if (vertex < 4) {
                            double solved = (targetY - greenWeight * firstCoordinate - blueWeight * secondCoordinate) / redWeight;
                            if (CamSolver.isBounded(solved)) {
                                point = new double[]{solved, firstCoordinate, secondCoordinate};
                            } else {
                                point = new double[]{-1.0, -1.0, -1.0};
                            }
                        } else if (vertex < 8) {
                            double solved = (targetY - redWeight * secondCoordinate - blueWeight * firstCoordinate) / greenWeight;
                            if (CamSolver.isBounded(solved)) {
                                point = new double[]{secondCoordinate, solved, firstCoordinate};
                            } else {
                                point = new double[]{-1.0, -1.0, -1.0};
                            }
                        } else {
                            double solved = (targetY - redWeight * firstCoordinate - greenWeight * secondCoordinate) / blueWeight;
                            if (CamSolver.isBounded(solved)) {
                                point = new double[]{firstCoordinate, secondCoordinate, solved};
                            } else {
                                point = new double[]{-1.0, -1.0, -1.0};
                            }
                        }
                        // The first valid point becomes both ends. pairOpen makes the second valid
                        // point always accepted. After that, a point is used only if its hue lies
                        // between the current ends, and it replaces the end on the far side of the
                        // target hue, so the pair narrows around hueRadians.
                        if (!(point[0] < 0.0)) {
                            double pointHue = CamSolver.hueOf(point);
                            if (haveFirst == 0) {
                                left = point;
                                right = left;
                                leftHue = pointHue;
                                rightHue = leftHue;
                                haveFirst = 1;
                            } else if (pairOpen != 0 || CamSolver.areInCyclicOrder(leftHue, pointHue, rightHue)) {
                                if (CamSolver.areInCyclicOrder(leftHue, hueRadians, pointHue)) {
                                    pairOpen = 0;
                                    right = point;
                                    rightHue = pointHue;
                                } else {
                                    pairOpen = 0;
                                    left = point;
                                    leftHue = pointHue;
                                }
                            }
                        }
                    }
                    double[][] segment = {left, right};
                    double[] segmentStart = segment[0];
                    double startHue = CamSolver.hueOf(segmentStart);
                    double[] segmentEnd = segment[1];
                    // Each axis is then bisected over CamSolver.criticalPlanes between the plane
                    // indices of the two ends. This runs for at most 8 steps, or until the indices
                    // are one apart, and keeps the half whose hue range still holds the target.
                    for (int axis = 0; axis < 3; axis++) {
                        double startValue = segmentStart[axis];
                        double endValue = segmentEnd[axis];
                        if (startValue != endValue) {
                            int lowPlane;
                            double highPlaneValue;
                            if (startValue < endValue) {
                                lowPlane = (int) Math.floor(CamSolver.trueDelinearized(startValue) - 0.5);
                                highPlaneValue = Math.ceil(CamSolver.trueDelinearized(segmentEnd[axis]) - 0.5);
                            } else {
                                lowPlane = (int) Math.ceil(CamSolver.trueDelinearized(startValue) - 0.5);
                                highPlaneValue = Math.floor(CamSolver.trueDelinearized(segmentEnd[axis]) - 0.5);
                            }
                            int highPlane = (int) highPlaneValue;
                            for (int step = 0; step < 8 && !(Math.abs((double) (highPlane - lowPlane)) <= 1.0); step++) {
                                // Example: plane indices 10 and 30 give midpoint 20. The point
                                // where the segment crosses plane 20 replaces the end on the side
                                // away from the target hue.
                                int midPlane = (int) Math.floor((lowPlane + highPlane) / 2.0);
                                double planeCoordinate = CamSolver.criticalPlanes[midPlane];
                                double sourceValue = segmentStart[axis];
                                double fraction = segmentEnd[axis];
                                if (fraction != sourceValue) {
                                    fraction = (planeCoordinate - sourceValue) / (fraction - sourceValue);
                                }
                                double startRed = segmentStart[0];
                                double midRed = (segmentEnd[0] - startRed) * fraction + startRed;
                                double startGreen = segmentStart[1];
                                double midGreen = (segmentEnd[1] - startGreen) * fraction + startGreen;
                                double startBlue = segmentStart[2];
                                double[] midPoint = {midRed, midGreen, (segmentEnd[2] - startBlue) * fraction + startBlue};
                                double midHue = CamSolver.hueOf(midPoint);
                                if (CamSolver.areInCyclicOrder(startHue, hueRadians, midHue)) {
                                    highPlane = midPlane;
                                    segmentEnd = midPoint;
                                } else {
                                    lowPlane = midPlane;
                                    segmentStart = midPoint;
                                    startHue = midHue;
                                }
                            }
                        }
                    }
                    // The color is the midpoint of the narrowed segment, delinearized per channel
                    // into opaque ARGB.
                    double red = (segmentStart[0] + segmentEnd[0]) / 2.0;
                    double green = (segmentStart[1] + segmentEnd[1]) / 2.0;
                    double blue = (segmentStart[2] + segmentEnd[2]) / 2.0;
                    color = (GeneralUtils.delinearized(red) & 0xff) << 16 | 0xff000000
                            | (GeneralUtils.delinearized(green) & 0xff) << 8 | GeneralUtils.delinearized(blue) & 0xff;
                }
            } else {
                color = GeneralUtils.argbFromLstar(lstar);
            }
        } else if (!(chroma < 1.0) && !(Math.round(tone) <= 0.0) && !(Math.round(tone) >= 100.0)) {
            float hueClamped;
            if (hue < 0.0F) {
                hueClamped = 0.0F;
            } else {
                hueClamped = Math.min(360.0F, hue);
            }
            float lowChroma = 0.0F;
            float midChroma = chroma;
            int firstPass = 1;
            LabColor best = null;
            // The outer loop bisects chroma between lowChroma and the requested chroma until they
            // are under 0.4 apart. The inner loop bisects J over 0..100 until the range is 0.01 or
            // less, steering by whether the measured L* is below the tone.
            while (Math.abs((double) (lowChroma - chroma)) >= 0.4000000059604645) {
                float bestDelta = 1000.0F;
                float lowTone = 0.0F;
                float bestDistance = 1000.0F;
                float highTone = 100.0F;
                LabColor candidate = null;
                while (Math.abs((double) (lowTone - highTone)) > 0.009999999776482582) {
                    float midTone = (highTone - lowTone) / 2.0F + lowTone;
                    int argb = Cam16Utils.camFromJch(midTone, midChroma, hueClamped).toArgb(ViewingConditions.DEFAULT);
                    float linearRed = GeneralUtils.linearized(argb >> 16 & 0xff);
                    float linearGreen = GeneralUtils.linearized(argb >> 8 & 0xff);
                    float linearBlue = GeneralUtils.linearized(argb & 0xff);
                    double[] yRow = GeneralUtils.srgbToXyz[1];
                    double redPart = linearRed * yRow[0];
                    double redGreenPart = linearGreen * yRow[1] + redPart;
                    // relativeY is Y/100 taken from row 1 of GeneralUtils.srgbToXyz, and L*
                    // follows from it. Example: relativeY 0.1842 gives cbrt 0.569 * 116 - 16 ≈ 50.
                    float relativeY = (float) (linearBlue * yRow[2] + redGreenPart) / 100.0F;
                    float lstarValue;
                    if (relativeY <= 0.008856452F) {
                        lstarValue = relativeY * 903.2963F;
                    } else {
                        lstarValue = (float) Math.cbrt(relativeY) * 116.0F - 16.0F;
                    }
                    float delta = (float) Math.abs((double) (tone - lstarValue));
                    // A probe within 0.2 of the tone is accepted when its CAM distance from the
                    // requested hue at the measured J and chroma is 1 or less. Each later accepted
                    // probe overwrites candidate, so the one kept is the last accepted, not the
                    // closest.
                    if (delta < 0.2F) {
                        LabColor measured = Cam16Utils.camFromArgb(argb);
                        LabColor requested = Cam16Utils.camFromJch(measured.lightness, measured.chroma, hueClamped);
                        float deltaL = measured.labL - requested.labL;
                        float deltaA = measured.labA - requested.labA;
                        float deltaB = measured.labB - requested.labB;
                        float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaL * deltaL)), 0.63) * 1.41);
                        if (distance <= 1.0F) {
                            bestDistance = distance;
                            candidate = measured;
                            bestDelta = delta;
                        }
                    }
                    if (bestDelta == 0.0F && bestDistance == 0.0F) {
                        break;
                    }
                    if (lstarValue < tone) {
                        lowTone = midTone;
                        continue;
                    }
                    highTone = midTone;
                }
                // A match on the first pass, at full chroma, returns at once. Later passes halve
                // the chroma interval: a failure lowers the upper bound to midChroma, and a
                // success records best and raises lowChroma. Example: chroma 40 failing first
                // tries 20; if 20 succeeds the next try is 30.
                if (firstPass != 0) {
                    if (candidate != null) {
                        color = candidate.toArgb(conditions);
                        return ColorConversions.color(color);
                    }
                    midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                    firstPass = 0;
                } else {
                    if (candidate == null) {
                        chroma = midChroma;
                    } else {
                        best = candidate;
                        lowChroma = midChroma;
                    }
                    midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                }
            }
            // When no pass succeeded, the tone alone decides the color through argbFromTone.
            if (best == null) {
                color = GeneralUtils.argbFromTone(tone);
            } else {
                color = best.toArgb(conditions);
            }
        } else {
            color = GeneralUtils.argbFromTone(tone);
        }
        return ColorConversions.color(color);
    }

    public static final ColorScheme4Spec selectColorScheme(StyleKind kind, Composer composer) {
        ColorScheme4Spec spec;
        StyleSet styles = (StyleSet) composer.consume(StyleLocals.local);
        // Ordinals 0 to 5 return StyleSet's static display, headline, title, body, label and
        // caption specs. The consumed StyleSet and each spec only go through getClass(), which
        // throws on null. Any other ordinal reaches ErrorUtils.noWhenBranchMatched and then
        // returns null.
        switch (kind.ordinal()) {
            case 0:
                styles.getClass();
                spec = StyleSet.displayStyle;
                spec.getClass();
                return spec;
            case 1:
                styles.getClass();
                spec = StyleSet.headlineStyle;
                spec.getClass();
                return spec;
            case 2:
                styles.getClass();
                spec = StyleSet.titleStyle;
                spec.getClass();
                return spec;
            case 3:
                styles.getClass();
                spec = StyleSet.bodyStyle;
                spec.getClass();
                return spec;
            case 4:
                styles.getClass();
                spec = StyleSet.labelStyle;
                spec.getClass();
                return spec;
            case 5:
                styles.getClass();
                spec = StyleSet.captionStyle;
                spec.getClass();
                return spec;
            default:
                ErrorUtils.noWhenBranchMatched();
                return null;
        }
    }

    public static final void ImageStripContent(List items, float width, float height, Action1 itemProvider, ChainableOp modifier,
            Block2 itemAction, ShapeFactory shapes, StripCallbacks callbacks, IntPair listState, ChannelState channels,
            Composer composer, int flags) {
        items.getClass();
        itemProvider.getClass();
        composer.startRestartGroup(-871404582);
        // Each parameter gets a three-bit group after bit 0: the checked ones get their changed
        // value (4, 256, 2048, 16384, 131072) or unchanged value (2, 128, 1024, 8192, 65536).
        // 0x16c00000 sets constant bits in groups 7 to 9 without asking the composer.
        int dirty = flags | (composer.changed(items) ? 4 : 2) | (composer.changedFloat(width) ? 256 : 128)
                | (composer.changedFloat(height) ? 2048 : 1024) | (composer.changedInstance(itemProvider) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536) | 0x16c00000;
        IntPair stateValue;
        ShapeFactory shapeFactory;
        // The body is skipped only when bit 0 is clear and every group's unchanged bit under mask
        // 0x12492493 is set, which is the pattern 306783378. Example: a changed items list puts 4
        // in group 0, so the masked value differs and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int contentFlags;
            // With bit 0 of flags set and valid defaults, the caller's shapes and listState are
            // kept. Otherwise both are replaced by a rounded ShapeTokens.defaultCorner shape and a
            // remembered IntPair, whatever was passed.
            if ((flags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x8fffffff clears bits 28 to 30, group 9, before the flags are forwarded.
                contentFlags = dirty & 0x8fffffff;
                shapeFactory = shapes;
                stateValue = listState;
            } else {
                RoundedShape rounded = ShapeHolder.rounded(ShapeTokens.defaultCorner);
                contentFlags = dirty & 0x8fffffff;
                stateValue = IntPairs.remember(composer);
                shapeFactory = rounded;
            }
            composer.endDefaults();
            InsetsLocal localInsets = (InsetsLocal) composer.consume(LocalLayout.local);
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            boolean compactMode = ((StateLocal) composer.consume(StateLocalKey.local)).compactMode;
            // contentFlags >> 15 & 0xe moves the modifier's bits (16 and 17) into group 0 of
            // ChipLayout.content's flags. 0xc00 adds constant bits to group 3.
            ChipLayout.content(modifier, null,
                    UtilsPager2.composableLambda(-1142764988, new ImageStripState(localInsets, width, height, darkMode,
                            compactMode, stateValue, itemAction, shapeFactory, items, callbacks, itemProvider, channels), composer),
                    composer, contentFlags >> 15 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
            shapeFactory = shapes;
            stateValue = listState;
        }
        ComposeRecord record = composer.endRestartGroup();
        if (record != null) {
            // The stored ImageStripUpdate receives the resolved shapeFactory and stateValue rather
            // than the incoming shapes and listState.
            record.block = new ImageStripUpdate(items, width, height, itemProvider, modifier, itemAction, shapeFactory,
                    callbacks, stateValue, channels, flags);
        }
    }

    public static final void PagerContent(ArrayList labels, ArrayList values, int selectedIndex, boolean visible,
            Action0 onSelect, float itemSpacing, float labelOffset, float indicatorOffset, ChainableOp modifier,
            Action1 onChange, Action0 onRelease, Composer composer, int flags) {
        EmptyMarker empty = ComposeConstants.empty;
        onSelect.getClass();
        composer.startRestartGroup(-2019512952);
        // Eleven parameters fill the groups of dirty, labels through onChange. onRelease does not
        // fit and gets its own dirtyRelease, 4 when changed and 2 otherwise.
        int dirty = flags | (composer.changed(labels) ? 4 : 2) | (composer.changed(values) ? 32 : 16)
                | (composer.changedInt(selectedIndex) ? 256 : 128) | (composer.changedBoolean(visible) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedFloat(itemSpacing) ? 131072 : 65536)
                | (composer.changedFloat(labelOffset) ? 1048576 : 524288)
                | (composer.changedFloat(indicatorOffset) ? 8388608 : 4194304)
                | (composer.changed(modifier) ? 67108864 : 33554432)
                | (composer.changedInstance(onChange) ? 536870912 : 268435456);
        int dirtyRelease = composer.changedInstance(onRelease) ? 4 : 2;
        // The body is skipped only when dirty shows the all-unchanged pattern (306783378 under
        // 0x12492493) and dirtyRelease is 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyRelease & 3) != 2)) {
            Layout2Spec colors = (Layout2Spec) composer.consume(ThemeLocals.colors);
            InsetsLocal insets = (InsetsLocal) composer.consume(LocalLayout.local);
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            int count = labels.size();
            // Most remembered values below follow one pattern: read the slot, rebuild when an
            // input changed or the slot holds ComposeConstants.empty, then store the result with
            // updateRememberedValue.
            ItemStyle measurer = ComposeUtilsBase.rememberMeasurer(6, 0, composer);
            long fontSize = insets.scaledSize(12.0F);
            int labelsFlags = dirty & 0xe;
            // labelsFlags == 4 means the caller's labels changed. Labels are measured twice, at
            // normal and bold weight, each list in its own slot. Both are rebuilt when labels, the
            // measurer or the 12-unit scaled font size change.
            boolean normalChanged = labelsFlags == 4 | composer.changed(measurer) | composer.changedLong(fontSize);
            Object normalRemembered = composer.rememberedValue();
            if (normalChanged || normalRemembered == empty) {
                TextStyle2 style = new TextStyle2(0L, fontSize, FontStyleSpec.normalWeight, 0L, null, 0, 0L, 16777209);
                ArrayList measured = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(labels, 10));
                int labelCount = labels.size();
                int index = 0;
                while (index < labelCount) {
                    Object label = labels.get(index);
                    index++;
                    measured.add(ItemStyle.measure(measurer, (String) label, style, 996));
                }
                composer.updateRememberedValue(measured);
                normalRemembered = measured;
            }
            List normalLabels = (List) normalRemembered;
            boolean boldChanged = labelsFlags == 4 | composer.changed(measurer) | composer.changedLong(fontSize);
            Object boldRemembered = composer.rememberedValue();
            if (boldChanged || boldRemembered == empty) {
                TextStyle2 style = new TextStyle2(0L, fontSize, FontStyleSpec.boldWeight, 0L, null, 0, 0L, 16777209);
                ArrayList measured = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(labels, 10));
                boldRemembered = measured;
                int labelCount = labels.size();
                int index = 0;
                while (index < labelCount) {
                    Object label = labels.get(index);
                    index++;
                    measured.add(ItemStyle.measure(measurer, (String) label, style, 996));
                }
                composer.updateRememberedValue(boldRemembered);
            }
            List boldLabels = (List) boldRemembered;
            // coerceInInt keeps the index within 0 to count - 1, and an empty list uses 0 as the
            // upper bound so the range stays valid. Example: index 7 with five labels is limited
            // to 4.
            int index = MathUtil.coerceInInt(selectedIndex, 0, Math.max(count - 1, 0));
            Object indexRemembered = composer.rememberedValue();
            // The animation is created once, from the first index, and never rebuilt here. Later
            // indices reach it through IndexEffect, launched with index and labels as keys.
            if (indexRemembered == empty) {
                indexRemembered = Animatables.create(index);
                composer.updateRememberedValue(indexRemembered);
            }
            AnimatedFloat indexAnimation = (AnimatedFloat) indexRemembered;
            Object holderRemembered = composer.rememberedValue();
            if (holderRemembered == empty) {
                // A one-element List array is remembered as a mutable cell and passed to each
                // IndexEffect, so successive effects share it.
                holderRemembered = new List[1];
                composer.updateRememberedValue(holderRemembered);
            }
            List[] previousLabels = (List[]) holderRemembered;
            Integer indexKey = index;
            boolean effectChanged = composer.changedInstance(previousLabels) | labelsFlags == 4
                    | composer.changedBoolean(darkMode) | composer.changedInstance(indexAnimation) | composer.changedInt(index);
            Object effectRemembered = composer.rememberedValue();
            if (effectChanged || effectRemembered == empty) {
                effectRemembered = new IndexEffect(previousLabels, labels, darkMode, indexAnimation, index, null, (byte) 0);
                composer.updateRememberedValue(effectRemembered);
            }
            Objects2.launchedEffect2(indexKey, labels, (Block2) effectRemembered, composer);
            Object visibilityRemembered = composer.rememberedValue();
            // The visibility animation starts at 1 or 0 from the first visible value. Later
            // changes reach it through VisibilityEffect, keyed on visible, and (dirty & 0x1c00) ==
            // 2048 means visible changed.
            if (visibilityRemembered == empty) {
                visibilityRemembered = Animatables.create(visible ? 1.0F : 0.0F);
                composer.updateRememberedValue(visibilityRemembered);
            }
            AnimatedFloat visibility = (AnimatedFloat) visibilityRemembered;
            Boolean visibleKey = visible;
            boolean visibilityChanged = composer.changedInstance(visibility) | (dirty & 0x1c00) == 2048
                    | composer.changedBoolean(darkMode);
            Object visibilityEffectRemembered = composer.rememberedValue();
            if (visibilityChanged || visibilityEffectRemembered == empty) {
                VisibilityEffect effect = new VisibilityEffect(visibility, visible, darkMode, null, (byte) 0);
                composer.updateRememberedValue(effect);
                visibilityEffectRemembered = effect;
            }
            Objects2.launchedEffect((Block2) visibilityEffectRemembered, composer, visibleKey);
            // values, index and both callbacks are wrapped by ComposeGroupWrapper.rememberUpdated,
            // and the drag handler receives these holders rather than the raw values.
            MutableState2 valuesState = ComposeGroupWrapper.rememberUpdated(values, composer);
            MutableState2 indexState = ComposeGroupWrapper.rememberUpdated(index, composer);
            MutableState2 onChangeState = ComposeGroupWrapper.rememberUpdated(onChange, composer);
            MutableState2 onReleaseState = ComposeGroupWrapper.rememberUpdated(onRelease, composer);
            ChainableOp pointerModifier = EmptyModifier.instance;
            int itemCount;
            // Without onChange no pointer input is attached. Each branch opens and closes a
            // replace group with its own key.
            if (onChange == null) {
                composer.startReplaceGroup(573331792);
                composer.end(false);
                itemCount = count;
            } else {
                composer.startReplaceGroup(573333616);
                Integer countKey = count;
                Dimension spacingKey = new Dimension(itemSpacing);
                // (dirty & 0x70000) == 131072 means itemSpacing changed, and (dirty & 0xe000) ==
                // 16384 means onSelect changed. The handler is also rebuilt when count or any
                // holder changes.
                boolean pointerChanged = (dirty & 0x70000) == 131072 | composer.changed(indexState)
                        | (dirty & 0xe000) == 16384 | composer.changedInt(count) | composer.changed(valuesState)
                        | composer.changed(onChangeState) | composer.changed(onReleaseState);
                Object handler = composer.rememberedValue();
                if (pointerChanged || handler == empty) {
                    handler = new PagerDragHandler(itemSpacing, indexState, onSelect, onReleaseState, count, valuesState,
                            onChangeState);
                    composer.updateRememberedValue(handler);
                }
                itemCount = count;
                pointerModifier = PointerHolder.pointerInput(pointerModifier, countKey, spacingKey,
                        (PointerInputEventHandler) handler);
                composer.end(false);
            }
            // The semantics label is the selected label, or the empty string when no label exists
            // at that index.
            String label = (String) CollectionUtils.getOrNull(index, labels);
            if (label == null) {
                label = "";
            }
            boolean labelChanged = composer.changed(label);
            Object semanticsRemembered = composer.rememberedValue();
            if (labelChanged || semanticsRemembered == empty) {
                semanticsRemembered = new LabelSemantics(label, (byte) 7);
                composer.updateRememberedValue(semanticsRemembered);
            }
            ChainableOp content = ModifierHelpers.semantics(modifier, (Action1) semanticsRemembered).then(pointerModifier);
            // (dirty & 0x380000) == 1048576 tests labelOffset, (dirty & 0x1c00000) == 8388608
            // tests indicatorOffset, and (dirty & 0x70) == 32 tests values. The drawer is rebuilt
            // when any captured input changes.
            boolean drawChanged = composer.changedInstance(visibility) | (dirty & 0xe000) == 16384
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | composer.changedInstance(indexAnimation) | composer.changedInt(itemCount) | (dirty & 0x70) == 32
                    | composer.changed(colors) | composer.changedInstance(boldLabels) | composer.changedInstance(normalLabels);
            Object drawRemembered = composer.rememberedValue();
            if (drawChanged || drawRemembered == empty) {
                PagerDrawer drawer = new PagerDrawer(visibility, onSelect, itemSpacing, labelOffset, indicatorOffset,
                        indexAnimation, itemCount, values, colors, boldLabels, normalLabels);
                composer.updateRememberedValue(drawer);
                drawRemembered = drawer;
            }
            UtilsPager.canvas(LazyLocalsHelper.drawBehind(content, (Action1) drawRemembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new PagerContentUpdate(labels, values, selectedIndex, visible, onSelect, itemSpacing, labelOffset,
                    indicatorOffset, modifier, onChange, onRelease, flags);
        }
    }

    public static final void ListContent(List labels, List values, int selectedIndex, boolean visible, Orientation orientation,
            ChainableOp modifier, Action1 onChange, Action0 onRelease, Composer composer, int flags) {
        EmptyMarker empty = ComposeConstants.empty;
        labels.getClass();
        values.getClass();
        composer.startRestartGroup(1910670762);
        int dirty;
        // The composer is asked about a parameter only when the caller left its group at 0; a
        // nonzero group is taken as decided. For labels and values, the extra bit (8 or 0x40)
        // selects changedInstance instead of changed. Example: 4 in the labels group counts labels
        // as changed without a query.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(labels) : composer.changedInstance(labels)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(values) : composer.changedInstance(values)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(visible) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInt(orientation.ordinal()) ? 16384 : 8192;
        }
        // 0x180000 fills group 6 with constant bits without a query. onChange and onRelease use
        // groups 7 and 8.
        int allDirty = ((0x30000 & flags) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & flags) == 0) {
            allDirty |= composer.changedInstance(onChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & flags) == 0) {
            allDirty |= composer.changedInstance(onRelease) ? 67108864 : 33554432;
        }
        // The all-unchanged pattern here covers groups 0 to 8: 38347922 under mask 0x2492493.
        if (composer.shouldExecute(allDirty & 1, (0x2492493 & allDirty) != 38347922)) {
            Layout2Spec colors = (Layout2Spec) composer.consume(ThemeLocals.colors);
            InsetsLocal insets = (InsetsLocal) composer.consume(LocalLayout.local);
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            DensityInfo density = (DensityInfo) composer.consume(DensityLocal.density);
            boolean isVertical;
            if (orientation == Orientation.Vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            int size = labels.size();
            ItemStyle measurer = ComposeUtilsBase.rememberMeasurer(6, 0, composer);
            long fontSize = insets.scaledSize(12.0F);
            float scale = insets.scale;
            int labelsFlags = allDirty & 0xe;
            // Labels count as changed when labelsFlags is 4, or when bit 8 is set and
            // composer.changed(labels) reports a change.
            boolean normalChanged = (labelsFlags == 4 || (allDirty & 8) != 0 && composer.changed(labels))
                    | composer.changed(measurer) | composer.changedLong(fontSize);
            Object normalRemembered = composer.rememberedValue();
            if (normalChanged || normalRemembered == empty) {
                TextStyle2 style = new TextStyle2(0L, fontSize, FontStyleSpec.normalWeight, 0L, null, 0, 0L, 16777209);
                ArrayList measured = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(labels, 10));
                Iterator iterator = labels.iterator();
                while (iterator.hasNext()) {
                    measured.add(ItemStyle.measure(measurer, (String) iterator.next(), style, 996));
                }
                composer.updateRememberedValue(measured);
                normalRemembered = measured;
            }
            List normalLabels = (List) normalRemembered;
            boolean boldChanged = (labelsFlags == 4 || (allDirty & 8) != 0 && composer.changed(labels))
                    | composer.changed(measurer) | composer.changedLong(fontSize);
            Object boldRemembered = composer.rememberedValue();
            if (boldChanged || boldRemembered == empty) {
                TextStyle2 style = new TextStyle2(0L, fontSize, FontStyleSpec.boldWeight, 0L, null, 0, 0L, 16777209);
                ArrayList measured = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(labels, 10));
                boldRemembered = measured;
                Iterator iterator = labels.iterator();
                while (iterator.hasNext()) {
                    measured.add(ItemStyle.measure(measurer, (String) iterator.next(), style, 996));
                }
                composer.updateRememberedValue(boldRemembered);
            }
            List boldLabels = (List) boldRemembered;
            boolean metricsChanged = composer.changed(normalLabels) | composer.changed(boldLabels)
                    | composer.changedBoolean(isVertical) | composer.changed(insets) | composer.changed(density);
            Object metricsRemembered = composer.rememberedValue();
            if (metricsChanged || metricsRemembered == empty) {
                int maxMainExtent = 0;
                int maxCrossExtent = 0;
                for (MeasuredLabel label : (List<MeasuredLabel>) boldLabels) {
                    // Vertical layouts take the main extent from the high half of label.size and
                    // horizontal ones from the low half; the other half feeds the cross extent.
                    // Only bold labels are measured for this.
                    maxMainExtent = Math.max(maxMainExtent, (int) (isVertical ? label.size >> 32 : label.size & 0xffffffffL));
                    maxCrossExtent = Math.max(maxCrossExtent, (int) (isVertical ? label.size & 0xffffffffL : label.size >> 32));
                }
                // thumbSize is the larger of 22 scaled units and 10 scaled units plus the main
                // extent, and itemSize adds 8 scaled units. The third value is at least 44 units,
                // scaled and unscaled, and never below itemSize. Example: scale 1 and a 30-pixel
                // label give max(toPx(22), toPx(10) + 30).
                float thumbSize = Math.max(density.toPx(22.0F * scale), density.toPx(10.0F * scale) + maxMainExtent);
                float itemSize = density.toPx(8.0F * scale) + thumbSize;
                float inset = 4.0F * scale;
                metricsRemembered = new ListMetrics(thumbSize, itemSize,
                        Math.max(Math.max(density.toPx(44.0F), density.toPx(44.0F * scale)), itemSize),
                        density.toPx(6.0F * scale), density.toPx(3.0F * scale), density.toPx(inset), density.toPx(inset),
                        maxCrossExtent);
                composer.updateRememberedValue(metricsRemembered);
            }
            ListMetrics metrics = (ListMetrics) metricsRemembered;
            int index = MathUtil.coerceInInt(selectedIndex, 0, Math.max(size - 1, 0));
            Object indexRemembered = composer.rememberedValue();
            if (indexRemembered == empty) {
                indexRemembered = Animatables.create(index);
                composer.updateRememberedValue(indexRemembered);
            }
            AnimatedFloat indexAnimation = (AnimatedFloat) indexRemembered;
            Object holderRemembered = composer.rememberedValue();
            if (holderRemembered == empty) {
                holderRemembered = new List[1];
                composer.updateRememberedValue(holderRemembered);
            }
            List[] previousLabels = (List[]) holderRemembered;
            Integer indexKey = index;
            boolean effectChanged = composer.changedInstance(previousLabels)
                    | (labelsFlags == 4 || (allDirty & 8) != 0 && composer.changedInstance(labels))
                    | composer.changedBoolean(darkMode) | composer.changedInstance(indexAnimation) | composer.changedInt(index);
            Object effectRemembered = composer.rememberedValue();
            if (effectChanged || effectRemembered == empty) {
                effectRemembered = new IndexEffect(previousLabels, labels, darkMode, indexAnimation, index, null, (byte) 1);
                composer.updateRememberedValue(effectRemembered);
            }
            Objects2.launchedEffect2(indexKey, labels, (Block2) effectRemembered, composer);
            Object visibilityRemembered = composer.rememberedValue();
            if (visibilityRemembered == empty) {
                visibilityRemembered = Animatables.create(visible ? 1.0F : 0.0F);
                composer.updateRememberedValue(visibilityRemembered);
            }
            AnimatedFloat visibility = (AnimatedFloat) visibilityRemembered;
            Boolean visibleKey = visible;
            boolean visibilityChanged = (allDirty & 0x1c00) == 2048 | composer.changedInstance(visibility)
                    | composer.changedBoolean(darkMode);
            Object visibilityEffectRemembered = composer.rememberedValue();
            if (visibilityChanged || visibilityEffectRemembered == empty) {
                visibilityEffectRemembered = new VisibilityEffect(visibility, null, visible, darkMode);
                composer.updateRememberedValue(visibilityEffectRemembered);
            }
            Objects2.launchedEffect((Block2) visibilityEffectRemembered, composer, visibleKey);
            MutableState2 valuesState = ComposeGroupWrapper.rememberUpdated(values, composer);
            MutableState2 indexState = ComposeGroupWrapper.rememberUpdated(index, composer);
            MutableState2 onChangeState = ComposeGroupWrapper.rememberUpdated(onChange, composer);
            MutableState2 onReleaseState = ComposeGroupWrapper.rememberUpdated(onRelease, composer);
            // Multiplying by 2 and dividing by 2 cancel, so trackOffset is just outerPadding plus
            // innerPadding.
            float trackOffset = (metrics.outerPadding + metrics.innerPadding) * 2.0F / 2.0F;
            ChainableOp pointerModifier = EmptyModifier.instance;
            if (onChange == null) {
                composer.startReplaceGroup(-2091297998);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2091296075);
                // The pointer input is keyed on orientation, size, metrics and trackOffset, and a
                // change to any of them passes new keys to PointerHolder.pointerInputKeys.
                Object[] keys = {isVertical, size, metrics, trackOffset};
                boolean pointerChanged = composer.changedBoolean(isVertical) | composer.changed(metrics)
                        | composer.changedInt(size) | composer.changedFloat(trackOffset) | composer.changed(indexState)
                        | composer.changed(valuesState) | composer.changed(onChangeState) | composer.changed(onReleaseState);
                Object handler = composer.rememberedValue();
                if (pointerChanged || handler == empty) {
                    handler = new ListDragHandler(onReleaseState, isVertical, metrics, size, trackOffset, indexState,
                            valuesState, onChangeState);
                    composer.updateRememberedValue(handler);
                }
                pointerModifier = PointerHolder.pointerInputKeys(pointerModifier, keys, (PointerInputEventHandler) handler);
                composer.end(false);
            }
            String label = (String) CollectionUtils.getOrNull(index, labels);
            if (label == null) {
                label = "";
            }
            boolean labelChanged = composer.changed(label);
            Object semanticsRemembered = composer.rememberedValue();
            if (labelChanged || semanticsRemembered == empty) {
                semanticsRemembered = new LabelSemantics(label, (byte) 6);
                composer.updateRememberedValue(semanticsRemembered);
            }
            ChainableOp semanticModifier = ModifierHelpers.semantics(modifier, (Action1) semanticsRemembered);
            boolean layoutChanged = composer.changed(metrics) | composer.changedInt(size) | composer.changedFloat(trackOffset)
                    | composer.changedBoolean(isVertical);
            Object layoutRemembered = composer.rememberedValue();
            if (layoutChanged || layoutRemembered == empty) {
                layoutRemembered = new ListLayout(metrics, size, trackOffset, isVertical);
                composer.updateRememberedValue(layoutRemembered);
            }
            // ListLayout, remembered on metrics, size, trackOffset and orientation, wraps the
            // semantics modifier through ChipLayout.layout. The pointer modifier is chained after
            // it.
            ChainableOp content = ChipLayout.layout(semanticModifier, (Block3) layoutRemembered).then(pointerModifier);
            // ((allDirty & 0x70) == 32, or bit 0x40 with an instance check) tests values. The
            // group-6 test cannot match while 0x180000 is always set.
            boolean drawChanged = composer.changedInt(size) | composer.changedInstance(visibility)
                    | composer.changedBoolean(isVertical) | composer.changed(metrics) | composer.changedFloat(trackOffset)
                    | composer.changedInstance(indexAnimation) | composer.changedInstance(boldLabels)
                    | composer.changedInt(index) | (allDirty & 0x380000) == 1048576 | composer.changed(colors)
                    | ((allDirty & 0x70) == 32 || (allDirty & 0x40) != 0 && composer.changedInstance(values))
                    | composer.changedInstance(normalLabels);
            Object drawRemembered = composer.rememberedValue();
            if (drawChanged || drawRemembered == empty) {
                drawRemembered = new ListDrawer(size, visibility, isVertical, metrics, trackOffset, indexAnimation,
                        boldLabels, index, colors, values, normalLabels);
                composer.updateRememberedValue(drawRemembered);
            }
            UtilsPager.canvas(LazyLocalsHelper.drawBehind(content, (Action1) drawRemembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecord record = composer.endRestartGroup();
        if (record != null) {
            record.block = new ListContentUpdate(labels, values, selectedIndex, visible, orientation, modifier, onChange,
                    onRelease, flags);
        }
    }

    public static final void ChipLabel(String text, ChainableOp modifier, Composer composer, int flags, int defaultFlags) {
        text.getClass();
        composer.startRestartGroup(1579470126);
        int dirty = flags | (composer.changed(text) ? 4 : 2);
        // Bit 2 of defaultFlags means the modifier was omitted. Its group then becomes 0x30
        // without a query, and EmptyModifier.instance replaces it inside the body.
        int modifierDefault = defaultFlags & 2;
        int allDirty;
        ChainableOp modifierValue;
        if (modifierDefault != 0) {
            allDirty = dirty | 0x30;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            allDirty = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        // The body is skipped only when bit 0 is clear and both the text and modifier groups read
        // unchanged: 18 is 2 | 16 under mask 0x13.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.instance;
            if (modifierDefault != 0) {
                modifierValue = emptyModifier;
            }
            Layout2Spec colors = (Layout2Spec) composer.consume(ThemeLocals.colors);
            InsetsLocal insets = (InsetsLocal) composer.consume(LocalLayout.local);
            float scale = insets.scale;
            float chipSize = 120.0F * scale;
            boolean showIndicators = ((StateLocal) composer.consume(StateLocalKey.local)).showIndicators;
            RoundedShape shape = ShapeHolder.rounded(28.0F * scale);
            // The chain runs widthIn (at least 120 scaled units, no maximum), height 120, clip to
            // a 28-unit rounded shape, background, outline and 18 units of horizontal padding.
            ChainableOp boxModifier = Objects2.paddingSymmetric(
                    DrawHelpers.outline(Objects2.background(ClipHelpers.clip(SizeModifiers.height(
                            SizeModifiers.widthIn(modifierValue, chipSize, Float.NaN), chipSize), shape), colors.background,
                            LazyLocalsHelper.rectangleShape), shape, composer, 0),
                    18.0F * scale, 0.0F, 2);
            NodeMeasurePolicy measurePolicy = UtilsPager.boxMeasurePolicy(ComposeConstants.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ChainableOp materialized = Composer2Utils.materialize(composer, boxModifier);
            UiNodes.companion.getClass();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The setters then push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeConstants.setLocalMap, composer, locals);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(ComposeConstants.setKeyHash, composer, boxedHash);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(ComposeConstants.setModifier, composer, materialized);
            // With indicators on, an 8-unit dot sits at the upper indicator alignment and a 5-unit
            // dot at the lower one. Both branches open and close a replace group with distinct
            // keys.
            if (showIndicators) {
                composer.startReplaceGroup(1364514091);
                BoxAlignment upperAlignment = ComposeConstants.upperIndicatorAlignment;
                BoxContent box = BoxContent.instance;
                ItemCardHolder.dot(Objects2.padding(box.align(emptyModifier, upperAlignment), 0.0F, 20.0F * scale,
                        4.0F * scale, 0.0F, 9), 8.0F * scale, composer, 0, 0);
                ItemCardHolder.dot(Objects2.padding(box.align(emptyModifier, ComposeConstants.lowerIndicatorAlignment),
                        2.0F * scale, 0.0F, 0.0F, 24.0F * scale, 6), 5.0F * scale, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1364836026);
                composer.end(false);
            }
            // One or two characters are drawn at 72 scaled units and longer text at 44. Example:
            // "42" uses 72, and "128" uses 44.
            TextLabel.text(text, null, colors.content, text.length() <= 2 ? insets.scaledSize(72.0F) : insets.scaledSize(44.0F),
                    FontStyleSpec.boldWeight, 0L, null, 0L, 0, false, 1, 0, null, composer, allDirty & 0xe | 0x180000, 27648,
                    237482);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRecord record = composer.endRestartGroup();
        if (record != null) {
            // modifierValue is EmptyModifier.instance when the body ran with a defaulted modifier,
            // and the passed modifier otherwise.
            record.block = new ChipLabelUpdate(text, modifierValue, flags, defaultFlags);
        }
    }

    public static final int getAlignmentLine(AlignmentSource source, AlignLine line) {
        return getAlignmentLineOf(source, line);
    }

    // qualifyName(LinkName) moved to LaunchTarget.qualifyName.

    public static final List filterByIndices(ChannelInfo info, int firstVisible, int lastVisible, ArrayList items,
            IndexList pinned, int beforePadding, int layoutWidth, int layoutHeight, Action1 itemFactory) {
        // Returns EmptyList.instance when info is null, items is empty or nothing is pinned.
        // Otherwise it places at most one window: the pinned index found below.
        if (info != null && !items.isEmpty()) {
            int pinnedCount = pinned.size;
            if (pinnedCount != 0) {
                IndexList before;
                // pinned is scanned from the start while entries are at or below firstVisible, so
                // with ascending entries found ends as the largest such one. A first entry above
                // firstVisible leaves -1. Example: pinned [2, 5, 9] with firstVisible 6 gives 5.
                if (lastVisible - firstVisible >= 0 && pinnedCount != 0) {
                    IndexRange range = MathUtil.until(0, pinnedCount);
                    int position = range.first;
                    int last = range.last;
                    int found = -1;
                    if (position <= last) {
                        for (; pinned.get(position) <= firstVisible; position++) {
                            found = pinned.get(position);
                            if (position == last) {
                                break;
                            }
                        }
                    }
                    if (found == -1) {
                        before = IndexLists.empty;
                    } else {
                        IndexList emptyList = IndexLists.empty;
                        before = new IndexList(1);
                        before.add(found);
                    }
                } else {
                    before = IndexLists.empty;
                }
                ArrayList out = new ArrayList<>();
                ArrayList pinnedWindows = new ArrayList<>(items.size());
                int size = items.size();
                // pinnedWindows keeps, in items order, every window whose index appears in pinned.
                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                    Object item = items.get(itemIndex);
                    int entryIndex = ((ListWindow) item).getIndex();
                    int[] pinnedIndices = pinned.content;
                    int pinnedSize = pinned.size;
                    for (int p = 0; p < pinnedSize; p++) {
                        if (pinnedIndices[p] == entryIndex) {
                            pinnedWindows.add(item);
                            break;
                        }
                    }
                }
                int[] beforeIndices = before.content;
                int beforeSize = before.size;
                for (int b = 0; b < beforeSize; b++) {
                    int targetIndex = beforeIndices[b];
                    int itemCount = items.size();
                    int foundPosition = 0;
                    int scan = 0;
                    // Linear search for the target in items; -1 means it is not currently laid
                    // out.
                    while (true) {
                        if (scan >= itemCount) {
                            foundPosition = -1;
                            break;
                        }
                        Object item = items.get(scan);
                        scan++;
                        if (((ListWindow) item).getIndex() == targetIndex) {
                            break;
                        }
                        foundPosition++;
                    }
                    ListWindow window;
                    // A missing window is built by itemFactory. A found one is removed from the
                    // caller's items list, which this method modifies.
                    if (foundPosition == -1) {
                        window = (ListWindow) itemFactory.apply(targetIndex);
                    } else {
                        window = (ListWindow) items.remove(foundPosition);
                    }
                    int windowSize = GeneralUtils.itemSize(window);
                    int currentOffset;
                    if (foundPosition == -1) {
                        // Integer.MIN_VALUE marks a window with no current offset, here and for
                        // nextOffset.
                        currentOffset = Integer.MIN_VALUE;
                    } else {
                        currentOffset = (int) (window.offset(0) & 0xffffffffL);
                    }
                    int pinnedWindowCount = pinnedWindows.size();
                    int p = 0;
                    Object next;
                    // next is the first pinned window whose index differs from the target.
                    while (true) {
                        if (p >= pinnedWindowCount) {
                            next = null;
                            break;
                        }
                        next = pinnedWindows.get(p);
                        if (((ListWindow) next).getIndex() != targetIndex) {
                            break;
                        }
                        p++;
                    }
                    ListWindow nextWindow = (ListWindow) next;
                    int nextOffset;
                    if (nextWindow != null) {
                        nextOffset = (int) (nextWindow.offset(0) & 0xffffffffL);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    int finalOffset;
                    // The window keeps its offset but never sits above -beforePadding, and it is
                    // pushed up to end where the next pinned window starts. Example: beforePadding
                    // 16, offset -40, size 50 and next at 30 give max(-16, -40) = -16, then
                    // min(-16, 30 - 50) = -20.
                    if (currentOffset == Integer.MIN_VALUE) {
                        finalOffset = -beforePadding;
                    } else {
                        finalOffset = Math.max(-beforePadding, currentOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        finalOffset = Math.min(finalOffset, nextOffset - windowSize);
                    }
                    window.reset();
                    window.place(finalOffset, layoutWidth, layoutHeight);
                    out.add(window);
                }
                return out;
            }
        }
        return EmptyList.instance;
    }

    public static final int getAlignmentLineOf(MeasureNode node, AlignLine line) {
        MeasureNode child = node.child();
        // A null child goes to Preconditions2.throwIllegalState before the measure result is read.
        if (child == null) {
            Preconditions2.throwIllegalState("Child of " + node + " cannot be null when calculating alignment line");
        }
        // A line already in the measure result returns its stored value. A key mapped to null
        // falls through to Integer.MIN_VALUE, the no-line marker.
        if (node.measureResult().alignmentLines().containsKey(line)) {
            Integer cachedValue = (Integer) node.measureResult().alignmentLines().get(line);
            if (cachedValue != null) {
                return cachedValue;
            }
        } else {
            // Otherwise both placing flags are set, children are placed and the old flag values
            // restored. The child's position is then added: its low 32 bits for ComposableWrapper
            // lines and its high 32 bits otherwise. Example: offset 12 and position (5, 30) give
            // 17, or 42 for a ComposableWrapper line.
            int offset = child.alignmentOf(line);
            if (offset != Integer.MIN_VALUE) {
                boolean placing = child.placingForAlignment;
                boolean shallowPlacing = node.shallowPlacing;
                child.placingForAlignment = true;
                node.shallowPlacing = true;
                node.placeChildren();
                child.placingForAlignment = placing;
                node.shallowPlacing = shallowPlacing;
                return offset + (int) (line instanceof ComposableWrapper
                        ? child.measuredPosition() & 0xffffffffL
                        : child.measuredPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static SpecResult createDefaultSpec(SpecSource source) {
        return SequenceFactory.create(source, new SpecSelector((byte) 9));
    }

    public static MutableState2 getDefaultProvider() {
        // Each call builds a new SnapshotState holding UnitValue.instance, so callers never share
        // one instance.
        ComposeConstants policy = ComposeConstants.defaultPolicy;
        return new SnapshotState(UnitValue.instance, policy);
    }

    public static final ThemeColors createDarkColorScheme(Context context) {
        // From API 34 every role is read from the platform's role color resources. Below that,
        // roles are mapped from the shades and tones of loadDynamicPalette.
        if (Build.VERSION.SDK_INT >= 34) {
            long primaryDark = ColorPalette.resolveColor(context, android.R.color.system_primary_dark);
            long onPrimaryDark = ColorPalette.resolveColor(context, android.R.color.system_on_primary_dark);
            long primaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_primary_container_dark);
            long onPrimaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_on_primary_container_dark);
            long primaryLight = ColorPalette.resolveColor(context, android.R.color.system_primary_light);
            long secondaryDark = ColorPalette.resolveColor(context, android.R.color.system_secondary_dark);
            long onSecondaryDark = ColorPalette.resolveColor(context, android.R.color.system_on_secondary_dark);
            long secondaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_secondary_container_dark);
            long onSecondaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_on_secondary_container_dark);
            long tertiaryDark = ColorPalette.resolveColor(context, android.R.color.system_tertiary_dark);
            long onTertiaryDark = ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_dark);
            long tertiaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_tertiary_container_dark);
            long onTertiaryContainerDark = ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_container_dark);
            long backgroundDark = ColorPalette.resolveColor(context, android.R.color.system_background_dark);
            long onBackgroundDark = ColorPalette.resolveColor(context, android.R.color.system_on_background_dark);
            long surfaceDark = ColorPalette.resolveColor(context, android.R.color.system_surface_dark);
            long onSurfaceDark = ColorPalette.resolveColor(context, android.R.color.system_on_surface_dark);
            long surfaceVariantDark = ColorPalette.resolveColor(context, android.R.color.system_surface_variant_dark);
            long onSurfaceVariantDark = ColorPalette.resolveColor(context, android.R.color.system_on_surface_variant_dark);
            long surfaceLight = ColorPalette.resolveColor(context, android.R.color.system_surface_light);
            long onSurfaceLight = ColorPalette.resolveColor(context, android.R.color.system_on_surface_light);
            long outlineDark = ColorPalette.resolveColor(context, android.R.color.system_outline_dark);
            long outlineVariantDark = ColorPalette.resolveColor(context, android.R.color.system_outline_variant_dark);
            long surfaceBrightDark = ColorPalette.resolveColor(context, android.R.color.system_surface_bright_dark);
            long surfaceDimDark = ColorPalette.resolveColor(context, android.R.color.system_surface_dim_dark);
            long surfaceContainerDark = ColorPalette.resolveColor(context, android.R.color.system_surface_container_dark);
            long surfaceContainerHighDark = ColorPalette.resolveColor(context, android.R.color.system_surface_container_high_dark);
            long surfaceContainerHighestDark = ColorPalette.resolveColor(context, android.R.color.system_surface_container_highest_dark);
            long surfaceContainerLowDark = ColorPalette.resolveColor(context, android.R.color.system_surface_container_low_dark);
            long surfaceContainerLowestDark = ColorPalette.resolveColor(context, android.R.color.system_surface_container_lowest_dark);
            // darkScheme takes colors by position. The argument after onSurfaceVariantDark is the
            // dark primary resolved again, and 0L fills the slot after outlineVariantDark. The
            // fixed and fixed-dim roles come from the same resources in both schemes.
            return ThemeFactory.darkScheme(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark,
                    primaryLight, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark,
                    tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark,
                    onBackgroundDark, surfaceDark, onSurfaceDark, surfaceVariantDark, onSurfaceVariantDark,
                    ColorPalette.resolveColor(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight,
                    outlineDark, outlineVariantDark, 0L, surfaceBrightDark, surfaceContainerDark, surfaceContainerHighDark,
                    surfaceContainerHighestDark, surfaceContainerLowDark, surfaceContainerLowestDark, surfaceDimDark,
                    ColorPalette.resolveColor(context, android.R.color.system_primary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_primary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_primary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_primary_fixed_variant),
                    ColorPalette.resolveColor(context, android.R.color.system_secondary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_secondary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_secondary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_secondary_fixed_variant),
                    ColorPalette.resolveColor(context, android.R.color.system_tertiary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_tertiary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
        }
        ColorPaletteBase palette = loadDynamicPalette(context);
        // primary is accent1 200, onPrimary 800, container 700, onContainer 100 and inverse
        // primary 600. Secondary and tertiary repeat the pattern on accent2 and accent3.
        long primary = palette.accent1Shade200;
        long onPrimary = palette.accent1Shade800;
        long primaryContainer = palette.accent1Shade700;
        long onPrimaryContainer = palette.accent1Shade100;
        long inversePrimary = palette.accent1Shade600;
        long secondary = palette.accent2Shade200;
        long onSecondary = palette.accent2Shade800;
        long secondaryContainer = palette.accent2Shade700;
        long onSecondaryContainer = palette.accent2Shade100;
        long tertiary = palette.accent3Shade200;
        long onTertiary = palette.accent3Shade800;
        long tertiaryContainer = palette.accent3Shade700;
        long onTertiaryContainer = palette.accent3Shade100;
        long background = palette.neutral2Tone6;
        long onBackground = palette.neutral2Shade100;
        long surfaceVariant = palette.neutral2Shade700;
        // background and onBackground are passed twice, filling the positions that get the surface
        // colors in the API 34 path.
        return ThemeFactory.darkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant,
                palette.neutral2Shade200, primary, onBackground, palette.neutral2Shade800, palette.neutral2Shade400,
                surfaceVariant, palette.neutral2Shade1000, palette.neutral2Tone24, palette.neutral2Tone12,
                palette.neutral2Tone17, palette.neutral2Tone22, palette.neutral2Shade900, palette.neutral2Tone4, background,
                onPrimaryContainer, primary, palette.accent1Shade900, primaryContainer, onSecondaryContainer, secondary,
                palette.accent2Shade900, secondaryContainer, onTertiaryContainer, tertiary, palette.accent3Shade900,
                tertiaryContainer, 62914560, 0);
    }

    public static final ThemeColors createLightColorScheme(Context context) {
        // Same structure as the dark scheme, reading the light role resources from API 34.
        if (Build.VERSION.SDK_INT >= 34) {
            long primaryLight = ColorPalette.resolveColor(context, android.R.color.system_primary_light);
            long onPrimaryLight = ColorPalette.resolveColor(context, android.R.color.system_on_primary_light);
            long primaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_primary_container_light);
            long onPrimaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_on_primary_container_light);
            long primaryDark = ColorPalette.resolveColor(context, android.R.color.system_primary_dark);
            long secondaryLight = ColorPalette.resolveColor(context, android.R.color.system_secondary_light);
            long onSecondaryLight = ColorPalette.resolveColor(context, android.R.color.system_on_secondary_light);
            long secondaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_secondary_container_light);
            long onSecondaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_on_secondary_container_light);
            long tertiaryLight = ColorPalette.resolveColor(context, android.R.color.system_tertiary_light);
            long onTertiaryLight = ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_light);
            long tertiaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_tertiary_container_light);
            long onTertiaryContainerLight = ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_container_light);
            long backgroundLight = ColorPalette.resolveColor(context, android.R.color.system_background_light);
            long onBackgroundLight = ColorPalette.resolveColor(context, android.R.color.system_on_background_light);
            long surfaceLight = ColorPalette.resolveColor(context, android.R.color.system_surface_light);
            long onSurfaceLight = ColorPalette.resolveColor(context, android.R.color.system_on_surface_light);
            long surfaceVariantLight = ColorPalette.resolveColor(context, android.R.color.system_surface_variant_light);
            long onSurfaceVariantLight = ColorPalette.resolveColor(context, android.R.color.system_on_surface_variant_light);
            long surfaceDark = ColorPalette.resolveColor(context, android.R.color.system_surface_dark);
            long onSurfaceDark = ColorPalette.resolveColor(context, android.R.color.system_on_surface_dark);
            long outlineLight = ColorPalette.resolveColor(context, android.R.color.system_outline_light);
            long outlineVariantLight = ColorPalette.resolveColor(context, android.R.color.system_outline_variant_light);
            long surfaceBrightLight = ColorPalette.resolveColor(context, android.R.color.system_surface_bright_light);
            long surfaceDimLight = ColorPalette.resolveColor(context, android.R.color.system_surface_dim_light);
            long surfaceContainerLight = ColorPalette.resolveColor(context, android.R.color.system_surface_container_light);
            long surfaceContainerHighLight = ColorPalette.resolveColor(context, android.R.color.system_surface_container_high_light);
            long surfaceContainerHighestLight = ColorPalette.resolveColor(context, android.R.color.system_surface_container_highest_light);
            long surfaceContainerLowLight = ColorPalette.resolveColor(context, android.R.color.system_surface_container_low_light);
            long surfaceContainerLowestLight = ColorPalette.resolveColor(context, android.R.color.system_surface_container_lowest_light);
            // The argument after onSurfaceVariantLight is the light primary resolved again, and 0L
            // fills the slot after outlineVariantLight.
            return ThemeFactory.lightScheme(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight,
                    primaryDark, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight,
                    tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight,
                    onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight,
                    ColorPalette.resolveColor(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark,
                    outlineLight, outlineVariantLight, 0L, surfaceBrightLight, surfaceContainerLight,
                    surfaceContainerHighLight, surfaceContainerHighestLight, surfaceContainerLowLight,
                    surfaceContainerLowestLight, surfaceDimLight,
                    ColorPalette.resolveColor(context, android.R.color.system_primary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_primary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_primary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_primary_fixed_variant),
                    ColorPalette.resolveColor(context, android.R.color.system_secondary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_secondary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_secondary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_secondary_fixed_variant),
                    ColorPalette.resolveColor(context, android.R.color.system_tertiary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_tertiary_fixed_dim),
                    ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_fixed),
                    ColorPalette.resolveColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
        }
        ColorPaletteBase palette = loadDynamicPalette(context);
        // The light mapping mirrors the dark one: primary 600, onPrimary 0, container 100,
        // onContainer 900 and inverse primary 200, on each accent palette.
        long primary = palette.accent1Shade600;
        long onPrimary = palette.accent1Shade0;
        long primaryContainer = palette.accent1Shade100;
        long onPrimaryContainer = palette.accent1Shade900;
        long inversePrimary = palette.accent1Shade200;
        long secondary = palette.accent2Shade600;
        long onSecondary = palette.accent2Shade0;
        long secondaryContainer = palette.accent2Shade100;
        long onSecondaryContainer = palette.accent2Shade900;
        long tertiary = palette.accent3Shade600;
        long onTertiary = palette.accent3Shade0;
        long tertiaryContainer = palette.accent3Shade100;
        long onTertiaryContainer = palette.accent3Shade900;
        // Neutral roles mix fixed shades with toneToColor results, such as tone 98 for background
        // and 87 for surfaceDim.
        long background = palette.neutral2Tone98;
        long onBackground = palette.neutral2Shade900;
        long surfaceVariant = palette.neutral2Shade100;
        long onSurfaceVariant = palette.neutral2Shade700;
        long inverseSurface = palette.neutral2Shade800;
        long inverseOnSurface = palette.neutral2Shade50;
        long outline = palette.neutral2Shade500;
        long outlineVariant = palette.neutral2Shade200;
        long scrim = palette.neutral2Shade1000;
        long surfaceDim = palette.neutral2Tone87;
        return ThemeFactory.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, background, palette.neutral2Tone94,
                palette.neutral2Tone92, surfaceVariant, palette.neutral2Tone96, palette.neutral2Shade0, surfaceDim,
                primaryContainer, inversePrimary, onPrimaryContainer, palette.accent1Shade700, secondaryContainer,
                palette.accent2Shade200, onSecondaryContainer, palette.accent2Shade700, tertiaryContainer,
                palette.accent3Shade200, onTertiaryContainer, palette.accent3Shade700, 62914560, 0);
    }

    public static final ColorPaletteBase loadDynamicPalette(Context context) {
        // Plain shades come from resolveColor. Tone entries call toneToColor with a tone and the
        // 600 shade of the same palette, whose hue and chroma the tone keeps.
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_0);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_10);
        toneToColor(98.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        toneToColor(96.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_50);
        toneToColor(94.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        toneToColor(92.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_100);
        toneToColor(87.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_200);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_300);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_400);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_500);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_600);
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_700);
        toneToColor(24.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        toneToColor(22.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_800);
        toneToColor(17.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        toneToColor(12.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_900);
        toneToColor(6.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        toneToColor(4.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral1_600));
        ColorPalette.resolveColor(context, android.R.color.system_neutral1_1000);
        // The locals from here on appear in the same order as the ColorPaletteBase constructor
        // arguments at the end.
        long neutral2Shade0 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_0);
        ColorPalette.resolveColor(context, android.R.color.system_neutral2_10);
        // Example: neutral2Tone98 is the neutral2 600 shade's hue and chroma brought to L* 98.
        long neutral2Tone98 = toneToColor(98.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone96 = toneToColor(96.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade50 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_50);
        long neutral2Tone94 = toneToColor(94.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone92 = toneToColor(92.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade100 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_100);
        long neutral2Tone87 = toneToColor(87.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade200 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_200);
        ColorPalette.resolveColor(context, android.R.color.system_neutral2_300);
        long neutral2Shade400 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_400);
        long neutral2Shade500 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_500);
        ColorPalette.resolveColor(context, android.R.color.system_neutral2_600);
        long neutral2Shade700 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_700);
        long neutral2Tone24 = toneToColor(24.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone22 = toneToColor(22.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade800 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_800);
        long neutral2Tone17 = toneToColor(17.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone12 = toneToColor(12.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade900 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_900);
        long neutral2Tone6 = toneToColor(6.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Tone4 = toneToColor(4.0F, ColorPalette.resolveColor(context, android.R.color.system_neutral2_600));
        long neutral2Shade1000 = ColorPalette.resolveColor(context, android.R.color.system_neutral2_1000);
        long accent1Shade0 = ColorPalette.resolveColor(context, android.R.color.system_accent1_0);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_10);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_50);
        long accent1Shade100 = ColorPalette.resolveColor(context, android.R.color.system_accent1_100);
        long accent1Shade200 = ColorPalette.resolveColor(context, android.R.color.system_accent1_200);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_300);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_400);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_500);
        long accent1Shade600 = ColorPalette.resolveColor(context, android.R.color.system_accent1_600);
        long accent1Shade700 = ColorPalette.resolveColor(context, android.R.color.system_accent1_700);
        long accent1Shade800 = ColorPalette.resolveColor(context, android.R.color.system_accent1_800);
        long accent1Shade900 = ColorPalette.resolveColor(context, android.R.color.system_accent1_900);
        ColorPalette.resolveColor(context, android.R.color.system_accent1_1000);
        long accent2Shade0 = ColorPalette.resolveColor(context, android.R.color.system_accent2_0);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_10);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_50);
        long accent2Shade100 = ColorPalette.resolveColor(context, android.R.color.system_accent2_100);
        long accent2Shade200 = ColorPalette.resolveColor(context, android.R.color.system_accent2_200);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_300);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_400);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_500);
        long accent2Shade600 = ColorPalette.resolveColor(context, android.R.color.system_accent2_600);
        long accent2Shade700 = ColorPalette.resolveColor(context, android.R.color.system_accent2_700);
        long accent2Shade800 = ColorPalette.resolveColor(context, android.R.color.system_accent2_800);
        long accent2Shade900 = ColorPalette.resolveColor(context, android.R.color.system_accent2_900);
        ColorPalette.resolveColor(context, android.R.color.system_accent2_1000);
        long accent3Shade0 = ColorPalette.resolveColor(context, android.R.color.system_accent3_0);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_10);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_50);
        long accent3Shade100 = ColorPalette.resolveColor(context, android.R.color.system_accent3_100);
        long accent3Shade200 = ColorPalette.resolveColor(context, android.R.color.system_accent3_200);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_300);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_400);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_500);
        long accent3Shade600 = ColorPalette.resolveColor(context, android.R.color.system_accent3_600);
        long accent3Shade700 = ColorPalette.resolveColor(context, android.R.color.system_accent3_700);
        long accent3Shade800 = ColorPalette.resolveColor(context, android.R.color.system_accent3_800);
        long accent3Shade900 = ColorPalette.resolveColor(context, android.R.color.system_accent3_900);
        ColorPalette.resolveColor(context, android.R.color.system_accent3_1000);
        return new ColorPaletteBase(neutral2Shade0, neutral2Tone98, neutral2Tone96, neutral2Shade50, neutral2Tone94,
                neutral2Tone92, neutral2Shade100, neutral2Tone87, neutral2Shade200, neutral2Shade400, neutral2Shade500,
                neutral2Shade700, neutral2Tone24, neutral2Tone22, neutral2Shade800, neutral2Tone17, neutral2Tone12,
                neutral2Shade900, neutral2Tone6, neutral2Tone4, neutral2Shade1000, accent1Shade0, accent1Shade100,
                accent1Shade200, accent1Shade600, accent1Shade700, accent1Shade800, accent1Shade900, accent2Shade0,
                accent2Shade100, accent2Shade200, accent2Shade600, accent2Shade700, accent2Shade800, accent2Shade900,
                accent3Shade0, accent3Shade100, accent3Shade200, accent3Shade600, accent3Shade700, accent3Shade800,
                accent3Shade900);
    }

    public static final void writeObject(XmlCodec codec, ComplexColor output, SerialTypeSpec type, Object value) {
        type.getClass();
        // One slot per WriteMode entry, shared with the SerialSlot created below.
        SerialSlot[] slots = new SerialSlot[WriteMode.entries.count()];

        // prettyPrint in the codec's config picks PrettySerialWriter; otherwise a plain
        // SerialWriter wraps output, and encoding starts in OBJ mode.
        SerialWriter writer = codec.config.prettyPrint ? new PrettySerialWriter(output, codec) : new SerialWriter(output);
        WriteMode mode = WriteMode.OBJ;
        new SerialSlot(writer, codec, mode, slots).encode(type, value);
    }

    public static final Pair2 computeColumnCount(float availableWidth, float itemWidth, Insets2 insets) {
        // Each column needs itemWidth plus one spacing, with one extra spacing credited since the
        // last column has none after it. The leftover width is shared among the columns. Example:
        // width 400, padding 16, spacing 8 and item 100 give content 368, 376 / 108 = 3.48
        // truncated to 3, and (368 - 16) / 3 ≈ 117.3 each.
        float contentWidth = availableWidth - insets.horizontalPadding * 2.0F;
        float spacing = insets.spacing;

        // The int cast truncates toward zero, so a negative or very small content width gives 0,
        // which is raised to 1.
        int columns = (int) ((contentWidth + spacing) / (itemWidth + spacing));
        if (columns < 1) {
            columns = 1;
        }

        // The computed width is compared with Dimension(1.0F) through MathUtil.maxOf, and the pair
        // returned holds the boxed column count and that result.
        Dimension clamped = (Dimension) MathUtil.maxOf(new Dimension((contentWidth - spacing * (columns - 1)) / columns),
                new Dimension(1.0F));
        Integer boxedColumns = columns;
        return new Pair2(boxedColumns, clamped);
    }
*/
