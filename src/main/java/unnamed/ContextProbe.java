package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The library's empty state's produceState producer (missing from the first commit; kind 0): the
 * RomM probe, LibraryEmptyParts.probeRomm.
 */
public final class ContextProbe implements Function2 {
    public final Context context;
    public final byte kind;

    public ContextProbe(Context context, Continuation continuation, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LibraryEmptyParts.probeRomm(context, (ProduceStateScope) scope, (Continuation) continuation);
    }
}
