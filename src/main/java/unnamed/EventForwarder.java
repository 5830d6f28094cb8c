package unnamed;

import kotlin.Unit;

public final class EventForwarder implements Transformer {

    public final byte kind;

    public final SettingsViewModel store;

    public EventForwarder(SettingsViewModel store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    /**
     * Each kind sends the new value of one setting to store as a launched lambda, and always
     * returns Unit. Input must be an Integer or a Boolean as the case expects; a wrong type or
     * null fails on the cast or unboxing.
     */
    @Override
    public final Object transform(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel store = this.store;
        switch (kind) {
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
            default:
                // The other kinds (the settings of the pages still waiting) wait in
                // EventForwarder.2.java.
                break;
        }
        return unit;
    }
}
