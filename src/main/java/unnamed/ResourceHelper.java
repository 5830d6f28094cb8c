/*
 * Static helpers of three kinds. Hash combiners compute (hashCode + i) * i2. StringBuilder
 * appenders add values and text in a fixed order. A compare-and-set loop works on an
 * AtomicReference.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ResourceHelper {
    /**
     * For example, a list hash of 10 with i = 3 and i2 = 31 gives (10 + 3) * 31 = 403.
     */
    public static int hashWithList(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashWithObject(TextStyle2 style, int i, int i2) {
        return (style.hashCode() + i) * i2;
    }

    public static int hashWithMap(Map map, int i, int i2) {
        return (map.hashCode() + i) * i2;
    }

    /**
     * Unlike the other appenders, this one returns the whole builder's text after appending.
     */
    public static String appendBoolAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static void appendIntAndStrings(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendBoolsAndStrings(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * The loop retries while the reference still holds obj (compared by reference). It returns
     * false only once another value is seen there, and true as soon as the swap succeeds.
     */
    public static boolean casReference(AtomicReference atomicReference, Object obj, Object obj2) {
        do {
            if (atomicReference.compareAndSet(obj, obj2)) {
                return true;
            }
        } while (atomicReference.get() == obj);
        return false;
    }

}
