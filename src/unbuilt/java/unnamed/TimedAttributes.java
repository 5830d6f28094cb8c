/*
 * Immutable holder that pairs an image source with a map of attributes and a long timestamp; the
 * map is stored as given.
 */
package unnamed;

import java.util.Map;

public final class TimedAttributes {
    public final Map attributes;
    public final long timestamp;
    public final ImageSource source;

    public TimedAttributes(ImageSource imageSource, Map map, long j) {
        this.source = imageSource;
        this.attributes = map;
        this.timestamp = j;
    }
}
