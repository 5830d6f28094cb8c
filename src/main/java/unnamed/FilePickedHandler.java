package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The system file picker's result for the art picker (a document's Uri, or null when cancelled):
 * missing from the first commit, written from its call; the work is ArtPickerParts.pickFile.
 */
public final class FilePickedHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    private final TaskScope scope;
    private final MutableState2 request;
    private final LibraryManager manager;
    private final Action onClose;
    private final MutableState2 saving;
    private final MutableState2 error;
    private final Context context;
    private final MutableState2 kind;

    public FilePickedHandler(TaskScope scope, MutableState2 request, LibraryManager manager, Action onClose, MutableState2 saving,
            MutableState2 error, Context context, MutableState2 kind) {
        this.scope = scope;
        this.request = request;
        this.manager = manager;
        this.onClose = onClose;
        this.saving = saving;
        this.error = error;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        ArtPickerParts.pickFile(scope, request, manager, onClose, saving, error, context, kind, (Uri) uri);
        return kotlin.Unit.INSTANCE;
    }
}
