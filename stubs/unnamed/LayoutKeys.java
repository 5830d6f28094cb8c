// Compile-time declaration of compose-foundation's SelectionHandlesKt under the name DbBlockTask
// stage 1 uses: SelectionHandleInfoKey, the semantics key of a selection handle's info
// (src/main/mapping/LayoutKeys.txt); dropped from the output.
package unnamed;

public final class LayoutKeys {
    public static LayoutKey layoutRequest;
}
