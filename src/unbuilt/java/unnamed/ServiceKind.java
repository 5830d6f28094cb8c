/*
 * Wraps a byte tag in a small holder and defines three shared instances tagged 0, 1 and 2. It also
 * defines two static KeySerializer objects, each built from a pair of classes and a parser or
 * error object.
 */
package unnamed;

public final class ServiceKind {

    public static final ServiceKind DEFAULT = new ServiceKind((byte) 0);

    public static final KeySerializer routeA = new KeySerializer(KeyProto.class, EnvelopeKey.class, new KeyParsers((byte) 1));

    public static final ServiceKind kindB = new ServiceKind((byte) 1);

    public static final ServiceKind kindC = new ServiceKind((byte) 2);

    public static final KeySerializer routeB = new KeySerializer((Class) KeyProto.class, (Class) KeyProtoParams.class, new Errors((byte) 10));

    public final byte kind;

    public ServiceKind(byte kind) {
        this.kind = kind;
    }

}
