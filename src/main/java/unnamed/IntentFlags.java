package unnamed;

/** Intent flags an emulator definition can add; serial names clear_task, clear_top, no_history, new_document. */
@ProvidedBy
public enum IntentFlags {
    CLEAR_TASK,
    CLEAR_TOP,
    NO_HISTORY,
    NEW_DOCUMENT;

    public static final DefinitionSerializerProvider Companion = new DefinitionSerializerProvider();
    /**
     * PUBLICATION mode lets several threads build the serializer at once. Only one result is kept,
     * so building it must be free of side effects.
     */
    public static final Lazy2 serializer = FlowBuilder.lazyOf(LazyThreadSafety.PUBLICATION, new LocalDefaultProvider((byte) 17));
}
