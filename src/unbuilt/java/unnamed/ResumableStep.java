package unnamed;

import java.util.List;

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
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                // Only kind 0 returns the body's result. The other kinds discard their result and
                // return Unit.
                return ((ResumableStep) create((ValueChannel) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                int index = ((Number) value).intValue();
                ((ResumableStep) create((ValueChannel) completion, index)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ScrollScope scrollScope = (ScrollScope) value;
                ((ResumableStep) create((ValueChannel) completion, scrollScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ScrollScope scrollScope = (ScrollScope) value;
                ((ResumableStep) create((ValueChannel) completion, scrollScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public ValueChannel create(ValueChannel completion, Object value) {
        switch (kind) {
            // Kinds 0, 2 and 3 copy this label. Kind 1 takes its label from value, which must then
            // be a Number. For kind 0, value is ignored.
            case 0: return new ResumableStep((Bitmap2) payload, label, completion, (byte) 0);
            case 1: {
                ResumableStep ss = new ResumableStep((SettingsItem) payload, completion);
                ss.label = ((Number) value).intValue();
                return ss;
            }
            case 2: return new ResumableStep((IntPair) payload, label, completion, (byte) 2);
            // Any kind other than 0, 1 or 2 is treated as kind 3, with an IntRange payload.
            default: return new ResumableStep((IntRange) payload, label, completion, (byte) 3);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // A failed result is rethrown before any body work starts.
                ResultKt.throwOnFailure(result);
                List keywords = WallpaperCache.keywords;
                Bitmap2 bitmap = (Bitmap2) payload;
                int param = label;
                DialogHost dialogHost = WallpaperState.dialogHost;
                return WallpaperCache.blurWithCache(bitmap, param, WallpaperState.settings);
            }
            case 1: {
                int param = label;
                ResultKt.throwOnFailure(result);
                SettingsItem item = (SettingsItem) payload;
                Transformer onPartialInput = ((SettingsItemState) item).onPartialInput;
                (onPartialInput == null ? ((SettingsItemState) item).onInput : onPartialInput).transform(Integer.valueOf(param));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                IntPair ut = (IntPair) payload;
                int param = label;
                ScrollPosition position = ut.position;
                // The item cache is reset only when the position is not already (param, 0). Index
                // 4 with offset 0 and param 4 keeps the cache.
                if (((IntStateHolder) position.index).getIntValue() != param
                        || ((IntStateHolder) position.scrollOffset).getIntValue() != 0) {
                    ItemCache cache = ut.cache;
                    cache.reset();
                    cache.current = null;
                }
                // The position is always rewritten and lastKey cleared, even when the cache was
                // kept.
                position.update(param, 0);
                position.lastKey = null;
                Remeasurement remeasure = ut.remeasure;
                if (remeasure != null) {
                    remeasure.forceRemeasure();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ((IntRange) payload).moveTo(label);
                return Unit.INSTANCE;
            }
        }
    }
}
