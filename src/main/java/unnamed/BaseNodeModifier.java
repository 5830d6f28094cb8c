package unnamed;

/**
 * Adds nothing of its own; the element descriptor goes straight to BaseEffect.
 */
public abstract class BaseNodeModifier extends BaseEffect {
    public BaseNodeModifier(final ElementDescriptor elementDef) {
        super(elementDef);
    }
}
