// Compile-time declaration of kotlinx-serialization-json's string quoting
// (kotlinx.serialization.json.internal.StringOpsKt.printQuoted) under the name DispatchMapper's mode 27
// writes a JSON object's key by: the key quoted and escaped into the builder, then ':' and the
// element, as a JsonObject prints its entries. The build renames it (src/main/mapping/JsonWriter.txt)
// and drops this declaration.
package unnamed;

public final class JsonWriter {
    private JsonWriter() {
    }

    public static native void writeString(StringBuilder builder, String value);
}
