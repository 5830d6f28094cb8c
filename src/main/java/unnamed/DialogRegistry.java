package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The dialogs that are open. A dismissed dialog is removed (MultiActionTask kind 3, after its
 * dismiss callback); the first commit shows no other member.
 */
public final class DialogRegistry {
    public static final DialogRegistry INSTANCE = new DialogRegistry();

    private final Set<DialogHandle> open = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private DialogRegistry() {
    }

    /** Forgets the dialog; a dialog that is not held is ignored. */
    public void remove(DialogHandle dialog) {
        open.remove(dialog);
    }
}
