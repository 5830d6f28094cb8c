// Compile-time declaration: LabelComponent with kind 28 is Arrangement.spacedBy's alignment lambda,
// the tree's AlignLambda under another name (as AesProtoSerialization); the build renames it
// (src/main/mapping/LabelComponent.txt) and drops this declaration.
package unnamed;

public final class LabelComponent {
    public LabelComponent(byte kind) {
    }
}
