/*
 * Message type with an int version (field 1) and a bytes keyValue (field 3). One default instance,
 * created and registered in the static block, backs newBuilder, parseFrom and parser.
 * dynamicMethod answers requests by code: a byte value, field info, a new message, a new Builder,
 * the default instance or the shared parser.
 */
package unnamed;

public final class ConsoleLogosCatalog extends GeneratedMessageLite {

    private int version_;

    public static final int VERSION_FIELD_NUMBER = 1;

    /**
     * Starts as ByteString.EMPTY, so a fresh message reads as empty bytes rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    private static final ConsoleLogosCatalog DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    public final int getVersion() {
        return version_;
    }

    public final void setKeyValue(LiteralBytes value) {
        keyValue_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsoleLogosCatalog parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ConsoleLogosCatalog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ConsoleLogosCatalog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is on the code after CommonUtils.decrementChecked. A code with no case ends
        // in a thrown exception.
        switch (CommonUtils.decrementChecked(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                // Lists the fields by name in this order, so renaming a field means changing its
                // string here too.
                Object[] fields = new Object[]{"version_", "keyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ConsoleLogosCatalog();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first calls create only one LibraryInitializer.
                if (parser == null) {
                    synchronized (ConsoleLogosCatalog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned here, since every static entry point above reads it.
        ConsoleLogosCatalog instance = new ConsoleLogosCatalog();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConsoleLogosCatalog.class, instance);
    }
}
