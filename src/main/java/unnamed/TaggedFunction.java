package unnamed;

import android.os.CancellationSignal;

import java.util.Map;

/**
 * Runs one of 29 actions, chosen by kind. The target type must match the kind, or the cast throws
 * ClassCastException. Any kind above 28 falls to the default branch.
 */
public final class TaggedFunction implements Transformer {

   public final Object target;

   public final byte kind;


   @Override
   public final Object transform(Object o) {
      switch(this.kind) {
      case 0:
         // A collection that contains itself prints a placeholder, so its toString does not
         // recurse forever. The check compares references, not equals.
         return o == (q)this.target ? "(this Collection)" : String.valueOf(o);
      case 1: {
         x74 map = (x74)this.target;
         Map.Entry entry = (Map.Entry)o;
         Object key = entry.getKey();
         // The same self-reference guard is applied to both the key and the value of a map entry.
         String keyText = key == map ? "(this Map)" : String.valueOf(key);
         StringBuilder builder = new StringBuilder(keyText).append('=');
         Object value = entry.getValue();
         return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
      }
      // For example, 3,000,000,000 ns is 3,000 ms, which is half a turn, about 3.14 rad. The
      // modulo wraps 6,000 ms back to 0.
      case 13:
         // Frame time in nanoseconds mapped to one full turn every 6 seconds
         ((AnimatableFloat)this.target).h((float)(((Long)o).longValue() / 1E06 / 6000.0 * 6.2831854820251465 % 6.2831854820251465));
         return e66.a;
      case 14: {
         CancellationSignal signal = (CancellationSignal)this.target;
         // Only a failed completion cancels the signal. A null throwable leaves it untouched.
         if((Throwable)o != null) {
            signal.cancel();
         }

         return e66.a;
      }
      }
      // The other kinds (2 to 12 and 15 to 28: Compose's and the libraries' steps, the installer's
      // progress, a remote client's scope) and the default branch wait in TaggedFunction.2.java;
      // nothing built makes them.
      return e66.a;
   }


   public TaggedFunction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // The kind 19 constructor waits in TaggedFunction.2.java.
}
