package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Stands for androidx.activity.ComponentActivity (activity 1.9.3) under R8's name ef0, the base of
 * the app's activities: a real subclass that hands on to it. R8's b().a().b() is the activity's
 * back dispatcher reached through the lazy that holds it (b() the lazy, a() its value) and the
 * dispatcher's onBackPressed (b()).
 */
public abstract class ef0 extends ComponentActivity {
    public final BackDispatcherLazy b() {
        return new BackDispatcherLazy(this);
    }

    /** The lazy behind getOnBackPressedDispatcher(); a() is its value. */
    public static final class BackDispatcherLazy {
        private final ComponentActivity activity;

        BackDispatcherLazy(ComponentActivity activity) {
            this.activity = activity;
        }

        public BackDispatcher a() {
            return new BackDispatcher(activity.getOnBackPressedDispatcher());
        }
    }

    /** OnBackPressedDispatcher; b() is onBackPressed. */
    public static final class BackDispatcher {
        private final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void b() {
            dispatcher.onBackPressed();
        }
    }
}
