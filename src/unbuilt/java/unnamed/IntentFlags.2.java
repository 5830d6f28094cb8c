package unnamed;

// The rest of IntentFlags: its kotlinx serializer, built once the serializer classes are.
@ProvidedBy
public enum IntentFlags {
    ;
    public static final DefinitionSerializerProvider Companion = new DefinitionSerializerProvider();
    /**
     * PUBLICATION mode lets several threads build the serializer at once. Only one result is kept,
     * so building it must be free of side effects.
     */
    public static final Lazy2 serializer = FlowBuilder.lazyOf(LazyThreadSafety.PUBLICATION, new LocalDefaultProvider((byte) 17));
}
