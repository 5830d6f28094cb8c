// Stands for kotlinx-serialization's throwMissingFieldException (PluginExceptionsKt) as R8 left the
// call under the name hc4.K: a model built from a mask that lacks a required field's bit.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class hc4 {
    private hc4() {
    }

    public static void K(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
