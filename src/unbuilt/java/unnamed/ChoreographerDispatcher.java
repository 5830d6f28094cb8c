/*
 * Dispatches coroutine tasks through a Handler and the Choreographer. T appends a task to the
 * queue under lock, and when no dispatch is pending it posts handlerCallback both to the Handler
 * and as a frame callback. drainQueue then runs queued tasks until the queue is empty. The lock
 * guards the queue and the two flags, and tasks run outside it.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends tn0 {
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object lock = new Object();
   public final wm queue = new wm();
   public ArrayList pendingTasks = new ArrayList();
   public ArrayList spareTasks = new ArrayList();
   public boolean dispatchScheduled;
   public boolean frameScheduled;
   public final FrameDispatcher handlerCallback;
   public final ef frameCallback;
   public static final LazyValue defaultScheduler = new LazyValue(new n3((byte)9));
   public static final t6 defaultRunner = new t6((byte)1);

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.handlerCallback = new FrameDispatcher(this);
      this.frameCallback = new ef(choreographer, this);
   }

   public final void drainQueue() {
      do {
         Runnable taskOrEmpty;
         // Each task is taken under the lock but run after the lock is released, so other threads
         // can keep enqueueing while a task runs.
         synchronized (this.lock) {
            wm queue = this.queue;
            taskOrEmpty = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
         }

         while (taskOrEmpty != null) {
            taskOrEmpty.run();
            synchronized (this.lock) {
               wm queue = this.queue;
               taskOrEmpty = (Runnable)(queue.isEmpty() ? null : queue.removeFirst());
            }
         }

         // dispatchScheduled is cleared only while the lock shows an empty queue. A task enqueued
         // after the inner loop is therefore either run by another pass here or makes T post
         // again.
         boolean hasWork = false;
         synchronized (this.lock) {
            if (this.queue.isEmpty()) {
               this.dispatchScheduled = false;
            } else {
               hasWork = true;
            }
         }

         if (!hasWork) {
            return;
         }
      } while (true);
   }

   @Override
   public final void T(rn0 context, Runnable task) {
      synchronized (this.lock) {
         this.queue.addLast(task);
         // Only the first task after a drain posts callbacks. Later tasks join the queue that the
         // pending drain will run.
         if (!this.dispatchScheduled) {
            this.dispatchScheduled = true;
            this.handler.post(this.handlerCallback);
            // The frame callback is posted at most once while frameScheduled stays true.
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.handlerCallback);
            }
         }
      }
   }
}
