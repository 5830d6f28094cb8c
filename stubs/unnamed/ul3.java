package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

/** Stands for merged statics under R8's name: J is activity-compose's rememberLauncherForActivityResult(contract, onResult);
 * D is Kotlin's listOf(vararg) (GridMath's row options). */
@SuppressWarnings("unchecked")
public final class ul3 {
    private ul3() {
    }

    public static od3 J(Object contract, hp1 onResult, mt composer, int changed) {
        return (od3) (Object) ActivityResultRegistryKt.rememberLauncherForActivityResult((ActivityResultContract) contract, (kotlin.jvm.functions.Function1) onResult, (Composer) (Object) composer, changed);
    }

    public static java.util.List D(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    /**
     * b is foundation's Canvas(modifier, onDraw): the only composable of the libraries that takes a
     * modifier and a Function1 alone (drawButtonIcon draws its dots through it).
     */
    public static void b(ol3 modifier, hp1 onDraw, mt composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas((androidx.compose.ui.Modifier) (Object) modifier,
                (kotlin.jvm.functions.Function1) onDraw, (Composer) (Object) composer, changed);
    }

    /**
     * h is kotlinx's asStateFlow(MutableStateFlow): the read-only view of a state flow, as
     * TransitionController exposes its state.
     */
    public static jk4 h(an5 flow) {
        return (jk4) (Object) kotlinx.coroutines.flow.FlowKt.asStateFlow(
                (kotlinx.coroutines.flow.MutableStateFlow) (Object) flow);
    }

    /** w is Kotlin's lastIndex of a list (CollectionsKt.getLastIndex): -1 for an empty list. */
    public static int w(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** O is Kotlin's throwIndexOverflow, run by an indexed loop whose index overflowed. */
    public static void O() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
