/*
 * Subclass of c14 with one shared instance built from 0, 0 and 3. Its a method ignores host,
 * listener and source: it calls c41.h0 with writer, anchor and 0, then calls writer.i().
 */
package unnamed;

public final class DefaultFillStyle extends c14 {

    public static final DefaultFillStyle empty = new DefaultFillStyle(0, 0, 3);

    public DefaultFillStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(tb0 host, xl anchor, oi5 writer, kn4 listener, ItemSource source) {
        c41.h0(writer, anchor, 0);
        writer.i();
    }
}
