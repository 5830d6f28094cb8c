package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands for kotlinx.serialization.json.JsonElementKt (kotlinx-serialization-json): parse is
 * JsonElement.jsonObject (an IllegalArgumentException for another element), primitive is
 * JsonPrimitive(String).
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonObject parse(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
