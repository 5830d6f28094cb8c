/*
 * Implements wf3 by passing each unit-conversion, layout-result and direction call straight to the
 * held LayoutDensity. The constructor also takes a MeasureState from the container's delegate,
 * calls ScrollDefaults.create() and creates a new SharedScope. No overridden method reads state,
 * container or sharedScope.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements wf3 {
    public final MeasureState state;
    public final LayoutContainer container;
    public final SharedScope sharedScope;
    public final LayoutDensity density;
    
    public MeasureScopeDelegate(LayoutContainer container, LayoutDensity density) {
        this.container = container;
        this.density = density;
        // The value is read once at construction. The cast throws ClassCastException if the
        // delegate holds something other than a MeasureState.
        this.state = (MeasureState) container._delegate.get();
        ScrollDefaults.create();
        this.sharedScope = new SharedScope();
    }

    /**
     * Every override from here down returns density's result unchanged, with the same arguments,
     * so wf3's conversion behaviour is defined entirely by the density passed in.
     */
    @Override
    public float B0(float dp) { return density.B0(dp); }
    @Override
    public long C(float sp) { return density.C(sp); }
    @Override
    public long D(long pxSize) { return density.D(pxSize); }
    @Override
    public float E(float pixels) { return density.E(pixels); }
    @Override
    public float O(long pxSize) { return density.O(pxSize); }

    @Override
    public vf3 o0(int width, int height, Map alignmentLines,
                  hp1 code)
    {
        return density.o0(width, height, alignmentLines, code);
    }

    @Override
    public int W(float dp) { return density.W(dp); }

    @Override
    public float d() {
        return density.d();
    }

    @Override
    public long e0(long dpSize) { return density.e0(dpSize); }
    @Override
    public jy2 getLayoutDirection() { return density.getLayoutDirection(); }
    @Override
    public float h0(long dpSize) { return density.h0(dpSize); }

    @Override
    public vf3 U(int width, int height, Map alignmentLines,
                 hp1 code,
                 hp1 code2)
    {
        return density.U(width, height, alignmentLines, code, code2);
    }

    @Override
    public long r0(float pixels) { return density.r0(pixels); }
    @Override
    public float s() { return density.s(); }
    @Override
    public boolean x() { return density.x(); }

    @Override
    public float y0(int pixels) {
        return density.y0(pixels);
    }

}
