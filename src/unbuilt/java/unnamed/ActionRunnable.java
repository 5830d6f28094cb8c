/*
 * Runs one deferred action chosen by caseIndex. Kind 0 reports a failed IntentSender launch to a
 * cf0, passing resultCode and an Intent that carries the exception. Any other kind walks a set of
 * z93 registrations and notifies each one whose d flag is not set.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActionRunnable implements Runnable {
   public final int resultCode;
   public final Object payload;
   public final Object target;
   public final byte caseIndex;

   public ActionRunnable(Object target, int resultCode, Object payload, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.resultCode = resultCode;
      this.payload = payload;
   }

   @Override
   public final void run() {
        byte caseIndex = this.caseIndex;
        Object payload = this.payload;
        int resultCode = this.resultCode;
        Object target = this.target;
        switch (caseIndex) {
            case 0: {
                cf0 registry = (cf0)target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException)payload;
                // The Intent carries the INTENT_SENDER_REQUEST action, with the exception under
                // the SEND_INTENT_EXCEPTION extra; these are the keys of the androidx
                // activity-result contract.
                registry.a(resultCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet)target;
                x93 notifier = (x93)payload;
                // CopyOnWriteArraySet iterates over a snapshot, so registrations added or removed
                // during notification do not disturb this loop.
                for (z93 registration : (CopyOnWriteArraySet<z93>)listeners) {
                    if (!registration.d) {
                        // A resultCode of -1 skips the b call but still sets c and notifies. Any
                        // other code is passed to b first.
                        if (resultCode != -1) {
                            registration.b.a(resultCode);
                        }
                        registration.c = true;
                        notifier.a(registration.a);
                    }
                }
                return;
            }
        }
   }
}
