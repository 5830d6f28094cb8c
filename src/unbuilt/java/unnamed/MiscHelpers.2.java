/*
 * Holds shared static values and helpers. These are alignment constants given by bias pairs,
 * default layout direction, density and bounds, and one instance per behaviour kind. Helpers read
 * an entry's size, date, title and item type by testing which `DataSource` subtype it is. A
 * preferences map is read from and written to a protocol-buffer message, one typed value per key,
 * and worker objects are created by reflection. The instance methods answer fixed values for the
 * interfaces the class implements, and `toString` names kind 25.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// The rest of MiscHelpers (src/main/java/unnamed/MiscHelpers.java): R8 merged the app's statics
// with library lambdas and values. Here wait the library part (Compose's alignments, layout
// direction, density and bounds; DataStore's preferences reader and writer; WorkManager's worker
// factory; the merged lambda kinds and their interfaces) and the app's getSize, getDateModified,
// getTitle and getItemType, which read names the build lacks. They move into MiscHelpers as they
// compile; then this piece is deleted.
public final class MiscHelpers implements ContextKey, Modifier2, LayoutInfoProvider, EquivalencePolicy, ClearHandler {
    /**
     * Each pair is horizontal bias then vertical bias, from -1 (start or top) through 0 (centre)
     * to 1 (end or bottom). TopEnd is therefore (1, -1), the right of the top edge.
     */
    public static final BiasAlignment2D TopStart = new BiasAlignment2D(-1.0F, -1.0F);
    public static final BiasAlignment2D TopCenter = new BiasAlignment2D(0.0F, -1.0F);
    public static final BiasAlignment2D TopEnd = new BiasAlignment2D(1.0F, -1.0F);
    public static final BiasAlignment2D CenterStart = new BiasAlignment2D(-1.0F, 0.0F);
    public static final BiasAlignment2D Center = new BiasAlignment2D(0.0F, 0.0F);
    public static final BiasAlignment2D CenterEnd = new BiasAlignment2D(1.0F, 0.0F);
    public static final BiasAlignment2D BottomStart = new BiasAlignment2D(-1.0F, 1.0F);
    public static final BiasAlignment2D BottomCenter = new BiasAlignment2D(0.0F, 1.0F);
    public static final BiasAlignment2D BottomEnd = new BiasAlignment2D(1.0F, 1.0F);
    /**
     * The single-axis alignments use the same scale, with -1 for top or start, 0 for centre and 1
     * for bottom or end.
     */
    public static final VerticalBias Top = new VerticalBias(-1.0F);
    public static final VerticalBias CenterVertically = new VerticalBias(0.0F);
    public static final VerticalBias Bottom = new VerticalBias(1.0F);
    public static final HorizontalBias Start = new HorizontalBias(-1.0F);
    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0F);
    public static final HorizontalBias End = new HorizontalBias(1.0F);
    /**
     * Instances differ only in their kind byte, which `toString` reads.
     */
    public static final MiscHelpers KIND_2 = new MiscHelpers((byte) 2);
    public static final MiscHelpers KIND_3 = new MiscHelpers((byte) 3);
    public static final CallbackSet CALLBACK_SET_15 = new CallbackSet((byte) 15);
    public static final CallbackGroup CALLBACK_GROUP_13 = new CallbackGroup((byte) 13);
    public static final CallbackGroup CALLBACK_GROUP_14 = new CallbackGroup((byte) 14);
    public static final CallbackGroup CALLBACK_GROUP_15 = new CallbackGroup((byte) 15);
    public static final CallbackGroup CALLBACK_GROUP_16 = new CallbackGroup((byte) 16);
    public static final HandlerSet HANDLER_SET_12 = new HandlerSet((byte) 12);
    public static final HandlerGroup HANDLER_GROUP_16 = new HandlerGroup((byte) 16);
    public static final MiscHelpers KIND_5 = new MiscHelpers((byte) 5);
    public static final IndexedAction INDEXED_ACTION_0 = new IndexedAction(0);
    public static final IndexedAction INDEXED_ACTION_1 = new IndexedAction(1);
    public static final IndexedAction INDEXED_ACTION_2 = new IndexedAction(2);
    public static final MiscHelpers KIND_7 = new MiscHelpers((byte) 7);
    public static final MiscHelpers KIND_8 = new MiscHelpers((byte) 8);
    public static final MiscHelpers KIND_9 = new MiscHelpers((byte) 9);
    public static final MiscHelpers KIND_10 = new MiscHelpers((byte) 10);
    public static final MiscHelpers KIND_11 = new MiscHelpers((byte) 11);
    public static final MiscHelpers KIND_12 = new MiscHelpers((byte) 12);
    /**
     * These are the values that `getLayoutDirection` and `getDensity` return for every instance.
     */
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Both factors are 1.
     */
    public static final FixedDensity DEFAULT_DENSITY = new FixedDensity(1.0F, 1.0F);
    public static final MiscHelpers KIND_13 = new MiscHelpers((byte) 13);
    public static final MiscHelpers KIND_14 = new MiscHelpers((byte) 14);
    public static final MiscHelpers KIND_15 = new MiscHelpers((byte) 15);
    /**
     * NaN in all four slots marks the bounds as unknown. NaN never equals itself, so a test for
     * these bounds must use `isNaN` rather than `==`.
     */
    public static final FloatQuad UNSPECIFIED_BOUNDS = new FloatQuad(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final MiscHelpers KIND_17 = new MiscHelpers((byte) 17);
    public static final MiscHelpers KIND_18 = new MiscHelpers((byte) 18);
    public static final MiscHelpers KIND_20 = new MiscHelpers((byte) 20);
    public static final MiscHelpers KIND_21 = new MiscHelpers((byte) 21);
    public static final MiscHelpers KIND_22 = new MiscHelpers((byte) 22);
    public static final MiscHelpers KIND_23 = new MiscHelpers((byte) 23);
    public static final MiscHelpers KIND_24 = new MiscHelpers((byte) 24);
    /**
     * Kind 25 prints as "NeverEqualPolicy". `areContentsSame` and `areItemsSame` return false for
     * any pair, whatever the kind.
     */
    public static final MiscHelpers NEVER_EQUAL_POLICY = new MiscHelpers((byte) 25);
    public static final MiscHelpers KIND_26 = new MiscHelpers((byte) 26);
    public static final ToggleAction TOGGLE_ACTION_1 = new ToggleAction((byte) 1);
    public static final ToggleAction TOGGLE_ACTION_0 = new ToggleAction((byte) 0);
    public static final MiscHelpers KIND_28 = new MiscHelpers((byte) 28);

    /**
     * A game's size comes from its info and an installed app's from its metadata. An `AppEntry`
     * counts as 0 bytes, and any other subtype fails.
     */
    public static long getSize(DataSource item) {
        if (item instanceof GameTile) {
            GameInfo game = ((GameTile) item).game;
            return game.sizeBytes;
        } else if (item instanceof CellNode) {
            return ((CellNode) item).getMeta().sizeBytes;
        } else if (item instanceof AppEntry) {
            return 0;
        } else {
            Logger.throwNoWhenBranchMatched();
            return 0;
        }
    }

    /**
     * A missing `lastModified` is read as 0, so undated entries rank as oldest under a date order.
     * An `AppEntry` is always 0.
     */
    public static long getDateModified(DataSource item) {
        if (item instanceof GameTile) {
            GameInfo game = ((GameTile) item).game;
            Long l = game.lastModified;
            return l != null ? l : 0;
        } else if (item instanceof CellNode) {
            InstalledAppMeta apk = ((CellNode) item).getMeta();
            Long l = apk.lastModified;
            return l != null ? l : 0;
        } else if (item instanceof AppEntry) {
            return 0;
        } else {
            Logger.throwNoWhenBranchMatched();
            return 0;
        }
    }

    /**
     * The null check through `getClass` fails before any type test. Each subtype supplies its
     * title from a different source: its info, its game or its metadata.
     */
    public static String getTitle(DataSource item) {
        item.getClass();
        if (item instanceof AppEntry) {
            AppInfo ai = ((AppEntry) item).info;
            return ai.title;
        } else if (item instanceof GameTile) {
            GameInfo game = ((GameTile) item).game;
            return game.title;
        } else if (item instanceof CellNode) {
            InstalledAppMeta apk = ((CellNode) item).getMeta();
            return apk.title;
        } else {
            Logger.throwNoWhenBranchMatched();
            return null;
        }
    }

    /**
     * Parses a preferences message from the stream into a frozen map of typed entries. A malformed
     * or unset value is reported as `CorruptPreferencesException`.
     */
    public static SettingsMap readPreferences(FileInputStream input) {
        try {
            PreferenceMapMessage preferenceMap;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                // Only `ProtoParseException` is wrapped here, with the message "Unable to parse
                // preferences proto."; other failures pass through unchanged.
                preferenceMap = PreferenceMapMessage.parseFrom(input);
            } catch (ProtoParseException e) {
                throw new CorruptPreferencesException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            SettingsMap preferences = new SettingsMap(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            // The working map is built unfrozen so that the loop below can still set entries.
            preferences.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair firstPair = pairsCopy[0];
                throw null;
            }
            Map entries = preferenceMap.getPreferencesMap();
            entries.getClass();
            // Each key is stored under a `NamedKey` made from its name, with the value in the
            // matching Java type.
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String name = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                name.getClass();
                value.getClass();
                int valueCase = value.getValueCaseNumber();
                // Case number 0 maps to -1 and is rejected. Any other number n is looked up at
                // `CASES[n-1]`, so case number 3 reads `CASES[2]`.
                switch (valueCase == 0 ? -1 : ValueCaseMappings.CASES[CommonUtils.decrementChecked(valueCase)]) {
                    case -1:
                        throw new CorruptPreferencesException("Value case is null.", (Throwable) null);
                    case 1:
                        preferences.set(new NamedKey(name), value.getBoolean());
                        break;
                    case 2:
                        preferences.set(new NamedKey(name), value.getFloat());
                        break;
                    case 3:
                        preferences.set(new NamedKey(name), value.getDouble());
                        break;
                    case 4:
                        preferences.set(new NamedKey(name), value.getInteger());
                        break;
                    case 5:
                        preferences.set(new NamedKey(name), value.getLong());
                        break;
                    case 6:
                        preferences.set(new NamedKey(name), value.getString());
                        break;
                    // The string list is copied into a mutable set, so repeated strings collapse
                    // into one element.
                    case 7:
                        NamedKey setKey = new NamedKey(name);
                        ProtoStringList strings = value.getStringSet().getStringsList();
                        strings.getClass();
                        Set stringSet = CollectionUtils.toMutableSet(strings);
                        preferences.set(setKey, stringSet);
                        break;
                    case 8:
                        NamedKey bytesKey = new NamedKey(name);
                        ByteBlock bytes = value.getBytes();
                        int size = bytes.size();
                        byte[] arr = null;
                        // An empty byte value reuses the shared empty array; any other size gets
                        // its own copy of the bytes.
                        if (size == 0) {
                            arr = ByteArrays.EMPTY;
                        } else {
                            byte[] bb = new byte[size];
                            bytes.copyTo(size, bb);
                            arr = bb;
                        }

                        preferences.set(bytesKey, arr);
                        break;
                    case 9:
                        throw new CorruptPreferencesException("Value not set.", (Throwable) null);
                    default:
                        Logger.throwNoWhenBranchMatched();
                        return null;
                }
            }

            // The result wraps a new `LinkedHashMap` copy made with the frozen flag set. Later
            // changes to the working map never reach it, and the message's iteration order is
            // kept.
            Map asMap = preferences.asMap();
            LinkedHashMap copy = new LinkedHashMap(asMap);
            return new SettingsMap(copy, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps an entry to an int code. An entry that is not an `AppEntry`, or has no category or
     * group, gets 2. Otherwise the group's ordinal goes through the switch table, and table
     * entries 1, 2 and 3 give 0, 1 and 3.
     */
    public static final int getItemType(DataSource item) {
        CategoryGroup group = null;
        AppInfo info;
        if (item instanceof AppEntry) {
            info = ((AppEntry) item).info;
        } else {
            info = null;
        }

        AppInfo rom = info;
        if (rom != null) {
            AppCategory category = rom.category;
            if (category != null) {
                group = category.group;
            }
        }

        int index;
        if (group == null) {
            index = -1;
        } else {
            index = DataSourceSwitchMaps.$SwitchMap$unnamed$SortMode[group.ordinal()];
        }

        switch (index) {
            case -1:
                return 2;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 3;
            default:
                Logger.throwNoWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Converts each map entry into a typed message value keyed by the key's name, then writes the
     * whole message to the output.
     */
    public static void writePreferences(Object input, WriteTarget output) {
        Map preferences = ((SettingsMap) input).asMap();
        PreferenceMapBuilder mapBuilder = PreferenceMapMessage.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            NamedKey key = (NamedKey) entry.getKey();
            Object entryValue = entry.getValue();
            String keyName = key.value;
            PreferenceValue value;
            // Boolean, the five numeric types, String, Set and `byte[]` each go to the matching
            // builder setter; the boxed types never overlap, so the order of the tests has no
            // effect.
            if (entryValue instanceof Boolean) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setBoolean((Boolean) entryValue);
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof Float) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setFloat(((Number) entryValue).floatValue());
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof Double) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setDouble(((Number) entryValue).doubleValue());
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof Integer) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setInteger(((Number) entryValue).intValue());
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof Long) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setLong(((Number) entryValue).longValue());
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof String) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                builder.setString((String) entryValue);
                value = (PreferenceValue) builder.build();
            } else if (entryValue instanceof Set) {
                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                StringSetBuilder setBuilder = StringSetMessage.newBuilder();
                setBuilder.addAllStrings((Iterable) ((Set) entryValue));
                builder.setStringSet(setBuilder);
                value = (PreferenceValue) builder.build();
            } else {
                // Any other value type stops the write. A Short, for example, fails with a message
                // naming `java.lang.Short`.
                if (!(entryValue instanceof byte[])) {
                    Logger.throwIllegalState("PreferencesSerializer does not support type: ".concat(entryValue.getClass().getName()));
                    return;
                }

                PreferenceValueBuilder builder = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) entryValue;
                // The bytes are copied into the message, so later changes to the array do not
                // alter what is written.
                builder.setBytes(ByteBlock.copyFrom(bytes, 0, bytes.length));
                value = (PreferenceValue) builder.build();
            }

            mapBuilder.putPreferences(keyName, value);
        }

        PreferenceMapMessage prefs = (PreferenceMapMessage) mapBuilder.build();
        // The buffer is sized from the message's serialized size.
        int serializedSize = prefs.getSerializedSize(null);
        int bufferSize = CodedOutput.computePreferredBufferSize(serializedSize);
        CodedOutput codedOutput = CodedOutput.newInstance(output, bufferSize);
        prefs.writeTo(codedOutput);
        // The coded stream buffers its writes, and without this flush the final bytes could stay
        // unwritten.
        codedOutput.flush();
    }

    @Override
    public boolean areContentsSame(Object p0, Object p1) {
        return false;
    }

    /**
     * Loads the named class, requires it to be a `BackgroundWorker` subclass and builds it through
     * its (Context, WorkerParameters) constructor. Each failure is logged and then rethrown
     * unchanged.
     */
    public BackgroundWorker createWorker(Context context, String className, WorkerParameters parameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        className.getClass();
        Class workerClass;
        try {
            // An unknown name fails in `forName`, and a class outside the `BackgroundWorker`
            // hierarchy fails in `asSubclass`; both are logged as "Invalid class".
            workerClass = Class.forName(className).asSubclass(BackgroundWorker.class);
            workerClass.getClass();
        } catch (Throwable e) {
            WorkLogger.get().error(WorkerFactoryTags.tag(), "Invalid class: ".concat(className), e);
            throw e;
        }
        BackgroundWorker worker;
        try {
            // A worker class without a public constructor of exactly these two parameter types
            // fails here and is logged as "Could not instantiate".
            Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
            instance.getClass();
            worker = (BackgroundWorker) instance;
        } catch (Throwable e) {
            WorkLogger.get().error(WorkerFactoryTags.tag(), "Could not instantiate ".concat(className), e);
            throw e;
        }
        // A fresh instance is required each time; one whose `used` flag is already set is rejected
        // as an illegal state.
        if (!worker.used) {
            return worker;
        }
        Logger.throwIllegalState(CommonUtils.concat("WorkerFactory (", getClass().getName(),
                ") returned an instance of a ListenableWorker (", className,
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
        return null;
    }

    @Override
    public ScreenDensity getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public boolean areItemsSame(Object p0, Object p1) {
        return false;
    }

    @Override
    public long getPackedSize() {
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    /**
     * The work is handed to the target's own `clear`.
     */
    @Override
    public void reset(ClearableTarget target) {
        target.clear();
    }

    @Override
    public String toString() {
        // Only kind 25 has a name; every other kind falls back to the default object text.
        switch (kind) {
            case 25:
                return "NeverEqualPolicy";
        }
        return super.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable propagates
        // unchanged. Callers write `throw sneakyThrow(e)` so that the compiler also sees the
        // throw.
        throw (T) thrown;
    }
}
