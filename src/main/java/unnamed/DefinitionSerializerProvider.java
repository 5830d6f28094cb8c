/*
 * Returns the serializer held lazily in IntentFlags.serializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DefinitionSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) IntentFlags.serializer.getValue();
    }
}
