/*
 * Holds a weakly referenced cache, a data map and a millisecond timestamp in final public fields,
 * with getters that return them unchanged. The weak reference does not keep the cache object from
 * being collected while the record exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheRecord {
    public final WeakReference cacheRef;
    public final Map dataMap;
    public final long timestampMs;

    public CacheRecord(WeakReference cacheRef, Map dataMap, long timestampMs) {
        this.cacheRef = cacheRef;
        this.dataMap = dataMap;
        this.timestampMs = timestampMs;
    }

    public final Map getDataMap() {
        return this.dataMap;
    }

    public final WeakReference getCacheRef() {
        return this.cacheRef;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }
}
