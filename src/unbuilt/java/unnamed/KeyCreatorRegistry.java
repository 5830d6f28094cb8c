/*
 * Process-wide registry, shared through INSTANCE, that maps a parameters class to its key creator
 * in a ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators;

    public KeyCreatorRegistry() {
        this.keyCreators = new ConcurrentHashMap();
    }

    /**
     * putIfAbsent keeps the first creator. A different creator for the same class leaves the map
     * unchanged and goes to Logger.q, while an equal creator passes silently.
     */
    public final void registerKeyCreator(v5 creator, Class paramClass) {
        v5 oldValue = (v5) this.keyCreators.putIfAbsent(paramClass, creator);
        if ((oldValue != null) && !oldValue.equals(creator)) {
            Logger.q("Different key creator for parameters class already inserted");
        }
    }
}
