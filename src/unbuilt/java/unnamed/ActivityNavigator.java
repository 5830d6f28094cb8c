/*
 * A navigator registered as "activity" that finds its hosting Activity once, when it is built.
 * Popping finishes that Activity if there is one, and navigating always throws because
 * destinations carry no Intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorName("activity")
public class ActivityNavigator extends NavigatorBase {
    public final Activity activity;

    @Override
    public final boolean shouldPop() {
        // Returns true only when an Activity was found and asked to finish; otherwise nothing
        // happens and the result is false.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public final AbstractKey navigate(AbstractKey destination) {
        // The message names the destination's id, for example "Destination 5 does not have an
        // Intent set.".
        String message = CommonUtils.concatIntStrings(((ActivityDestination) destination).info.id, "Destination ",
            " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final AbstractKey createDestination() {
        return new ActivityDestination(this);
    }

    public ActivityNavigator(Context context) {
        super();
        // A null context throws here before the walk starts.
        context.getClass();
        // Stops at the first Activity in the chain. activity stays null if there is none.
        // Walks the context wrapper chain to find the hosting activity.
        Iterator iterator = SequenceUtils.generate(context, new ContextUnwrapper((byte) 1)).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((Context) found instanceof Activity));
        // found is either null or an Activity at this point, so the cast cannot fail.
        this.activity = (Activity) found;
    }
}
