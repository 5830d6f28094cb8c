/*
 * Immutable value holding an image loader's context, default request options, lazily built
 * coroutine context, memory and disk caches, and component registry. toString also prints
 * EventListenerFactory.DEFAULT and a null logger, although neither is a field. Equality compares
 * context and defaults by value but the lazies and registry by reference, so two option sets are
 * equal only if they share the same lazy and registry instances.
 */
package unnamed;

import android.content.Context;

public final class ImageOptions {
    public final Context context;
    public final DefaultRequestOptions defaults;
    public final LazyValue mainCoroutineContextLazy;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;
    public final ComponentRegistry componentRegistry;
    
    public ImageOptions(Context context, DefaultRequestOptions defaults, LazyValue mainCoroutineContextLazy,
            LazyValue memoryCacheLazy, LazyValue diskCacheLazy, ComponentRegistry componentRegistry) {
        this.context = context;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }
    
    @Override()
    public final String toString() {
        return "Options(application=" + context + ", defaults=" + defaults + ", mainCoroutineContextLazy="
                + mainCoroutineContextLazy + ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy="
                + diskCacheLazy + ", eventListenerFactory=" + EventListenerFactory.DEFAULT
                + ", componentRegistry=" + componentRegistry + ", logger=null)";
    }
    
    @Override()
    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31, including after the last
        // field. Equal objects share context and defaults by equals and the rest by identity, so
        // their hashes match.
        int result = context.hashCode() * 31;
        result = (defaults.hashCode() + result) * 31;
        result = (mainCoroutineContextLazy.hashCode() + result) * 31;
        result = (memoryCacheLazy.hashCode() + result) * 31;
        result = (diskCacheLazy.hashCode() + result) * 31;
        // A constant term, since DEFAULT is the same for every instance; it keeps the hash in step
        // with toString's fields.
        result = (EventListenerFactory.DEFAULT.hashCode() + result) * 31;
        return (componentRegistry.hashCode() + result) * 31;
    }
    
    @Override()
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageOptions) {
            ImageOptions options = (ImageOptions) other;
            // Objects2.areEqual compares context, while defaults is compared with equals called
            // directly on this instance's value.
            if (Objects2.areEqual(context, options.context) && defaults.equals(options.defaults)) {
                // Reference comparison: two distinct lazies with the same content still make the
                // options unequal.
                if (mainCoroutineContextLazy != options.mainCoroutineContextLazy) {
                    return false;
                }
                if (memoryCacheLazy != options.memoryCacheLazy) {
                    return false;
                }
                if (diskCacheLazy != options.diskCacheLazy) {
                    return false;
                }
                return componentRegistry == options.componentRegistry;
            }
        }
        return false;
    }
}
