/*
 * A group node in a vector drawing tree. It holds child nodes, transform values (translation,
 * pivot, rotation, scale) and clip paths. draw builds the matrix and clip path lazily when their
 * dirty flags are set, reusing the same objects, then applies them around drawing the children in
 * list order. Inserting a child also updates the mergeable and groupColor fields, which track
 * whether every solid fill and stroke below the group shares one color.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends ViewNode {
    public Transformer parent;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    /**
     * Children are drawn in list order, so later entries paint over earlier ones.
     */
    public final ArrayList children = new ArrayList<>();
    public float[] matrix;
    /**
     * When set, draw rebuilds the matrix on its next call and then clears the flag.
     */
    public boolean dirtyMatrix = true;
    public List clipPaths;
    public PathWrapper layerPaint;
    public boolean dirtyClip;
    public final ChildListener childListener;
    public String name;
    public boolean mergeable = true;
    /**
     * groupColor is the shared color while mergeable is true, and is reset to
     * ColorUtils.UNSPECIFIED as soon as mergeable turns false.
     */
    public long groupColor = ColorUtils.UNSPECIFIED;

    public VectorGroup() {
        int zero = Defaults.zero;
        this.clipPaths = EmptyList2.INSTANCE;
        this.dirtyClip = true;
        this.childListener = new ChildListener(this, (byte) 10);
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirtyMatrix = true;
    }

    /**
     * An index inside the list replaces the child there, and any larger index appends at the end.
     * mergeable only ever changes from true to false here, so replacing a child never restores it.
     */
    public final void insertChild(int index, ViewNode child) {
        if (index < this.children.size()) {
            this.children.set(index, child);
        } else {
            this.children.add(child);
        }
        updateInheritance(child);
        child.setParent(this.childListener);
        invalidate();
    }

    /**
     * Each non-null solid fill or stroke color of a FillNode feeds inheritColor. Any other kind of
     * fill or stroke ends merging. A child group merges its groupColor only if both groups are
     * still mergeable. Other node types leave the state unchanged.
     */
    public final void updateInheritance(ViewNode child) {
        if (child instanceof FillNode) {
            FillNode node = (FillNode) child;
            if (this.mergeable && node.fill != null) {
                if (node.fill instanceof ColorValue) {
                    inheritColor(((ColorValue) node.fill).color);
                } else {
                    this.mergeable = false;
                    this.groupColor = ColorUtils.UNSPECIFIED;
                }
            }
            if (this.mergeable && node.stroke != null) {
                if (node.stroke instanceof ColorValue) {
                    inheritColor(((ColorValue) node.stroke).color);
                    return;
                } else {
                    this.mergeable = false;
                    this.groupColor = ColorUtils.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        if (child instanceof VectorGroup) {
            if (((VectorGroup) child).mergeable && this.mergeable) {
                inheritColor(((VectorGroup) child).groupColor);
            } else {
                this.mergeable = false;
                this.groupColor = ColorUtils.UNSPECIFIED;
            }
        }
    }

    public final void inheritColor(long color) {
        // Color value 16 is ignored. While groupColor is 16, the first color passed in is adopted
        // as it is.
        if (!this.mergeable || color == 16) {
            return;
        }
        long j = this.groupColor;
        if (j == 16) {
            this.groupColor = color;
            return;
        }
        int zero = Defaults.zero;
        // Only red, green and blue are compared, so colors that differ only in other channels keep
        // the group mergeable.
        if (ColorUtils.red(j) != ColorUtils.red(color) || ColorUtils.green(this.groupColor) != ColorUtils.green(color) || ColorUtils.blue(this.groupColor) != ColorUtils.blue(color)) {
            this.mergeable = false;
            this.groupColor = ColorUtils.UNSPECIFIED;
        }
    }

    @Override // unnamed.ViewNode
    public final Transformer getParent() {
        return this.parent;
    }

    @Override // unnamed.ViewNode
    public final void setParent(ChildListener childListener) {
        this.parent = childListener;
    }

    @Override // unnamed.ViewNode
    public final void draw(RenderScope scope) {
        // The matrix is built as translate(translate + pivot), then rotate, then scale, then
        // translate(-pivot), so rotation and scaling happen around the pivot before the offset is
        // applied.
        if (this.dirtyMatrix) {
            float[] fArr = this.matrix;
            if (fArr == null) {
                fArr = MatrixUtils.identity();
                this.matrix = fArr;
            } else {
                MatrixUtils.reset(fArr);
            }
            float f = this.translateX;
            float f2 = this.pivotX;
            float f3 = this.translateY;
            float f4 = this.pivotY;
            MatrixUtils.translate(fArr, f + f2, f3 + f4);
            float rotation = this.rotation;
            // rotate around the z axis
            if (fArr.length >= 16) {
                // Converts degrees to radians and rotates the first two columns, which turns the
                // matrix about the z axis.
                double radians = rotation * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = fArr[0];
                float m4 = fArr[4];
                float negSin = -sin;
                float m1 = fArr[1];
                float m5 = fArr[5];
                float m2 = fArr[2];
                float m6 = fArr[6];
                float m3 = fArr[3];
                float m7 = fArr[7];
                fArr[0] = sin * m4 + cos * m0;
                fArr[1] = sin * m5 + cos * m1;
                fArr[2] = sin * m6 + cos * m2;
                fArr[3] = sin * m7 + cos * m3;
                fArr[4] = m4 * cos + m0 * negSin;
                fArr[5] = m5 * cos + m1 * negSin;
                fArr[6] = m6 * cos + m2 * negSin;
                fArr[7] = cos * m7 + negSin * m3;
            }
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            if (fArr.length >= 16) {
                fArr[0] *= scaleX;
                fArr[1] *= scaleX;
                fArr[2] *= scaleX;
                fArr[3] *= scaleX;
                fArr[4] *= scaleY;
                fArr[5] *= scaleY;
                fArr[6] *= scaleY;
                fArr[7] *= scaleY;
                // The z column is multiplied by 1, so it stays unchanged.
                fArr[8] *= 1.0F;
                fArr[9] *= 1.0F;
                fArr[10] *= 1.0F;
                fArr[11] *= 1.0F;
            }
            MatrixUtils.translate(fArr, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
        if (this.dirtyClip) {
            // With no clip paths, no path object is created and the flag is still cleared.
            if (!this.clipPaths.isEmpty()) {
                PathWrapper pathWrapper = this.layerPaint;
                if (pathWrapper == null) {
                    pathWrapper = PathFactory.create();
                    this.layerPaint = pathWrapper;
                }
                PathNodeUtils.applyClipPaths(this.clipPaths, pathWrapper);
            }
            this.dirtyClip = false;
        }
        RenderContext drawContext = scope.getDrawContext();
        long time = drawContext.getTime();
        // resetAndSetTime in the finally block gets the time read before save, and it runs even if
        // a child's draw throws.
        drawContext.getCanvas().save();
        try {
            RenderContext drawContext2 = (RenderContext) ((ObjectHolder) drawContext.holder).state;
            float[] fArr5 = this.matrix;
            if (fArr5 != null) {
                drawContext2.getCanvas().transform(fArr5);
            }
            PathWrapper pathWrapper2 = this.layerPaint;
            // Clipping happens only when there are clip paths and their path object exists.
            if (!this.clipPaths.isEmpty() && pathWrapper2 != null) {
                drawContext2.getCanvas().clipPath(pathWrapper2, 1);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((ViewNode) arrayList.get(i)).draw(scope);
            }
        } finally {
            CommonUtils.resetAndSetTime(drawContext, time);
        }
    }

    @Override
    public final String toString() {
        // Writes "VGroup: " and the name, then each child's text after a tab and before a newline.
        // Lines inside a nested group's text get no extra indent.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewNode viewNode = (ViewNode) arrayList.get(i);
            sb.append("\t");
            sb.append(viewNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
