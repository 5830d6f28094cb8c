/*
 * Base host bound to an Android Context. The constructor builds a ControllerImpl router whose
 * callback points back at this host, a ContextHolder, and a CallbackRegistry. It then records the
 * nearest Activity found while walking the context chain. Finally, it registers a GraphNavigator
 * over the router's own registry, followed by an ActivityNavigator for the context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public abstract class ActivityContextHost {
    public final Context context;
    public final ControllerImpl router;
    public final ContextHolder storage;
    public final Activity activity;
    public final CallbackRegistry callbacks;
    public final boolean ready;
    public boolean loaded;

    public ActivityContextHost(Context context) {
        Object candidate;
        // A null context throws NullPointerException here, before the router or any other field is
        // created.
        context.getClass();
        this.context = context;
        ControllerImpl nrouter = new ControllerImpl(this, new SwitchedCallback(this, (byte) 19));
        this.router = nrouter;
        this.storage = new ContextHolder(context, false);
        // Walk the chain of wrapped contexts until an Activity turns up
        Iterator iterator = Sequences.generate(context, new DaoDispatcher((byte) 22)).iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            } else {
                candidate = iterator.next();
            }
        } while (!(candidate instanceof Activity));
        // Stays null when the sequence runs out without yielding an Activity.
        this.activity = (Activity) candidate;
        this.callbacks = new CallbackRegistry(this, (byte) 1);
        this.ready = true;
        NavigatorRegistry s = nrouter.navigators;
        s.add(new GraphNavigator(s));
        nrouter.navigators.add(new ActivityNavigator(this.context));
    }
}
