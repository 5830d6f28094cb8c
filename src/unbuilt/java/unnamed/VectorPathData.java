/*
 * Immutable node holding a name, seven float properties, a keys list and a list of child nodes.
 * Equality and hash go field by field, and iteration goes through SwitchingIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorPathData extends VectorNode implements Iterable, KMappedIterator {
    public final float cornerRadius;
    public final float height;
    public final List keys;
    public final ArrayList nodes;
    public final float opacity;
    public final String name;
    public final float originX;
    public final float originY;
    public final float strokeWidth;
    public final float width;

    /**
     * The arguments map in order to name, originX, originY, width, height, cornerRadius,
     * strokeWidth, opacity, keys and nodes.
     */
    public VectorPathData(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ArrayList arrayList) {
        this.name = str;
        this.originX = f;
        this.originY = f2;
        this.width = f3;
        this.height = f4;
        this.cornerRadius = f5;
        this.strokeWidth = f6;
        this.opacity = f7;
        this.keys = list;
        this.nodes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof VectorPathData)) {
            return false;
        }
        VectorPathData vectorPathData = (VectorPathData) obj;
        // Floats compare with ==, so two distinct objects with NaN in a float field are unequal.
        // nodes is compared with its own equals and must not be null.
        return Objects2.equal(this.name, vectorPathData.name) && this.originX == vectorPathData.originX && this.originY == vectorPathData.originY && this.width == vectorPathData.width && this.height == vectorPathData.height && this.cornerRadius == vectorPathData.cornerRadius && this.strokeWidth == vectorPathData.strokeWidth && this.opacity == vectorPathData.opacity && Objects2.equal(this.keys, vectorPathData.keys) && this.nodes.equals(vectorPathData.nodes);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name hash times 31, folds in each float in field order with
        // factor 31, then the keys list, and finally adds the hash of the nodes list.
        return this.nodes.hashCode() + ResourceHelper.hashWithList(ComposeRuntimeException.combine(this.opacity, ComposeRuntimeException.combine(this.strokeWidth, ComposeRuntimeException.combine(this.cornerRadius, ComposeRuntimeException.combine(this.height, ComposeRuntimeException.combine(this.width, ComposeRuntimeException.combine(this.originY, ComposeRuntimeException.combine(this.originX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.keys);
    }

    @Override
    public final Iterator iterator() {
        return new SwitchingIterator(this);
    }
}
