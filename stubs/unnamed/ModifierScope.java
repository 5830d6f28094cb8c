// Compile-time declaration of compose-ui's SemanticsPropertyReceiver (a node's semantics as a
// semantics block writes them) under the name DbBlockTask stage 1 uses, with the member it calls.
// Bound by src/main/mapping/ModifierScope.txt and dropped from the output.
package unnamed;

public interface ModifierScope {
    void set(LayoutKey key, Object value);
}
