/*
 * Base for scalar JSON elements whose toString is asString, which yields the text null unless a
 * subclass overrides it.
 */
package unnamed;

@ProvidedBy(with = JsonScalarSerializer.class)
public abstract class JsonScalar extends JsonElement {
    public static final JsonScalarCompanion Companion = new JsonScalarCompanion();

    public String asString() {
        return "null";
    }

    @Override
    public String toString() {
        return asString();
    }
}
