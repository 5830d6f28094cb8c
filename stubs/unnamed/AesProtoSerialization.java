// Compile-time declaration: AesProtoSerialization with kind 28 is spacedBy's alignment lambda, the
// tree's AlignLambda under another name (the decompiled merged class waits in src/unbuilt); the
// build renames it (src/main/mapping/AesProtoSerialization.txt) and drops this declaration.
package unnamed;

public final class AesProtoSerialization {
    public AesProtoSerialization(byte kind) {
    }
}
