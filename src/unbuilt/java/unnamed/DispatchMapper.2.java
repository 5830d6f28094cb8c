package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// DispatchMapper's modes 2, 17, 18, 26 and 28 and the constructor that picks mode 17,
// waiting: their types (Marker, MatchAllMarker, JsonBuilder, DescriptorHolder...) are not built. The other modes
// are built in DispatchMapper.java; these lines move back into it once they are.
/**
 * Single-method function object; {@code mode} selects which behaviour {@link #transform} runs.
 */
public final class DispatchMapper implements Transformer {
    /**
     * Fixed at construction. Modes not listed in the switch fall to the default branch.
     */
    public final byte mode;

    public DispatchMapper(MatchAllMarker marker) {
        // This constructor always selects mode 17, which answers true for any non-null Marker.
        this.mode = 17;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 2:
                ((MutableState) obj).changed = true;
                return Unit.INSTANCE;
            case 17:
                ((Marker) obj).getClass();
                return Boolean.TRUE;
            case 18:
                ((MutableState) obj).changed = true;
                ((MutableState) obj).dirty = true;
                return Unit.INSTANCE;
            case 26:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Registers the five JsonElement kinds by name. Each carries its own
                // DefaultValueProvider mode, 0 to 4.
                JsonBuilder.addElement(jsonBuilder, "JsonPrimitive", new DescriptorHolder(new DefaultValueProvider((byte) 0)));
                JsonBuilder.addElement(jsonBuilder, "JsonNull", new DescriptorHolder(new DefaultValueProvider((byte) 1)));
                JsonBuilder.addElement(jsonBuilder, "JsonLiteral", new DescriptorHolder(new DefaultValueProvider((byte) 2)));
                JsonBuilder.addElement(jsonBuilder, "JsonObject", new DescriptorHolder(new DefaultValueProvider((byte) 3)));
                JsonBuilder.addElement(jsonBuilder, "JsonArray", new DescriptorHolder(new DefaultValueProvider((byte) 4)));
                return Unit.INSTANCE;
            case 28:
                ((MutableState) obj).changed = true;
                ((MutableState) obj).locked = true;
                return Unit.INSTANCE;
        }
    }
}
