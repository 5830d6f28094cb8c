/*
 * Builds a drawing layer from a shape: its outline for the scope's size and layout direction is
 * combined, using operation code 0, with a copy of itself shifted along y by the density-scaled
 * borderWidth. The result is attached with the color as a layer action.
 */
package unnamed;

// ModifierScope here is compose-ui's CacheDrawScope and PathWrapper compose-ui's Path
// (stubs/unnamed/alias/ModifierScope.java, stubs/unnamed/alias/PathWrapper.java).
import unnamed.alias.ModifierScope;
import unnamed.alias.PathWrapper;

public final class BorderDrawModifier implements Transformer {
    public final ShapeFactory shape;
    public final float borderWidth;
    public final long color;

    public BorderDrawModifier(ShapeFactory shapeFactory, float f, long j) {
        this.shape = shapeFactory;
        this.borderWidth = f;
        this.color = j;
    }

    @Override
    public final Object transform(Object obj) {
        ModifierScope modifierScope = (ModifierScope) obj;
        // When transform gets null, the cast passes but this getClass call throws a
        // NullPointerException.
        modifierScope.getClass();
        PathWrapper outlinePath = PathFactory.create();
        long size = modifierScope.modifier.getSize();
        LayoutDirection layoutDirection = modifierScope.modifier.getLayoutDirection();
        NotNullContentSetter.set(outlinePath, this.shape.createOutline(size, layoutDirection, modifierScope));
        PathWrapper borderPath = PathFactory.create();
        PathWrapper shiftedPath = PathFactory.create();
        // borderWidth is scaled by the scope's density, so density 2 and width 1.5 give a shift of
        // 3.
        float offsetY = modifierScope.getDensity() * this.borderWidth;
        // Packed offset: x = 0 in the high bits, y in the low bits.
        shiftedPath.translate(outlinePath, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L));
        borderPath.combine(shiftedPath, outlinePath, 0);
        long j = this.color;
        return modifierScope.attach(new LayerAction((byte) 3, j, borderPath));
    }
}
