package unnamed;

import android.os.Build;
import android.view.View;

import com.zenvevio.launcher.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/** Several composable bodies sharing one class; {@code kind} selects which one runs. */
public final class ComposeSwitchLambda implements Fn3 {
    /**
     * Selects the body that invoke runs: 0 through 11 each have a case, and any other value runs
     * the text-selection body under default. The four Object fields mean something different for
     * each kind.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are shared by every case. Each call runs exactly one case, so found, which
        // cases 0 and 4 both write, never carries a value from one case into another.
        byte kind = this.kind;
        kotlin.jvm.functions.Function0 constructor = ComposeNodes.constructor;
        UiModifier none = UiModifiers.NONE;
        Object found = null;
        int unchangedFlag = 2;
        UnitValue unit = UnitValue.INSTANCE;
        boolean never = false;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each rememberedValue call reads the next remembered slot of the current group. Within a
        // case, the order of rememberedValue, updateRememberedValue and changed calls must stay
        // the same on every pass, or values get paired with the wrong slots.
        switch (kind) {
            case 10:
                {
                    ControllerInfo controllerInfo = (ControllerInfo) first;
                    UiState uiState = (UiState) second;
                    PortState portState = (PortState) third;
                    PortState otherPortState = (PortState) fourth;
                    ContentScope contentScope = (ContentScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    contentScope.getClass();
                    // Because never is false, this condition is just (flags & 0x11) != 16.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : never)) {
                        HorizontalAlign centered = ComposeRefs.ALIGN_CENTER_HORIZONTALLY;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 28)), centered,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, none);
                        ComposeNodes.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeRefs.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeRefs.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(ComposeRefs.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(ComposeRefs.SET_MODIFIER, composer, materialized);
                        ControllerViews.icon(controllerInfo, uiState.controllerStyle, 58.0F, false, composer, 3456,
                                16);
                        String status = ControllerViews.statusText(uiState.controllerStyle, controllerInfo, portState,
                                otherPortState);
                        TextLook titleStyle = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_STYLES)).title;
                        TextViews.text(status, null,
                                ((ClamshellTheme) composer.consume(PaletteLocal.LocalPalette)).primaryText, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        Build.MODEL.getClass();
                        ControllerViews.footer(48, composer, true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Kinds 0 to 9, 11 and the default branch (the text selection) wait in
                // ComposeSwitchLambda.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ComposeSwitchLambda kind " + kind + " waits in ComposeSwitchLambda.2.java");
        }
    }


    /**
     * The general constructor stores kind and the four objects without checks. The caller must
     * pass objects of the types that the chosen case casts them to.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
