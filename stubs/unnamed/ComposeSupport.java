// Stands for Compose calls that the art picker (CoverArtPicker) reaches under this name and that R8
// outlined or inlined: the inside of remember { FocusRequester() } and of rememberCoroutineScope(),
// the layout node's key hash update (Updater.set(compositeKeyHash, SetCompositeKeyHash)),
// Flow.collectAsState(initial) and rememberLauncherForActivityResult; each hands on to the real
// library (androidx.compose.runtime, androidx.activity.compose).
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * The rest of remember { FocusRequester() } once the caller found its slot empty: the new
     * requester is stored in the slot and returned.
     */
    public static HomeMode rememberHomeMode(Object composer) {
        Object value = new androidx.compose.ui.focus.FocusRequester();
        ((Composer) composer).updateRememberedValue(value);
        return (HomeMode) value;
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash); R8 passed the composer twice. */
    public static void applyKeyHash(int hash, Object composer, Object block, Object sameComposer) {
        ComposeHelpers.applyKeyHash(hash, composer, block, sameComposer);
    }

    /**
     * The scope rememberCoroutineScope() remembers (its caller holds the slot):
     * createCompositionCoroutineScope in the default context.
     */
    public static Object rememberScope(Object composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (Composer) composer);
    }

    /** flow.collectAsState(initial) in the default context (R8 dropped the context argument). */
    public static Object collectAsState(Object flow, Object initial, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial, null,
                (Composer) composer, changed, defaults | 2);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static Object rememberLauncher(Object contract, Object onResult, Object composer, int changed) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract) contract, (kotlin.jvm.functions.Function1) onResult,
                (Composer) composer, changed);
    }

    // the quick settings tab (SharedHelpers2): Updater.set and the step after the key hash
    public static void set(Object setter, unnamed.Composer composer, Object value) {
        ComposeNodeSetter.update(setter, composer, value);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier): a layout node's modifier (GridContent). */
    public static ChainableOp materializeModifier(Object composer, Object modifier) {
        return (ChainableOp) (Object) androidx.compose.ui.ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer,
                (androidx.compose.ui.Modifier) modifier);
    }

    /** The step after the key hash (nothing in Compose 1.8). */
    public static void applyCompositeHash(unnamed.Composer composer) {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block) as the Compose compiler emits it for a
     * composable lambda made inside a composable (changed 54), as ComposeSwitchLambda's kind 6 calls it.
     */
    public static Object rememberLambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 54);
    }
}
