package unnamed;

import java.util.Map;
// SettingsState here is the state made from the preferences map, a flag, a FolderNote and an UpdateState (unnamed/alias/SettingsState.java).
import unnamed.alias.SettingsState;

/**
 * Function reference to the SettingsState constructor.
 */
public final class SettingsStateConstructor extends InvocationKey implements FiveArgFunction {
    public static final SettingsStateConstructor ctorRef = new SettingsStateConstructor(5, SettingsState.class, "<init>", "<init>(Ljava/util/Map;ZLcom/zenvevio/launcher/ui/settings/FolderNote;Lcom/zenvevio/launcher/release/UpdateState;)V", 4);

    @Override
    public final Object invoke(Object map, Object flag, Object folderNote, Object updateState, Object continuation) {
        // The continuation argument is ignored. A null flag fails on unboxing, and arguments of
        // the wrong type fail on the casts.
        return new SettingsState((Map) map, ((Boolean) flag).booleanValue(), (FolderNote) folderNote, (UpdateState) updateState);
    }

    public SettingsStateConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
