package unnamed;

import kotlin.Unit;
// LazyKt here is the holder of the setup's composable drawSetup (src/main/java/unnamed/alias/LazyKt.java).
import unnamed.alias.LazyKt;

/**
 * One class serves three callbacks. caseIndex is fixed by the constructor chosen and selects what
 * applyPair does and the type of target.
 */
public final class ActionInvoker implements BiAction {
    public final byte caseIndex;
    public final boolean readOnly;
    public final Object target;
    public final boolean retry;

    /**
     * The int argument is ignored. This constructor always sets caseIndex 0.
     */
    public ActionInvoker(int i, ChainableOp op, boolean readOnly, boolean retry) {
        this.caseIndex = (byte) 0;
        this.readOnly = readOnly;
        this.target = op;
        this.retry = retry;
    }

    /**
     * The int argument is ignored. This constructor always sets caseIndex 2.
     */
    public ActionInvoker(SetupState setupState, boolean readOnly, boolean retry, int i) {
        this.caseIndex = (byte) 2;
        this.target = setupState;
        this.readOnly = readOnly;
        this.retry = retry;
    }

    private final Object applyComposable(Object p1, Object p2) {
        Unit a = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        ChainableOpContent.draw(CursorUtil.updateChangedFlags(385), composer, (ChainableOp) this.target, this.readOnly, this.retry);
        return a;
    }

    private final Object applySetup(Object p1, Object p2) {
        Unit a = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        LazyKt.drawSetup((SetupState) this.target, this.readOnly, this.retry, composer, CursorUtil.updateChangedFlags(441));
        return a;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:  return applyComposable(p1, p2);
            // Kind 1 (the WindowConfig constructor and its padding) waits in ActionInvoker.2.java;
            // nothing built makes it.
            // No constructor sets any index other than 0, 1 or 2, so default means caseIndex 2.
            default: return applySetup(p1, p2);
        }
    }
}
