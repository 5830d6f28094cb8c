/*
 * Process-wide holder of an int state that notifies registered listeners, each on its own
 * executor, when the state changes. getInstance creates the single instance lazily, and
 * construction schedules setup work on a default executor.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateNotifier {
  public static StateNotifier instance;
  public final Executor executor = ExecutorProvider.defaultExecutor();
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
  public final Object lock = new Object();
  public int state = 0;
  public boolean hasValue;

  public StateNotifier(Context context) {
    executor.execute(new ContextRunnable(this, context, (byte) 17));
  }

  public static StateNotifier getInstance(Context context) {
    synchronized (StateNotifier.class) {
	    StateNotifier instance = StateNotifier.instance;
	    if (instance == null) {
        instance = new StateNotifier(context);
        StateNotifier.instance = instance;
	    }
	    return instance;
    }
  }

  public final int getState() {
	  synchronized (lock) {
      return state;
	  }
  }

  public final void setState(int i) {
	  CopyOnWriteArrayList listeners = this.listeners;
	  Iterator iterator = listeners.iterator();
	  while (iterator.hasNext()) {
        ListenerEntry it = (ListenerEntry) iterator.next();
	    // Entries whose listenerRef now yields null are dropped. Removing during iteration is
	    // allowed because the CopyOnWriteArrayList iterator walks a snapshot.
	    if (it.listenerRef.get() == null) {
        listeners.remove(it);
	    }
	  }

	  synchronized (lock) {
      // hasValue makes the first call notify even when it passes 0, the initial state. Later calls
      // with the current value return without notifying.
      if (hasValue && state == i) {
        return;
      }
      hasValue = true;
      state = i;
		  // The listener snapshot is taken under the lock, but dispatch runs after the lock is
		  // released.
		  iterator = this.listeners.iterator();
	  }

	  while (iterator.hasNext()) {
      ListenerEntry it = (ListenerEntry) iterator.next();
      it.executor.execute(new DispatchRunnable(it, (byte) 15));
	  }
  }
}
