/*
 * Draw scope that forwards each drawing and unit-conversion call to an internal x60 scope, and
 * adds drawContent and drawNodeWithLayer for drawing a chain of nodes. drawNodeWithLayer points
 * the shared context at a node's coordinator, layout direction, surface, size and layer, makes
 * that node current, lets it draw, and then restores the earlier context. drawContent, called
 * during such a draw, finds the next draw node after the current one and draws it through the
 * owner's shared scope. When no draw node follows, it hands drawing to a coordinator instead.
 * drawNode is set only for the length of a drawNodeWithLayer call.
 */
package unnamed;

public final class GraphicsLayerDrawScope implements p51 {

    public final x60 drawScope;
    /**
     * The node drawing right now; drawContent continues the chain from this node.
     */
    public o51 drawNode;

    public GraphicsLayerDrawScope() {
        x60 scope = new x60();
        this.drawScope = scope;
    }

    @Override
    public final float B0(float f) {
        // Divides by drawScope.d(); E below does the reverse. For example, 30 with d() of 3 gives
        // 10, and E(10) gives 30.
        return f / this.drawScope.d();
    }

    @Override
    public final long C(float f) {
        return this.drawScope.C(f);
    }

    @Override
    public final void C0(long j, float f, float f2, long j2, long j3, q51 style) {
        this.drawScope.C0(j, f, f2, j2, j3, style);
    }

    @Override
    public final long D(long j) {
        return this.drawScope.D(j);
    }

    @Override
    public final float E(float f) {
        return f * this.drawScope.d();
    }

    @Override
    public final void F(long j, long j2, long j3, long j4, q51 style, int i) {
        this.drawScope.F(j, j2, j3, j4, style, i);
    }

    @Override
    public final void I(jj4 source, float f, long j) {
        this.drawScope.I(source, f, j);
    }

    @Override
    public final tk J() {
        // The shared context that drawContent reads and drawNodeWithLayer swaps out and back.
        return this.drawScope.l;
    }

    @Override
    public final float O(long j) {
        return this.drawScope.O(j);
    }

    @Override
    public final int W(float f) {
        return this.drawScope.W(f);
    }

    @Override
    public final void Z(qc pathWrapper, long j, q51 style, int i) {
        this.drawScope.Z(pathWrapper, j, style, i);
    }

    public final void drawContent() {
        x60 scope = this.drawScope;
        tk context = scope.l;
        v60 surface = context.z();
        o51 node = this.drawNode;
        // drawNode is non-null only inside drawNodeWithLayer, so a call from outside a draw pass
        // fails here.
        if (node == null) {
            throw e14.g("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        nl3 modifierNode = (nl3) node;
        nl3 next = modifierNode.k.p;
        nl3 found = null;
        // Look for the next draw node in the chain, stopping at the first layout node.
        if (next != null && (next.n & 4) != 0) {
            while (next != null) {
                if ((next.m & 2) != 0) {
                    break;
                }
                if ((next.m & 4) != 0) {
                    found = next;
                    break;
                }
                next = next.p;
            }
        }
        // found stays null if the test on next.n fails, or if the scan reaches a node with bit 2
        // before one with bit 4.
        next = found;
        if (next != null) {
            pp3 stack = null;
            while (next != null) {
                // Each draw node is drawn through the owner's shared draw scope, with its own
                // coordinator and size and the context's current layer.
                if (next instanceof o51) {
                    o51 drawable = (o51) next;
                    dv1 layer = (dv1) context.m;
                    su3 coordinator = l00.S(drawable, 4);
                    long size = fp2.g0(coordinator.m);
                    az2 layoutNode = coordinator.E;
                    n9 owner = (n9) dz2.a(layoutNode);
                    owner.getSharedDrawScope().drawNodeWithLayer(surface, size, coordinator, drawable, layer);
                } else if ((next.m & 4) != 0 && (next instanceof wx0)) {
                    wx0 delegating = (wx0) next;
                    nl3 child = delegating.z;
                    int i = 0;
                    while (child != null) {
                        if ((child.m & 4) != 0) {
                            i++;
                            // With exactly one matching child, that child becomes next directly
                            // and no stack is allocated. With more than one, the earlier pick and
                            // each later match go onto a stack with an initial capacity of 16.
                            if (i == 1) {
                                next = child;
                            } else {
                                if (stack == null) {
                                    stack = new pp3(new nl3[16]);
                                }
                                if (next != null) {
                                    stack.b(next);
                                    next = null;
                                }
                                stack.b(child);
                            }
                        }
                        child = child.p;
                    }
                    // A single match continues the loop with that child instead of taking a node
                    // from the stack.
                    if (i == 1) {
                        continue;
                    }
                }
                // The next node comes from l00.O with the stack; the loop ends once it yields
                // null.
                next = l00.O(stack);
            }
        } else {
            // No draw node follows, so drawing passes to a coordinator. If b1() of the node's
            // coordinator is the node's k, the coordinator's F is used instead.
            su3 coordinator = l00.S(node, 4);
            if (coordinator.b1() == modifierNode.k) {
                coordinator = coordinator.F;
            }
            coordinator.r1(surface, (dv1) context.m);
        }
    }

    public final void drawNodeWithLayer(v60 surface, long size, su3 coordinator, o51 node, dv1 layer) {
        // The previous node is kept so that nested draws restore it when they return.
        o51 previousNode = this.drawNode;
        this.drawNode = node;
        jy2 layoutDirection = coordinator.E.J;
        tk context = this.drawScope.l;
        ky0 previousDensity = context.B();
        jy2 previousDirection = context.D();
        v60 previousSurface = context.z();
        long previousSize = context.F();
        dv1 previousLayer = (dv1) context.m;
        // The coordinator stands in for the context's density (ky0), which is restored below.
        context.P(coordinator);
        context.R(layoutDirection);
        context.O(surface);
        context.S(size);
        context.m = layer;
        // This surface.m() is paired with surface.j() in the finally block, so the two stay
        // balanced even if the node throws.
        surface.m();
        try {
            node.T(this);
        } finally {
            surface.j();
            // Each context value set above, the layer included, is restored in the finally block,
            // so a throwing node does not leave the shared context pointing at it.
            context.P(previousDensity);
            context.R(previousDirection);
            context.O(previousSurface);
            context.S(previousSize);
            context.m = previousLayer;
        }
        this.drawNode = previousNode;
    }

    @Override
    public final long b0() {
        return this.drawScope.b0();
    }

    @Override
    public final float d() {
        return this.drawScope.d();
    }

    @Override
    public final void d0(long j, long j2, long j3, float f, q51 style, nw filter, int i) {
        this.drawScope.d0(j, j2, j3, f, style, filter, i);
    }

    @Override
    public final long e0(long j) {
        return this.drawScope.e0(j);
    }

    @Override
    public final long g() {
        return this.drawScope.g();
    }

    @Override
    public final jy2 getLayoutDirection() {
        return this.drawScope.k.b;
    }

    @Override
    public final float h0(long j) {
        return this.drawScope.h0(j);
    }

    @Override
    public final void k0(long j, long j2, long j3, float f) {
        this.drawScope.k0(j, j2, j3, f);
    }

    @Override
    public final void l(qc pathWrapper, s20 fill, float f, q51 style, int i) {
        this.drawScope.l(pathWrapper, fill, f, style, i);
    }

    @Override
    public final void q0(long j, float f, long j2, q51 style) {
        this.drawScope.q0(j, f, j2, style);
    }

    @Override
    public final void r(pb image, long j, long j2, long j3, long j4, float f, nw filter, int i) {
        this.drawScope.r(image, j, j2, j3, j4, f, filter, i);
    }

    @Override
    public final long r0(float f) {
        return this.drawScope.r0(f);
    }

    @Override
    public final float s() {
        return this.drawScope.s();
    }

    @Override
    public final void v0(s20 fill, long j, long j2, float f, q51 style, nw filter, int i) {
        this.drawScope.v0(fill, j, j2, f, style, filter, i);
    }

    @Override
    public final float y0(int i) {
        return this.drawScope.y0(i);
    }

    @Override
    public final void z(s20 fill, long j, long j2, long j3, float f, q51 style) {
        this.drawScope.z(fill, j, j2, j3, f, style);
    }
}
