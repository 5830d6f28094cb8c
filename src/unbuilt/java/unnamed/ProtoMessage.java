/*
 * Generated-lite message that declares no instance fields of its own. A single default instance is
 * created and registered in the static initializer. j answers runtime requests by switching on a
 * decremented method code and returns a flag byte, message info, a fresh instance, a builder, the
 * default instance or the shared parser. parseMessage parses input with the default instance as
 * its prototype.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void parseMessage(c50 input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        ProtoMessage message = (ProtoMessage) GeneratedMessageLite.t(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object j(int method) {
        // Step 0 returns byte 1, 2 returns an ak4 over the default instance, 3 returns a new
        // ProtoMessage, 4 returns a MessageBuilder, 5 returns the default instance and 6 returns
        // the parser. Any other step, including 1, executes throw null, which raises a
        // NullPointerException.
        int step = CommonUtils.decrementChecked(method);
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            if (step != 6) {
                                throw null;
                            } else {
                                // Double-checked lazy creation: PARSER is volatile so the write is
                                // visible to other threads, and the recheck inside the lock
                                // ensures only one parser is created when threads race.
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoMessage.class) {
                                        MessageParser created = PARSER;
                                        if (created == null) {
                                            created = new LibraryInitializer();
                                            PARSER = created;
                                        }
                                        return created;
                                    }
                                }

                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE, (byte) 0);
                    }
                } else {
                    return new ProtoMessage();
                }
            } else {
                ProtoMessage instance = DEFAULT_INSTANCE;
                return new ak4(instance, "\0\0", null);
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // Registration runs in the static initializer, so the default instance is known to
        // GeneratedMessageLite before any lookup by class.
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, instance);
    }
}
