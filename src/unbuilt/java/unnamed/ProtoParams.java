/*
 * Protocol-buffer style message with an int version (field 1) and a nested Params (field 3). The
 * static block creates one default instance and registers it with au1.w; newBuilder and parseFrom
 * both start from it. setParams sets bit 0 of bitField0_ to record presence. getParams returns
 * Params.getDefaultInstance when no Params has been set. j dispatches on
 * CommonUtils.decrementChecked(method) to supply schema info, new instances, builders, the default
 * instance or the parser.
 */
package unnamed;

public final class ProtoParams extends au1 {
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static final ProtoParams DEFAULT_INSTANCE;
    private static volatile j54 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private Params params_;
    private int version_;

    static {
        ProtoParams protoParams = new ProtoParams();
        DEFAULT_INSTANCE = protoParams;
        au1.w(ProtoParams.class, protoParams);
    }

    public static ProtoParamsBuilder newBuilder() {
        return (ProtoParamsBuilder) DEFAULT_INSTANCE.i();
    }

    public static ProtoParams parseFrom(c50 data, me1 extensionRegistry) throws pp2 {
        return (ProtoParams) au1.t(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final Params getParams() {
        Params value = this.params_;
        return value == null ? Params.getDefaultInstance() : value;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(Params value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object j(int method) {
        switch (CommonUtils.decrementChecked(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ak4(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            case 3:
                return new ProtoParams();
            case 4:
                return new ProtoParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                j54 protoParser = PARSER;
                if (protoParser == null) {
                    // Double-checked locking on the volatile PARSER field creates a single yt1
                    // parser lazily, even when several threads ask at once.
                    synchronized (ProtoParams.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new yt1();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}
