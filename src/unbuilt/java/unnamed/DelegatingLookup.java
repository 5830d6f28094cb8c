/*
 * Lookup that forwards restore, canSave, save and register straight to base and returns base's
 * results unchanged. The fallback lookup is stored at construction, but none of the four methods
 * reads it.
 */
package unnamed;

import java.util.Map;

public final class DelegatingLookup implements Lookup {

    public final BaseLookup base;

    public final FallbackLookup fallback;

    public DelegatingLookup(BaseLookup baseLookup, FallbackLookup fallbackLookup) {
        this.base = baseLookup;
        this.fallback = fallbackLookup;
    }

    @Override
    public final Object restore(String key) {
        return this.base.restore(key);
    }

    @Override
    public final boolean canSave(Object obj) {
        return this.base.canSave(obj);
    }

    @Override
    public final Map save() {
        return this.base.save();
    }

    @Override
    public final LookupResult register(String key, Task3 task3) {
        // register hands over both the key and the task to base, which produces the result.
        return this.base.register(key, task3);
    }
}
