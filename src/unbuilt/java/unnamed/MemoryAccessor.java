/*
 * Wraps a sun.misc.Unsafe instance for raw field and array access at byte offsets. Byte and
 * boolean access goes through UnsafeUtils, which picks a direct or a fallback path from
 * UnsafeUtils.isNative. Float and double values are stored as the raw bits of an int or a long.
 * isUnsafeAvailable probes the instance by reflection, and mode only selects which logger reports
 * a failed probe.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final byte mode;
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe, byte b) {
        this.mode = b;
        this.unsafe = unsafe;
    }

    /**
     * Booleans are stored as bytes, and any nonzero byte reads as true.
     */
    public boolean getBoolean(long j, Object obj) {
        return UnsafeUtils.isNative ? UnsafeUtils.getByteDirect(j, obj) != 0 : UnsafeUtils.getByteFallback(j, obj) != 0;
    }

    public byte getByte(long j, Object obj) {
        return UnsafeUtils.isNative ? UnsafeUtils.getByteDirect(j, obj) : UnsafeUtils.getByteFallback(j, obj);
    }

    /**
     * Reads the eight bytes at offset j as a long and reinterprets the bits, matching putDouble.
     */
    public double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    public float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    /**
     * Writes 1 for true and 0 for false; the object comes first here, unlike getBoolean and
     * putByte.
     */
    public void putBoolean(Object obj, long j, boolean z) {
        byte b = z ? (byte) 1 : (byte) 0;
        if (UnsafeUtils.isNative) {
            UnsafeUtils.putByteDirect(b, j, obj);
        } else {
            UnsafeUtils.putByteFallback(b, j, obj);
        }
    }

    public void putByte(byte b, long j, Object obj) {
        if (UnsafeUtils.isNative) {
            UnsafeUtils.putByteDirect(b, j, obj);
        } else {
            UnsafeUtils.putByteFallback(b, j, obj);
        }
    }

    public void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    public void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    /**
     * Checks that the Unsafe instance exposes every method this accessor relies on.
     */
    public boolean isUnsafeAvailable() {
        // Both modes probe the same nine methods. Mode 0 reports a failure through
        // UnsafeUtils.logError, and any other mode through Logger.logError. A null unsafe skips
        // the probe and returns false.
        switch (this.mode) {
            case 0:
                if (this.unsafe != null) {
                    try {
                        Class<?> cls = this.unsafe.getClass();
                        // getMethod throws NoSuchMethodException as soon as one method is absent,
                        // so reaching return true means all nine were found.
                        cls.getMethod("objectFieldOffset", Field.class);
                        cls.getMethod("arrayBaseOffset", Class.class);
                        cls.getMethod("arrayIndexScale", Class.class);
                        Class<Long> cls2 = Long.TYPE;
                        cls.getMethod("getInt", Object.class, cls2);
                        cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
                        cls.getMethod("getLong", Object.class, cls2);
                        cls.getMethod("putLong", Object.class, cls2, cls2);
                        cls.getMethod("getObject", Object.class, cls2);
                        cls.getMethod("putObject", Object.class, cls2, Object.class);
                        return true;
                    } catch (Throwable th) {
                        UnsafeUtils.logError(th);
                    }
                }
                break;
            default:
                if (this.unsafe != null) {
                    try {
                        Class<?> cls3 = this.unsafe.getClass();
                        cls3.getMethod("objectFieldOffset", Field.class);
                        cls3.getMethod("arrayBaseOffset", Class.class);
                        cls3.getMethod("arrayIndexScale", Class.class);
                        Class<Long> cls4 = Long.TYPE;
                        cls3.getMethod("getInt", Object.class, cls4);
                        cls3.getMethod("putInt", Object.class, cls4, Integer.TYPE);
                        cls3.getMethod("getLong", Object.class, cls4);
                        cls3.getMethod("putLong", Object.class, cls4, cls4);
                        cls3.getMethod("getObject", Object.class, cls4);
                        cls3.getMethod("putObject", Object.class, cls4, Object.class);
                        return true;
                    } catch (Throwable th2) {
                        Logger.logError(th2);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Defaults to false; subclasses may override.
     */
    public boolean isAligned() {
        return false;
    }
}
