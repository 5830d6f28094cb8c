/*
 * Gathers static helpers for persistence, key input, hashing, file errors, collections,
 * interpolation, integer arithmetic, press transitions and text placement, with no instance state.
 * The only shared state is the "folder_seen" SharedPreferences file: saveFolderPosition writes
 * entries keyed by the folder id's decimal string and getSeenFolderPosition reads them back. File
 * errors flow from describeIoFailure to wrapParentFileException and on to wrapFileException, which
 * builds the IOException that carries the original cause. lerpFromFraction builds on lerp, and
 * hashOf builds on mixHash.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import unnamed.alias.DrawTarget;

/**
 * All members here are static, and the abstract modifier keeps the class from being instantiated
 * directly.
 */
public abstract class ComposeUtils {
    public static Integer getSeenFolderPosition(Context context, long folderId) {
        // getClass() acts as a null check: a null context throws NullPointerException before the
        // preferences are opened.
        context.getClass();
        // A missing key reads as -1, and the check below turns any stored value under 0 into null
        // rather than a position. Example: folder 42 saved at 7 returns 7, and a folder never
        // saved returns null.
        int position = context.getSharedPreferences("folder_seen", 0).getInt(String.valueOf(folderId), -1);
        Integer boxed = position;
        if (position >= 0) {
            return boxed;
        }
        return null;
    }

    public static final int getMetaState(KeyEvent event) {
        // Builds a four-bit modifier mask local to this code: alt 1, ctrl 2, meta 4, shift 8, ORed
        // together. Example: ctrl and shift held give 2 | 8 = 10, and no modifier gives 0.
        return (event.isAltPressed() ? 1 : 0)
                | (event.isCtrlPressed() ? 2 : 0)
                | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    public static boolean isSpecialDeviceType(int type) {
        // Types 7 and 8 pass on every API level, 26 and 27 need SDK_INT 31 or higher, and 30 needs
        // 33 or higher. Example: type 30 on API 32 returns false.
        if (type == 8 || type == 7) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && (type == 26 || type == 27)) {
            return true;
        }
        return sdkInt >= 33 && type == 30;
    }

    public static void saveFolderPosition(Context context, long folderId, int position) {
        // Writes the entry that getSeenFolderPosition reads. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so a read right after this
        // call already sees the value. Saving a negative position makes the next read return null.
        SharedPreferences preferences = context.getSharedPreferences("folder_seen", 0);
        preferences.getClass();

        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();

        editor.putInt(String.valueOf(folderId), position);
        editor.apply();
    }

    // Murmur3-style hash mixing.
    public static int mixHash(int value) {
        // Multiplies, rotates left by 15 bits and multiplies again. int multiplication wraps
        // silently on overflow, and zero maps to zero.
        int hashed = value * -862048943;
        int mixed = Integer.rotateLeft(hashed, 15);
        return mixed * 461845907;
    }

    public static int hashOf(Object obj) {
        // A null object hashes as 0 and mixHash(0) is 0, so null and any object whose hashCode is
        // 0 give the same result.
        int hash = obj == null ? 0 : obj.hashCode();
        return mixHash(hash);
    }

    public static IOException describeIoFailure(File file, IOException cause) {
        // The existence, type and permission checks only read file-system state. Every branch,
        // including the missing-file case, returns wrapParentFileException(file, cause), so the
        // result is the same whichever branch runs.
        file.getClass();
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return wrapParentFileException(file, cause);
                    }
                    return wrapParentFileException(file, cause);
                }
                if (file.canWrite()) {
                    return wrapParentFileException(file, cause);
                }
                return wrapParentFileException(file, cause);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return wrapParentFileException(file, cause);
                }
                return wrapParentFileException(file, cause);
            }
            if (file.canWrite()) {
                return wrapParentFileException(file, cause);
            }
            return wrapParentFileException(file, cause);
        }
        return wrapParentFileException(file, cause);
    }

    public static IOException wrapFileException(File file, IOException ex) {
        // The message is "Inoperable file:" followed by the canonical path and the free space in
        // bytes of the file's partition, and ex is chained as the cause.
        StringBuilder localBuilder = new StringBuilder("Inoperable file:");
        try {
            // getCanonicalPath may throw before getFreeSpace runs. In that case neither value is
            // appended, and the fixed note in the catch takes their place.
            localBuilder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException metadataFailure) {
            localBuilder.append(" failed to attach additional metadata");
        }
        String message = localBuilder.toString();
        return new IOException(message, ex);
    }

    public static IOException wrapParentFileException(File file, IOException ex) {
        File parentFile = file.getParentFile();
        // A file with no parent, such as a bare relative name like "a.txt", goes straight to
        // wrapFileException. Otherwise every branch of the parent checks also ends in
        // wrapFileException, so the message never describes the parent.
        if (parentFile == null) {
            return wrapFileException(file, ex);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return wrapFileException(file, ex);
                    }
                    return wrapFileException(file, ex);
                }
                if (parentFile.canWrite()) {
                    return wrapFileException(file, ex);
                }
                return wrapFileException(file, ex);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return wrapFileException(file, ex);
                }
                return wrapFileException(file, ex);
            }
            if (parentFile.canWrite()) {
                return wrapFileException(file, ex);
            }
            return wrapFileException(file, ex);
        }
        return wrapFileException(file, ex);
    }

    public static String joinToString(ArrayList list) {
        // Joins elements with ", " and no prefix or suffix. Example: [a, null, 'c', 3] gives "a,
        // null, c, 3".
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;

        for (Object elem : list) {
            count++;
            if (count > 1) {
                sb.append(", ");
            }

            // Null takes the CharSequence branch, and StringBuilder.append with a null
            // CharSequence writes "null", so no NullPointerException occurs. A Character is
            // appended as a char, and everything else goes through toString().
            if (elem != null ? elem instanceof CharSequence : true) {
                sb.append((CharSequence) elem);
            } else if (elem instanceof Character) {
                sb.append(((Character) elem).charValue());
            } else {
                sb.append(elem.toString());
            }
        }

        sb.append("");
        return sb.toString();
    }

    public static final HashSet toHashSet(ArrayList list) {
        // Presizing to list.size() avoids rehashing while adding. Duplicates by equals collapse to
        // one entry, and the set keeps no order.
        HashSet destination = new HashSet(list.size());

        for (Object item : list) {
            destination.add(item);
        }

        return destination;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged with
        // no wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t); the method never returns.
        throw (T) thrown;
    }

    public static float lerp(float start, float stop, float fraction) {
        // Forwards to ComposeRuntimeException.interpolate with the arguments in the order stop,
        // start, fraction, start, so start is passed twice.
        return ComposeRuntimeException.interpolate(stop, start, fraction, start);
    }

    public static final float computeLazyItemOffset(float position, float viewport, float padding, float itemSize, int count) {
        // contentSize is both paddings plus count items. When everything fits in the viewport the
        // offset is 0. Otherwise the value that centres item position goes to MathUtil.coerceIn
        // with bounds 0 and contentSize - viewport. Example: padding 10, itemSize 50 and count 10
        // give 520; with viewport 200 and position 3 the raw value is 3.5 * 50 + 10 - 100 = 85.
        float contentSize = 2.0F * padding + count * itemSize;
        if (contentSize <= viewport) {
            return 0.0F;
        }
        return MathUtil.coerceIn((position + 0.5F) * itemSize + padding - viewport / 2.0F, 0.0F, contentSize - viewport);
    }

    public static int checkedAdd2(int a, int b) {
        // The sum is formed in long, where it cannot overflow, and then narrowed. A mismatch means
        // the int result wrapped. Example: Integer.MAX_VALUE + 1 is 2147483648 as a long but
        // -2147483648 as an int, so it throws ArithmeticException.
        long wide = (long) a + b;
        int narrowed = (int) wide;
        if (wide != narrowed) {
            throw new ArithmeticException(CommonUtils.describeCall(a, b, "overflow: checkedAdd(", ", ", ")"));
        }
        return narrowed;
    }

    public static float lerpFromFraction(float start, float stop, float inputStart, float inputEnd, float input) {
        // The input's position in inputStart..inputEnd becomes a fraction clamped to 0..1 before
        // lerp runs. An empty range uses 0 instead of dividing by zero. Example: range 10 to 20
        // with input 15 gives 0.5, and input 25 gives 1.
        return lerp(start, stop, Math.max(0.0F, Math.min(1.0F,
                inputStart == inputEnd ? 0.0F : (input - inputStart) / (inputEnd - inputStart))));
    }

    public static boolean isMusicTypeAllowed(ViewMode type) {
        // A null type throws NullPointerException here. Only PLATFORM, REGULAR and GENRE return
        // true.
        type.getClass();
        return type == ViewMode.PLATFORM
                || type == ViewMode.REGULAR
                || type == ViewMode.GENRE;
    }

    public static int log2(int value) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        // Values of 0 or below are reported through Logger.illegalArgument and yield 0 if that
        // call returns.
        if (value <= 0) {
            Logger.illegalArgument(CommonUtils.describeValue(value, "x (", ") must be > 0"));
            return 0;
        }
        switch (mode) {
            // mode is fixed to UNNECESSARY. Flow.checkExact gets a power-of-two test ((value - 1)
            // & value is 0 only for powers of two), and with no break the case falls into the
            // floor formula. Example: 8 has 28 leading zeros and returns 3; 10 fails the test and
            // also gives 3 if checkExact returns.
            case UNNECESSARY:
                Flow.checkExact(value > 0 & ((value - 1) & value) == 0);
            case DOWN:
            case FLOOR:
                return 31 - Integer.numberOfLeadingZeros(value);
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(value - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(value);
                return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - value) >>> 31);
            default:
                throw new AssertionError();
        }
    }

    public static int divideCeiling(int a, int b) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (b == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero. Integer.MIN_VALUE / -1 wraps to MIN_VALUE with
        // remainder 0, so it is returned unchanged.
        int quotient = a / b;
        int remainder = a - b * quotient;
        if (remainder != 0) {
            // sign is -1 when a and b differ in sign and +1 otherwise. Under CEILING, a nonzero
            // remainder adds 1 only for positive quotients, because truncation already rounds a
            // negative quotient up. Examples: 7 / 2 gives 3 and becomes 4; -7 / 2 stays -3; 6 / 2
            // has no remainder and returns 3.
            int sign = (a ^ b) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    Flow.checkExact(remainder == 0);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (sign < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (sign > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int absRemainder = Math.abs(remainder);
                    int comparison = absRemainder - (Math.abs(b) - absRemainder);
                    if (comparison == 0) {
                        RoundingMode halfUp = RoundingMode.HALF_UP;
                        RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                    if (comparison > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            quotient += sign;
        }
        return quotient;
    }

    public static final boolean isAtStart(ScrollInfo info) {
        // True only on the step where pressed turns on, that is, previousPressed false and pressed
        // true.
        return !info.previousPressed && info.pressed;
    }

    public static final boolean isAtEnd(ScrollInfo info) {
        // True only on the step where pressed turns off.
        return info.previousPressed && !info.pressed;
    }

    public static final void placeCentered(DrawTarget target, MeasuredLabel label, boolean vertical, float x, float y, long color,
            float alpha) {
        // label.size packs the width in the high 32 bits and the height in the low 32 bits.
        long value = label.size;
        int w = (int) (value >> 32);
        int h = (int) (value & 0xffffffffL);

        long packed;
        // The result packs two raw float bit patterns, the first coordinate high and the second
        // low. A negative float's bits sign-extend to a long, so the low half is masked. Vertical
        // swaps the axes. Example: width 100, height 20, x 50, y 30, horizontal gives (0, 20).
        if (vertical) {
            long highBits = Float.floatToRawIntBits(y - w / 2.0F);
            long lowBits = Float.floatToRawIntBits(x - h / 2.0F);
            packed = (highBits << 32) | (lowBits & 0xffffffffL);
        } else {
            long highBits = Float.floatToRawIntBits(x - w / 2.0F);
            long lowBits = Float.floatToRawIntBits(y - h / 2.0F);
            packed = (highBits << 32) | (lowBits & 0xffffffffL);
        }

        DrawHelpers.drawText(target, label, color, packed, alpha, 240);
    }

    // The other members (dynamic colour, painters, scroll and duration arithmetic, composables)
    // wait in ComposeUtils.2.java.
}
