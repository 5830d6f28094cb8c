package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Function3 whose behaviour is chosen by tag, and payload's type depends on it. Tag 0 shows the
 * selected value in a box, tag 1 shows an On/Off label, and any other tag shows the Next/Continue
 * chip.
 */
public final class ComposableLambdaSwitch implements Function3 {

    public final byte tag;
    public final boolean flag;
    public final Object payload;

    public ComposableLambdaSwitch(boolean flag, Object payload, byte tag) {
        this.tag = tag;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.tag) {
            case 0: {
                ValueHolder selected = (MutableState2) this.payload;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The body runs only when shouldSkip returns true; otherwise skipToGroupEnd keeps
                // the group in step. For example, changed = 16 gives (16 & 0x11) = 16, so false is
                // passed; changed = 17 gives 17, so true is passed.
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    Modifier root = ModifierRoot.INSTANCE;
                    // With flag set, the fill modifier also gets the base colour at 0.32 alpha
                    // plus the animation spec. Without it, only the fill modifier applies.
                    Modifier modifier = OffsetKt.FILL_MODIFIER.then(this.flag
                            ? Objects2.combine(root, ContentColors.withAlpha(0.32F, ContentColors.BASE), AnimationDefaults.SPEC)
                            : root);
                    LayoutPolicy policy = BoxPolicies.create(NodeSetters.DEFAULT_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier materialized = ModifierResolver.materialize(composer, modifier);
                    // Emits a layout node that shows the selected value's text.
                    composer.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The setters below run after either path and before the text
                    // content.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hash);
                    NodeUpdater.refresh(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    TextComposables.ValueText((String) selected.getValue(), null, composer, 0, 2);
                    // Must pair with startNode above, or the node tree goes out of step.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
                    Boolean bl;
                    boolean bl2 = false;
                    // A non-null minimalDetails always wins. Only when it is null does flag
                    // decide, so null with flag false shows "Off".
                    if ((bl = ((AppSettings) this.payload).minimalDetails) != null) {
                        bl2 = bl;
                    } else if (this.flag) {
                        bl2 = true;
                    }
                    ScreenContent5.Label(bl2 ? "On" : "Off", composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldSkip(changed & 1, (changed & 0x11) != 16)) {
            // The label follows flag, while the callback, hint and filter all use the "next" key.
            String string = this.flag ? "Continue" : "Next";
            Function0 function0 = MenuComposables.rememberCallback("next", composer);
            Modifier modifier = MenuComposables.withHint(OffsetKt.offset(ModifierRoot.INSTANCE, 180.0f, 0.0f, 2), "next", (SetupState) this.payload, composer);
            Boolean bl = MenuComposables.matchesFilter((SetupState) this.payload, "next");
            ScreenChips.Chip(string, function0, modifier, ButtonStyle.Primary, null, null, false, false, bl, false, false, null, composer, 12585984, 3072, 7792);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
