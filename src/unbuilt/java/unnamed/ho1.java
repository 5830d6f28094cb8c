/*
 * Forwards each method shown to the wrapped uz5 b and returns its result unchanged. Only
 * b(Object), f, l and m are non-final, so a subclass can override just those four while counts and
 * index navigation stay with b.
 */
package unnamed;

public abstract class ho1 extends uz5 {
    public final uz5 b;

    public ho1(uz5 b) {
        this.b = b;
    }

    public final int a(boolean z) {
        return this.b.a(z);
    }

    public int b(Object obj) {
        return this.b.b(obj);
    }

    public final int c(boolean z) {
        return this.b.c(z);
    }

    public final int e(int i, int i2, boolean z) {
        return this.b.e(i, i2, z);
    }

    public sz5 f(int i, sz5 period, boolean z) {
        return this.b.f(i, period, z);
    }

    public final int h() {
        return this.b.h();
    }

    public final int k(int i, int i2) {
        return this.b.k(i, i2);
    }

    public Object l(int i) {
        return this.b.l(i);
    }

    /**
     * The window object and the long j are passed through to b as given.
     */
    public tz5 m(int i, tz5 window, long j) {
        return this.b.m(i, window, j);
    }

    public final int o() {
        return this.b.o();
    }
}
