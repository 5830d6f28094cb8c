/*
 * Passes a UUID, an ei6 work spec and a LinkedHashSet straight to SharedEventInfo and adds no
 * state of its own.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSetHolder extends SharedEventInfo {
    public UuidSetHolder(UUID uuid, ei6 workSpec, LinkedHashSet linkedHashSet) {
        super(uuid, workSpec, linkedHashSet);
    }
}
