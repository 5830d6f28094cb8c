/*
 * Queues listener events on one owner thread and runs them in order. enqueueEvent wraps each event
 * with a snapshot of the current listeners. flushEvents moves the queued events into runQueue and
 * drains it, and when a handler exists it also posts message 1 at the front of the handler's
 * queue. release marks the dispatcher disposed, gives each listener holder with a pending report
 * one last onEvents call, and empties the set. With checkThread on, enqueue, flush and release
 * must run on ownerThread, while register may come from any thread under lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AsyncEventDispatcher {
    public final CopyOnWriteArraySet listeners;
    public final Emitter2 observer;
    public final Thread ownerThread;
    public final Object lock;
    public final ArrayDeque runQueue;
    public final ArrayDeque queuedEvents;
    public final boolean checkThread;
    public final HandlerWrapper handlerHolder;
    public boolean disposed;

    public AsyncEventDispatcher(Thread ownerThread) {
        // With no looper, factory or observer, handlerHolder ends up null and flushes run only
        // inline; thread checks are on.
        this(new CopyOnWriteArraySet(), (Looper)null, ownerThread, (HandlerFactory)null, (Emitter2)null, true);
    }

    public AsyncEventDispatcher(CopyOnWriteArraySet listeners, Looper looper, Thread ownerThread, HandlerFactory handlerFactory, Emitter2 observer, boolean checkThread) {
        this.ownerThread = ownerThread;
        this.listeners = listeners;
        this.observer = observer;
        this.checkThread = checkThread;
        this.lock = new Object();
        this.runQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        if (looper != null && handlerFactory != null && observer != null) {
            this.handlerHolder = handlerFactory.createHandler(looper, new DispatchCallback(this, (byte)0));
        } else {
            this.handlerHolder = null;
        }

    }

    public final void register(Object listener) {
        synchronized (this.lock) {
            // After release, new listeners are dropped rather than added.
            if (this.disposed) {
                return;
            }

            this.listeners.add(new ListenerHolder(listener));
        }
    }

    public final void flushEvents() {
        if (this.checkThread) {
            MiscUtils.checkStateNoMessage(Thread.currentThread() == this.ownerThread);
        }

        if (!this.queuedEvents.isEmpty()) {
            if (this.handlerHolder != null) {
                HandlerWrapper wrapper = this.handlerHolder;
                Handler handler = wrapper.handler;
                // only one pending flush message is kept at the front of the queue
                if (!handler.hasMessages(1)) {
                    MessageHolder holder = wrapper.obtainMessage(1);
                    Message message = holder.message;
                    handler.sendMessageAtFrontOfQueue(message);
                    holder.recycle();
                }
            }

            ArrayDeque queue = this.runQueue;
            // The running event stays at the head until it returns. A flush called from inside it
            // therefore sees a non-empty queue, appends its events and returns. For example, if
            // event A queues and flushes B, B runs after A in this same loop rather than nested
            // inside A.
            boolean wasEmpty = queue.isEmpty();
            queue.addAll(this.queuedEvents);
            this.queuedEvents.clear();
            // a flush already running further up the stack drains the added events itself
            if (wasEmpty) {
                while (!queue.isEmpty()) {
                    ((Runnable)queue.peekFirst()).run();
                    queue.removeFirst();
                }
            }
        }

    }

    public final void enqueueEvent(final int eventId, final ListenerEvent event) {
        if (this.checkThread) {
            MiscUtils.checkStateNoMessage(Thread.currentThread() == this.ownerThread);
        }

        // The listener set is copied here, so listeners registered after this call do not receive
        // this event.
        this.queuedEvents.add(new ActionRunnable(new CopyOnWriteArraySet<Object>((CopyOnWriteArraySet<?>)this.listeners), eventId, event, (byte)1));
    }

    public final void release() {
        if (this.checkThread) {
            MiscUtils.checkStateNoMessage(Thread.currentThread() == this.ownerThread);
        }

        synchronized (this.lock) {
            this.disposed = true;
        }

        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>)this.listeners) {
            Emitter2 observer = this.observer;
            holder.released = true;
            // needsIteration is cleared before the report, so each holder is reported at most once
            // here; holders without pending flags are only marked released.
            if (observer != null && holder.needsIteration) {
                holder.needsIteration = false;
                observer.onEvents(holder.listener, holder.flags.build());
            }
        }

        this.listeners.clear();
    }

    public final void queueAndFlush(final int eventId, final ListenerEvent event) {
        this.enqueueEvent(eventId, event);
        this.flushEvents();
    }
}
