package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// DrawContext is Compose's draw context under the name resetAndSetTime takes it by
import unnamed.alias.ScopeDrawContext.DrawContext;

/**
 * Shared helpers for string building, int hashing, composer calls and closing resources.
 */

// The rest of this class (its other composer calls) waits in CommonUtils.2.java.
public abstract class CommonUtils implements Helpers {

    public static final IllegalStateSignal createStringHolder(String str) {
        Preconditions2.failVoid(str);
        return new IllegalStateSignal();
    }
    /**
     * Index i holds i + 1, covering 1 through 17.
     */
    public static final int[] sequenceOneToSeventeen = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 };

    public static final void appendFloatPair(StringBuilder sb, float f, String str, float f2, String str2) {
        sb.append(f);
        sb.append(str);
        sb.append(f2);
        sb.append(str2);
    }

    public static final void appendLongPair(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static final void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * A zero argument throws NullPointerException instead of returning -1.
     */
    public static final int decrementChecked(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Zero in the first argument throws NullPointerException before any comparison.
     */
    public static final boolean equalsChecked(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    /**
     * Integer.hashCode(i) is i, so (3, 4, 31) gives (3 + 4) * 31 = 217.
     */
    public static final int hashCombine(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Integer division truncates before the offset is added: (10, 3, 4, 1, 0) gives 30 / 4 = 7,
     * plus 1, which is 8. Zero i3 throws ArithmeticException.
     */
    public static final int scaledClamp(int i, int i2, int i3, int i4, int i5) {
        return Math.max(((i * i2) / i3) + i4, i5);
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR before the offset and multiplier
     * apply.
     */
    public static final int hashLong(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * The key is boxed as Long, so a map keyed by Integer never matches.
     */
    public static final Object getByLong(long j, Map map) {
        return map.get(Long.valueOf(j));
    }

    /**
     * Output order is str, i, str2, i2, so (1, 2, "a", "b") gives "a1b2".
     */
    public static final String concatIntIntStrings(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static final String concatIntIntStringsThree(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * Here the number comes first, unlike concatIntStrings.
     */
    public static final String concatIntString(int i, String str) {
        return i + str;
    }

    public static final String concatIntStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * The string precedes the number despite the parameter order.
     */
    public static final String concatLongString(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static final String concatStringInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static final String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static final String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Returns the builder's whole content, including anything present before this call.
     */
    public static final String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static final StringBuilder buildIntIntStrings(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static final StringBuilder buildIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static final StringBuilder buildFloatPair(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    public static final StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /** A layout node's key hash, set when the node is new or the hash changed (Updater.set). */
    public static final void setCompositeHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer same) {
        ComposeNodeSetter.set(setHash, composer, hash);
    }

    /** setCompositeHash under its other names. */
    public static final void applyKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer same) {
        ComposeNodeSetter.set(setHash, composer, hash);
    }

    public static final void setCompositeKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer same) {
        ComposeNodeSetter.set(setHash, composer, hash);
    }

    /** The same step under the name the library's game card calls it by. */
    public static final void applyAndRegister(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer same) {
        setCompositeKeyHash(hash, composer, setHash, same);
    }

    /** The same step under the name the detail screen calls it by (GameDetailContent). */
    public static final void updateKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer same) {
        setCompositeKeyHash(hash, composer, setHash, same);
    }

    /** The end of an inlined withTransform (PaintDrawStep): the canvas restored and the saved size put back. */
    public static final void restoreDrawContext(unnamed.alias.ScopeDrawContext drawContext, long size) {
        DrawAdapters.restoreSize((androidx.compose.ui.graphics.drawscope.DrawContext) (Object) drawContext, size);
    }

    public static final void resetAndSetTime(DrawContext drawContext, long j) {
        drawContext.getState().reset();
        drawContext.setTime(j);
    }

    /** Closes three groups or nodes in turn, innermost first (true: a node). */
    public static final void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static final void writeBooleans(Composer composer, boolean z, boolean z2, boolean z3) {
        composer.writeBoolean(z);
        composer.writeBoolean(z2);
        composer.writeBoolean(z3);
    }

    /**
     * Remembers a new focus requester (HomeMode) in the current slot. The returned HomeMode is the same instance handed to updateValue.
     */
    public static final HomeMode captureState(Composer composer) {
        HomeMode taskChangeMode = new HomeMode();
        composer.updateValue(taskChangeMode);
        return taskChangeMode;
    }

    /** captureState under the name the keyboard calls it by. */
    public static final HomeMode rememberHomeMode(Composer composer) {
        return captureState(composer);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) as R8 left it, the composer passed twice. */
    public static final void updateCompositeKeyHash(int hash, Composer composer, NodeSetter block, Composer sameComposer) {
        ComposeHelpers.setKeyHash(hash, composer, block, sameComposer);
    }

    // the builder with both strings appended, as a string (SetupScreens' "X is already here...").
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    // SaveStateDialog: updateCompositeKeyHash under the dialog's name.
    public static final void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 block, Composer sameComposer) {
        ComposeHelpers.setKeyHash(hash, composer, block, sameComposer);
    }

    // the number then the text ("3 days ago": SharedHelpers2.formatTimeAgo, the game card's details)
    public static String prependInt(int value, String text) {
        return value + text;
    }

    // the quick settings tab (SharedHelpers2): the key hash setter and the ends of nested groups
    public static void updateCompositeHash(int hash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, sameComposer);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /**
     * Any failure, including a checked exception from close, is rethrown rather than swallowed. A
     * null argument fails every instanceof test and reaches the unsupported-type branch.
     */
    public static final void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean awaitTermination = executorService.isTerminated();
                    if (!awaitTermination) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!awaitTermination) {
                            try {
                                // Waits in one-day slices until the executor reports termination.
                                awaitTermination = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                // Only the first interrupt escalates to shutdownNow. Later
                                // interrupts just keep waiting.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status consumed while waiting.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                Errors.unsupportedType();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type lets
        // callers write "throw".
        throw (T) th;
    }

    /** GridCell's name for hashCombine: (hash of i plus the running hash) times the multiplier. */
    public static final int hashInt(int i, int i2, int i3) {
        return hashCombine(i, i2, i3);
    }

    /** GridCell's name for buildIntIntStrings: str, i, str2, i2, str3. */
    public static final StringBuilder buildIntPair(int i, int i2, String str, String str2, String str3) {
        return buildIntIntStrings(i, i2, str, str2, str3);
    }

    // ComposeUtils.checkedAdd2's overflow message ("overflow: checkedAdd(" a ", " b ")"):
    // concatIntIntStringsThree under the name that line calls it by
    public static final String describeCall(int i, int i2, String str, String str2, String str3) {
        return concatIntIntStringsThree(i, i2, str, str2, str3);
    }

    /** The number between two strings (a check's message): concatIntStrings under ComposeUtils' name. */
    public static final String describeValue(int i, String str, String str2) {
        return concatIntStrings(i, str, str2);
    }
}
