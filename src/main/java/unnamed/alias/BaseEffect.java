package unnamed.alias;

import unnamed.ElementDescriptor;

/**
 * The base that BaseNodeModifier extends, built with an element descriptor; the build's BaseEffect
 * is Compose's Modifier.Node, which has no such constructor. Declared nowhere in the first commit;
 * its one line only hands the descriptor to this constructor, so it is a type only.
 */
public abstract class BaseEffect {
    public BaseEffect(ElementDescriptor elementDef) {
    }
}
