package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (kotlin-stdlib), as capacity. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int capacity(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** capacity under the name WhatsNewCoroutine calls it by. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return capacity(items, fallback);
    }

    /** capacity under the name the library's breadcrumbs (LibraryUiKt.libraryNavigation) call it by. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return capacity(items, fallback);
    }

    /** capacity under the name the look step (OnboardingScreens.looks) calls it by. */
    public static int capacityFor(Iterable items, int fallback) {
        return capacity(items, fallback);
    }
}
