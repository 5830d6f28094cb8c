package unnamed;

// The rest of TransformFunction (src/main/java/unnamed/TransformFunction.java): its cases on types
// not built yet (keys, view-model extras, config builders, a focus property's enter or exit callback;
// the other kinds and the default are built). They move back into TransformFunction's
// switch when those types are built; then this piece is deleted.
final class TransformFunctionRest {
    public final byte id = 0;

    public final Object transform(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 6:
                ViewModelExtras viewModelExtras = (ViewModelExtras) obj;
                viewModelExtras.getClass();
                return new HandleHolder(HandleFactory.create(viewModelExtras));
            case 7:
                AbstractKey abstractKey = (AbstractKey) obj;
                abstractKey.getClass();
                return abstractKey.descriptor.name;
            case 8:
                ConfigBuilder configBuilder = (ConfigBuilder) obj;
                configBuilder.getClass();
                configBuilder.secondarySet = true;
                return unit;
            case 9:
                AbstractKey abstractKey2 = (AbstractKey) obj;
                abstractKey2.getClass();
                if (!(abstractKey2 instanceof LinkedKey)) {
                    // Only LinkedKey instances resolve; every other key maps to null.
                    return null;
                }
                LinkedKey linkedKey = (LinkedKey) abstractKey2;
                KeyResolver resolver = linkedKey.resolver;
                return resolver.resolve(resolver.source);
            case 10:
                ConfigBuilder configBuilder2 = (ConfigBuilder) obj;
                configBuilder2.getClass();
                configBuilder2.primarySet = true;
                return unit;
            case 15:
                StateListener stateListener = (StateListener) obj;
                stateListener.getClass();
                // Registers case 14 as the result callback.
                stateListener.onResult(new TransformFunction((byte) 14));
                return unit;
        }
    }
}
