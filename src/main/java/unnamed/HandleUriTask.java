package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task a picked uri is handled by (the library manager, the target, a done callback, three states, the context
 * and the uri). The first commit has no body for it (only its construction and launch), so it does nothing and
 * returns Unit.
 */
public final class HandleUriTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public HandleUriTask(LibraryManager libraryManager, UriTarget target, NoArgCallback onDone, MutableState primaryState,
            MutableState secondaryState, Context context, Uri uri, MutableState tertiaryState, Continuation<?> continuation) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
