/*
 * Collects feature entries keyed by int in a FeatureMap. The constructor runs the caller's
 * function with the new registry, so entries are registered during construction. The entries field
 * is initialized before that call, so the function can add to it at once. register and
 * registerDefault both add RegistryEntry objects, and getEntries returns the same live map.
 */
package unnamed;

public final class FeatureRegistry extends ContinuationRunner {

    public final FeatureMap entries = new FeatureMap();

    public FeatureRegistry(Function1 function1) {
        function1.invoke(this);
    }

    public static void registerDefault(FeatureRegistry featureRegistry, ContentSlot contentSlot) {
        FeatureMap map = featureRegistry.entries;
        GameQueries gameQueries = new GameQueries((byte) 4);
        ContentSlotHandler contentSlotHandler = new ContentSlotHandler(contentSlot, (byte) 0);
        ContentSlot wrappedSlot = new ContentSlot(-857469575, true, contentSlotHandler);
        // The default entry goes under key 1, with no first function, a GameQueries built with
        // variant 4, and the given slot wrapped in a new ContentSlot around a ContentSlotHandler.
        map.add(1, new RegistryEntry(null, gameQueries, wrappedSlot));
    }

    public final void register(int key, Function1 function1, Function1 function12, ContentSlot contentSlot) {
        RegistryEntry entry = new RegistryEntry(function1, function12, contentSlot);
        this.entries.add(key, entry);
    }

    @Override
    public final FeatureMap getEntries() {
        return this.entries;
    }
}
