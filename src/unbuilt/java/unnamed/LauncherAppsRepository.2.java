package unnamed;

// The rest of LauncherAppsRepository (src/main/java): its icon cache, whose entries are Compose
// image bitmaps (Bitmap2, not bound yet), and the second coroutine its constructor launches
// (LaunchEffect kind 0, missing from the first commit; its other kinds are Compose screens').
// These lines move back into the class once Bitmap2 and LaunchEffect are built.
final class LauncherAppsRepositoryRest {
    public final BitmapCache iconCache;

    LauncherAppsRepositoryRest(LauncherAppsRepository repository, IoDispatcher dispatcher, AppScope paramScope) {
        // In the constructor:
        int maxEntries = CacheSizing.forTier(CacheTier.STANDARD).maxEntries;
        this.iconCache = new BitmapCache(maxEntries, (byte) 0);
        Coroutines.launch(paramScope, dispatcher, null, new LaunchEffect((byte) 0, null, repository), 2);
    }

    // In evictPackage, under `if (paramString != null)`:
    void evict(String paramString) {
        Bitmap2 bitmap2 = (Bitmap2)this.iconCache.remove(paramString);
    }
}
