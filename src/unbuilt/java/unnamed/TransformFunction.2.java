package unnamed;

// The rest of TransformFunction (src/main/java/unnamed/TransformFunction.java): its cases on types
// not built yet (deferred values, text lines, keys, view-model extras, config builders, events,
// state listeners, attachable views; kind 24, the form row, is built). They move back into TransformFunction's switch
// when those types are built; then this piece is deleted.
final class TransformFunctionRest {
    public final byte id = 0;

    public final Object transform(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                DeferredValue deferredValue = (DeferredValue) obj;
                deferredValue.getClass();
                return deferredValue.isDeferred();
            case 4:
                TextLine textLine = (TextLine) obj;
                // Formats as a half-open range, e.g. start 3 and end 7 give "[3, 7)".
                return CommonUtils.concatIntIntStringsThree(textLine.start, textLine.end, "[", ", ", ")");
            case 5:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object value2 = entry2.getValue();
                // Byte arrays are joined element by element instead of printing the array
                // reference.
                return "  " + ((NamedKey) entry2.getKey()).value + " = " + (value2 instanceof byte[] ? ListBuilder.joinToString((byte[]) value2, ", ", null, 56) : String.valueOf(entry2.getValue()));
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
            case 14:
                HandledEvent handledEvent = (HandledEvent) obj;
                handledEvent.getClass();
                // Events with code 8 are deliberately left unhandled.
                if (handledEvent.code != 8) {
                    handledEvent.handled = true;
                }
                return unit;
            case 15:
                StateListener stateListener = (StateListener) obj;
                stateListener.getClass();
                // Registers case 14 as the result callback.
                stateListener.onResult(new TransformFunction((byte) 14));
                return unit;
            case 16:
                StateListener stateListener2 = (StateListener) obj;
                stateListener2.getClass();
                stateListener2.setEnabled(false);
                return unit;
            case 17:
                StateListener stateListener3 = (StateListener) obj;
                stateListener3.getClass();
                stateListener3.setEnabled(false);
                return unit;
            case 18:
                StateListener stateListener4 = (StateListener) obj;
                stateListener4.getClass();
                stateListener4.setEnabled(false);
                return unit;
            case 21:
                LabeledCode labeledCode = (LabeledCode) obj;
                labeledCode.getClass();
                // Produces e.g. "english (en)": the name is lower-cased and the code left as is.
                String lowerCase = labeledCode.name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String str2 = labeledCode.code;
                return new StringBuilder(lowerCase).append(" (").append(str2).append(")").toString();
            case 22:
                ChangeTracker changeTracker = (ChangeTracker) obj;
                changeTracker.getClass();
                changeTracker.changed = true;
                return unit;
            case 23:
                ChangeTracker changeTracker2 = (ChangeTracker) obj;
                changeTracker2.getClass();
                changeTracker2.changed = true;
                return unit;
            default:
                AttachableView attachableView = (AttachableView) obj;
                // Refreshes only while attached; detached views are left alone.
                if (attachableView.isAttachedToWindow()) {
                    attachableView.refresh();
                }
                return unit;
        }
    }
}
