// The rest of SystemDef: its kotlinx-serialization parts, not built until SystemDefSerializer and TypeProvider are.
    public static final SystemDefCompanion Companion = new SystemDefCompanion();
    /**
     * Per-field serializers indexed in field order. Only the list fields and group have entries;
     * null means the default serializer is used.
     */
    public static final Lazy[] childSerializers;
    static {
        TypeProvider foldersSerializer = new TypeProvider((byte) 21);
        // PUBLICATION lets concurrent first reads each build a serializer, but they all see the
        // same one published value.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // The entries at 5, 6, 9, 15 and 16 cover folders, extensions, emulators, hide and group,
        // using TypeProvider modes 21–25. Keep indexes aligned if fields are reordered.
        childSerializers = new Lazy[]{null, null, null, null, null, FlowBuilder.lazy(lazyThreadSafetyMode, foldersSerializer), FlowBuilder.lazy(lazyThreadSafetyMode, new TypeProvider((byte) 22)), null, null, FlowBuilder.lazy(lazyThreadSafetyMode, new TypeProvider((byte) 23)), null, null, null, null, null, FlowBuilder.lazy(lazyThreadSafetyMode, new TypeProvider((byte) 24)), FlowBuilder.lazy(lazyThreadSafetyMode, new TypeProvider((byte) 25))};
    }


    // In the SystemDef constructor, the missing-field report:
            SharedHelpers.throwMissingFields(seen, 611, SystemDefSerializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if the report returns, so an object never exists with
            // required fields unset.
            throw null;
