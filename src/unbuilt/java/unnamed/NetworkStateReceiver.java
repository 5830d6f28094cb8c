/*
 * Receives broadcasts and forwards each intent, parsed by the static IntentParser.parse, to the
 * callback given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public final NetworkCallback callback;
    public final IntentParser parser;

    public NetworkStateReceiver(NetworkCallback networkCallback, IntentParser intentParser) {
        super();
        this.callback = networkCallback;
        this.parser = intentParser;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls throw NullPointerException on a null context, intent or parser
        // before any parsing happens.
        context.getClass();
        intent.getClass();
        this.parser.getClass();
        this.callback.onResult(IntentParser.parse(intent));
    }
}
