/*
 * Abstract base fixing an event's UUID, its dispatcher and an insertion-ordered listener set at
 * construction; the set is kept as passed, so the caller's later changes show through.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class SharedEventInfo {
    public final UUID uuid;
    public final WorkDefinition dispatcher;
    public final LinkedHashSet listeners;

    public SharedEventInfo(UUID uuid, WorkDefinition dispatcher, LinkedHashSet listeners) {
        this.uuid = uuid;
        this.dispatcher = dispatcher;
        this.listeners = listeners;
    }

}
