/*
 * Protobuf-lite message holding an int version as field 1 and a bytes keyValue as field 2. A
 * single default instance is created and registered at class initialization. j answers the
 * runtime's per-method requests: message info, new instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class VersionedKeyValue extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    // Field names are looked up by name through the message info below.
    private ByteString keyValue_;
    private int version_;

    public VersionedKeyValue() {
        // keyValue starts as ByteString.EMPTY, and version starts at 0 by Java's int default.
        this.keyValue_ = ByteString.EMPTY;
    }

    static  {
        DEFAULT_INSTANCE = new VersionedKeyValue();
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.m();
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(a50 value) {
        this.keyValue_ = value;
    }

    @Override
    public final Object j(int p0) {
        // Codes are first passed through CommonUtils.decrementChecked. Any result not listed,
        // including 1, ends in throw null, which raises a NullPointerException.
        switch (CommonUtils.decrementChecked(p0)) {
            case 0:
                return (byte) 1;
            case 2:
                // version_ comes first and keyValue_ second, matching field numbers 1 and 2.
                Object[] objArr = {"version_", "keyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: the volatile field is re-read inside the class lock, so
                // concurrent first calls store a single LibraryInitializer and all later calls
                // reuse it.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
}
