/*
 * Builds an empty RouteDiscoveryPreference once, when the class loads, and keeps neither result.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryPreferenceInitializer {

    static {

        CollectionIterator iterator = ImmutableCollection.EMPTY_ITERATOR;

        new RouteDiscoveryPreference.Builder(RegularImmutableList.EMPTY, false).build();
    }
}
