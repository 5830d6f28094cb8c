package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stands for kotlinx.serialization.json.JsonElementKt: parseLong is JsonPrimitive.long. */
public final class JsonNodes {
    private JsonNodes() {
    }

    public static long parseLong(JsonPrimitive primitive) {
        try {
            return JsonElementKt.getLong(primitive);
        } catch (IllegalArgumentException e) {
            // Unlike JsonPrimitive.long, failures arrive wrapped in JsonFormatException.
            throw new JsonFormatException(e);
        }
    }
}
