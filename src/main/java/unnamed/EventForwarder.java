/*
 * Routes one input value to a settings write on SettingsViewModel. The fixed kind picks which
 * lambda is built and which index byte it carries, and the input is unboxed to int or boolean to
 * fill it. The lambda is then handed to store.launchCollector, and each call returns Unit. Kind 3
 * also updates the view model's state flow right away, beside the launched lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventForwarder implements Transformer {

    /**
     * Selects the branch. Kinds 0, 2, 10, 15, 19 and 26 expect an Integer input and every other
     * kind expects a Boolean, so a mismatched or null input fails with ClassCastException or
     * NullPointerException during the cast or unboxing.
     */
    public final byte kind;

    /**
     * View model whose launchCollector receives the setting lambdas and whose state flow kind 3
     * rewrites.
     */
    public final SettingsViewModel store;

    public EventForwarder(SettingsViewModel store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object transform(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel store = this.store;
        switch (kind) {
            case 0: {
                // Integer kinds other than 2 share VariantSuspendLambda and differ only in the
                // index byte passed to it; for example, kind 0 passes 11 and kind 10 passes 2.
                int width = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(width, null, (byte) 11));
                break;
            }
            case 1: {
                // Boolean kinds share BooleanSettingLambda, and no two Boolean kinds pass the same
                // index byte; kind 9 also passes 11, but to BooleanSettingLambda rather than to
                // kind 0's VariantSuspendLambda.
                boolean enabled = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(enabled, null, (byte) 8));
                break;
            }
            case 2: {
                int m = (Integer) input;
                // Kind 2 is the only branch that uses IntSettingLambda, which takes no index byte.
                store.launchCollector(new IntSettingLambda(m, null));
                break;
            }
            case 3: {
                boolean value = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(value, null, (byte) 0));
                MutableStateFlow state = store.state;
                // Compare-and-set loop: it reads the current state, builds a copy with
                // RawModel.copy, and retries if another writer replaced the value in between, so
                // no concurrent update is lost.
                while (true) {
                    Object uiState = state.getValue();
                    if (state.compareAndSet(uiState, RawModel.copy((RawModel) uiState, false, null, null, null, null, null, null, null, 223))) {
                        break;
                    }
                }
                break;
            }
            case 4: {
                boolean edit = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(edit, null, (byte) 7));
                break;
            }
            case 5: {
                boolean draw = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(draw, null, (byte) 9));
                break;
            }
            case 6: {
                boolean duration = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(duration, null, (byte) 5));
                break;
            }
            case 7: {
                boolean duration = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(duration, null, (byte) 10));
                break;
            }
            case 8: {
                boolean detect = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(detect, null, (byte) 4));
                break;
            }
            case 9: {
                boolean width = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(width, null, (byte) 11));
                break;
            }
            case 10: {
                int intensity = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(intensity, null, (byte) 2));
                break;
            }
            case 11: {
                boolean n = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(n, null, (byte) 1));
                break;
            }
            case 12: {
                boolean point = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(point, null, (byte) 2));
                break;
            }
            case 13: {
                boolean fxaaLevel = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(fxaaLevel, null, (byte) 3));
                break;
            }
            case 15: {
                int passes = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(passes, null, (byte) 4));
                break;
            }
            case 18: {
                boolean threshold = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(threshold, null, (byte) 18));
                break;
            }
            case 19: {
                int shader = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(shader, null, (byte) 10));
                break;
            }
            case 20: {
                boolean on = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(on, null, (byte) 19));
                break;
            }
            case 21: {
                boolean skip = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(skip, null, (byte) 20));
                break;
            }
            case 22: {
                boolean gpu = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(gpu, null, (byte) 6));
                break;
            }
            case 23: {
                boolean tearing = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(tearing, null, (byte) 12));
                break;
            }
            case 24: {
                boolean synced = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(synced, null, (byte) 13));
                break;
            }
            case 26: {
                int y = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(y, null, (byte) 0));
                break;
            }
            // Reached by kind 29 and by any other unlisted kind (kinds 14, 16, 17, 25, 27 and 28
            // wait in EventForwarder.2.java).
            default: {
                boolean warn = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(warn, null, (byte) 23));
                break;
            }
        }
        // The same Unit instance is returned for every kind, so callers get nothing beyond the
        // side effect.
        return unit;
    }
}
