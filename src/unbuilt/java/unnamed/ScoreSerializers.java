/*
 * Returns the shared ScoreSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScoreSerializers {
    public final KSerializer serializer() {
        return ScoreSerializer.INSTANCE;
    }
}
