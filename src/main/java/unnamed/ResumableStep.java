package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
// SuspendLambda here is Kotlin's SuspendLambda with create(completion, value), the build's LambdaBase
// (stubs/unnamed/alias/SuspendLambda.java)
import unnamed.alias.SuspendLambda;

/**
 * Suspend lambda shared by four call sites; {@code kind} selects the body.
 */
public final class ResumableStep extends SuspendLambda implements BiAction {
    public final byte kind;
    public final Object payload;
    public int label;

    public ResumableStep(Object payload, int label, ValueChannel completion, byte kind) {
        // The second argument carries the int used by the body: a blur parameter, an input value,
        // an item index or a move target.
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
        this.label = label;
    }

    /**
     * This constructor leaves label at 0. create sets label from the value it is given.
     */
    public ResumableStep(SettingsItem payload, ValueChannel completion) {
        super(2, completion);
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public Object applyPair(Object value, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                int index = ((Number) value).intValue();
                ((ResumableStep) create((ValueChannel) completion, index)).invokeSuspend(unit);
                return unit;
            }
        }
        // Kinds 0, 2 and 3 (the wallpaper blur and two scrolls) wait in ResumableStep.2.java;
        // nothing built makes them.
        return unit;
    }

    @Override
    public ValueChannel create(ValueChannel completion, Object value) {
        switch (kind) {
            // Kinds 0, 2 and 3 copy this label. Kind 1 takes its label from value, which must then
            // be a Number. For kind 0, value is ignored.
            case 1: {
                ResumableStep ss = new ResumableStep((SettingsItem) payload, completion);
                ss.label = ((Number) value).intValue();
                return ss;
            }
        }
        // Kinds 0, 2 and 3 wait in ResumableStep.2.java; nothing built makes them.
        throw new UnsupportedOperationException("ResumableStep kind " + kind + " is not built");
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1: {
                int param = label;
                ResultKt.throwOnFailure(result);
                SettingsItem item = (SettingsItem) payload;
                Transformer onPartialInput = ((SettingsItemState) item).onPartialInput;
                (onPartialInput == null ? ((SettingsItemState) item).onInput : onPartialInput).transform(Integer.valueOf(param));
                return Unit.INSTANCE;
            }
        }
        // Kinds 0, 2 and 3 wait in ResumableStep.2.java; nothing built makes them.
        return Unit.INSTANCE;
    }
}
