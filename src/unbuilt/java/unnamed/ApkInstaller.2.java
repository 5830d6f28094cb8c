package unnamed;

// The rest of ApkInstaller: its type 1 role, which watches the screen going on and off. It waits
// for DisplayTracker, ScreenStateReceiver and TaskDispatchCoroutine to be built.
public final class ApkInstaller {
    /**
     * Type 1: stateFlow holds a screen-state receiver, and progressFlow is never assigned.
     */
    public ApkInstaller(Context context, DisplayTracker displayTracker, GameLibraryRepository repository, AppTaskScope coroutineScope) {
        this.type = 1;
        this.context = context;
        this.source = displayTracker;
        this.scope = repository;
        this.coroutineScope = coroutineScope;
        this.installFlow = DisplayDefaults.DEFAULT;
        this.checkJob = new SettingFlag((byte) 5, false);
        this.updateJob = new Object();
        this.active = true;
        this.stateFlow = new ScreenStateReceiver(this, (byte) 2);
    }


    public final void dispatch() {
        switch (type) {
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.SCREEN_ON");
                this.context.registerReceiver((ScreenStateReceiver) this.stateFlow, filter);
                Coroutines.launch(scope, null, null, new TaskDispatchCoroutine((byte) 11, null, this), 3);
                return;
            }
        }
    }

}
