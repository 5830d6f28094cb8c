/*
 * Supplies the shared serializer zx2.a through serializer().
 */
package unnamed;

public final class SerializerHolder {
    public final ts2 serializer() {
        return zx2.a;
    }
}
