package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {
    public static final List PLUGINS;

    static {
        // Fixed list of handlers; a failure while listing them is reported as a service configuration error.
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ThrowingErrorHandler[]{new PlatformErrorHandler()}).iterator();
        } catch (Throwable e) {
            // Thrown from a static initialiser, so the class fails to load; later uses then raise
            // NoClassDefFoundError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // Built once at class load and holds only the PlatformErrorHandler.
        PLUGINS = SequenceUtils.collectToList(SequenceUtils.fromIterator(iterator));
    }
}
