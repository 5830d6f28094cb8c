/*
 * Lazily builds a file-backed store (mode 0) or returns the data store of the holder's built store
 * (any other mode) for a StoreHolder that owns both lazy values. Mode 0 takes the file from the
 * holder's file provider and registers its canonical path in FileStore's shared set of active
 * paths under FileStore.LOCK. It then wraps the file with a mutex from the holder's factory and a
 * FileSerializer. Other modes read the holder's lazyStore value.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements Function0 {

    public final byte mode;

    public final StoreHolder store;

    public DataStoreInitializer(StoreHolder store, byte mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object produce() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        FileStore fileStore = this.store.fileStore;
                        // The canonical form makes two spellings of one path, such as a symlink or
                        // a path with "..", count as the same file in the active set.
                        File canonicalFile = ((File) fileStore.fileProvider.produce()).getCanonicalFile();
                        synchronized (FileStore.LOCK) {
                            String path = canonicalFile.getAbsolutePath();
                            Set set = FileStore.activePaths;
                            // A second store on a path already in the set fails here, before any
                            // store object is built.
                            if (set.contains(path)) {
                                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                            }
                            set.add(path);
                        }
                        return new ActiveStore(canonicalFile, (StoreMutex) fileStore.mutexFactory.create(canonicalFile), new FileSerializer(canonicalFile, (byte) 8));
                    }
                default:
                    return ((ActiveStore) this.store.lazyStore.getValue()).dataStore;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalFile without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
