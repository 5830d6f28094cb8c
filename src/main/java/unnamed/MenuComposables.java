package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class MenuComposables {
    /**
     * No parameter comparison is made here; only the caller's flags decide. Example: changed 0
     * gives (0 & 3) != 2, so the spacer is always emitted, while changed 2 skips it.
     */
    public static final void drawIcon(int size, int changed, Composer composer) {
        composer.startRestartGroup(555880671);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MathUtils.spacer(composer, SizeModifiers.paddingVertical(ModifierBase.INSTANCE, size));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the block re-invokes this function with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerRestartLambda(size, changed);
        }
    }

    public static final void subtitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1668246656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = ColorUtils.sp(24);
            FontStyleSpec bold = FontStyleSpec.Bold;
            long lineHeight = ColorUtils.sp(29);
            Label.text(text, null, ((ClamshellTheme) composer.consume(ConfigLocal.theme)).primaryText, fontSize, bold, 0L, null, lineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 48,
                    260010);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(text, changed, (byte) 1);
        }
    }

    /**
     * Reads the navigator from the manager provided through ThemeLocal.manager, so it must run
     * inside composition.
     */
    public static final SetupViewModel getNavigator(Composer composer) {
        return ((LibraryManager) composer.consume(ThemeLocal.manager)).getNavigator();
    }

    /**
     * This applies the same selection test and bring-into-view effect as menuAnchor, without
     * styling or click handling. The returned modifier carries the requester.
     */
    public static final ChainableOp withHint(ChainableOp modifier, String id, SetupState state, Composer composer) {
        modifier.getClass();
        state.getClass();
        boolean selected = matchesFilter(state, id);
        Object requesterObject = composer.rememberedValue();
        ComposerKey empty = MiscHelpers.Empty;
        if (requesterObject == empty) {
            requesterObject = Closer.create();
            composer.updateRememberedValue(requesterObject);
        }
        PreviewTask requester = (PreviewTask) requesterObject;
        Boolean effectKey = selected;
        // The non-short-circuit | makes both comparisons run on every call, so this call always
        // consumes the same number of composer slots.
        boolean keysChanged = composer.changedBoolean(selected) | composer.changedInstance(requester);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == empty) {
            effect = new BringIntoViewLambda(selected, requester, null, (byte) 0);
            composer.updateRememberedValue(effect);
        }
        Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, effectKey);
        return Closer.bringIntoViewRequester(modifier, requester);
    }

    // An item counts as selected when it is the state's current item and the state is not disabled.
    public static final boolean matchesFilter(SetupState state, String id) {
        id.getClass();
        state.getClass();
        return Objects2.areEqual(state.selectedId, id) && !state.disabled;
    }

    /**
     * The callback is remembered per call site and rebuilt only when navigator compares changed.
     */
    public static final Function0 rememberCallback(String id, Composer composer) {
        SetupViewModel navigator = getNavigator(composer);
        boolean navigatorChanged = composer.changed(navigator);
        Object callback = composer.rememberedValue();
        if (navigatorChanged || callback == MiscHelpers.Empty) {
            callback = new NavigatorClickLambda(navigator, id, (byte) 1);
            composer.updateRememberedValue(callback);
        }
        return (Function0) callback;
    }
}
