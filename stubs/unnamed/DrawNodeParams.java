// Compile-time declaration of compose-ui's BuildDrawCacheParams, the type of DrawNodeScope.modifier
// and of the alias ModifierScope's modifier (which the code never names), with the members they
// read: the packed size, and the layout direction. Bound by src/main/mapping/DrawNodeParams.txt and
// dropped from the output.
package unnamed;

public interface DrawNodeParams {
    long getPackedSize();

    /** The packed size and the layout direction, under the names BorderDrawModifier reads them by. */
    long getSize();

    LayoutDirection getLayoutDirection();
}
