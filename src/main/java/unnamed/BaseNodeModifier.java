package unnamed;

// BaseEffect here is the base built with an element descriptor (src/main/java/unnamed/alias/BaseEffect.java).
import unnamed.alias.BaseEffect;

/**
 * Adds nothing of its own; the element descriptor goes straight to BaseEffect.
 */
public abstract class BaseNodeModifier extends BaseEffect {
    public BaseNodeModifier(final ElementDescriptor elementDef) {
        super(elementDef);
    }
}
