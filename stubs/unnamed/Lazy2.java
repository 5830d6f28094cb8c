// Compile-time declaration of kotlin.Lazy under the name the generated serializers read their models'
// lazily made element serializers by (childSerializers) and IntentFlags holds its serializer as; the
// build renames it (src/main/mapping/Lazy2.txt) and drops it.
package unnamed;

public interface Lazy2 {
    Object getValue();
}
