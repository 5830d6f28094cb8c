/*
 * A three-mode suspend lambda keyed by a string: applyPair casts its first argument by mode,
 * create builds a fresh copy with the same key and mode that holds that argument as input, and
 * invokeSuspend runs the copy. Mode 0 reports whether any item in a HomeState's listItems has this
 * key, while modes 1 and 2 return null here. Every throwable from the body is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
// SuspendLambda here is Kotlin's SuspendLambda with create(completion, value), the build's LambdaBase
// (stubs/unnamed/alias/SuspendLambda.java)
import unnamed.alias.SuspendLambda;
// HomeState here is the tree's home state, whose items this file names listItems
// (stubs/unnamed/alias/HomeState.java)
import unnamed.alias.HomeState;

public final class KeyLookupContinuation extends SuspendLambda implements BiAction {
   /**
    * Selects the branch in create, applyPair and invokeSuspend: 0, 1, or any other value, which
    * acts as 2.
    */
   public final byte mode;
   public final String key;
   /**
    * Set by create right after construction and read by invokeSuspend, so a copy must come from
    * create before it runs.
    */
   public Object input;

   public KeyLookupContinuation(String key, ValueChannel continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.key = key;
   }

   @Override
   public final ValueChannel create(ValueChannel continuation, Object value) {
      // Each call returns a new object and leaves this one untouched, so one instance can serve
      // many calls.
      switch (this.mode) {
         case 0:
            KeyLookupContinuation lookup = new KeyLookupContinuation(this.key, continuation, (byte)0);
            lookup.input = value;
            return lookup;
         case 1:
            KeyLookupContinuation keyFetch = new KeyLookupContinuation(this.key, continuation, (byte)1);
            keyFetch.input = value;
            return keyFetch;
         default:
            KeyLookupContinuation paletteFetch = new KeyLookupContinuation(this.key, continuation, (byte)2);
            paletteFetch.input = value;
            return paletteFetch;
      }
   }

   @Override
   public final Object applyPair(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            HomeState state = (HomeState)p1;
            KeyLookupContinuation lookup = (KeyLookupContinuation)this.create((ValueChannel)p2, state);
            return lookup.invokeSuspend(unit);
         case 1:
            CoroutineScope keyScope = (CoroutineScope)p1;
            KeyLookupContinuation keyFetch = (KeyLookupContinuation)this.create((ValueChannel)p2, keyScope);
            return keyFetch.invokeSuspend(unit);
         default:
            CoroutineScope paletteScope = (CoroutineScope)p1;
            KeyLookupContinuation paletteFetch = (KeyLookupContinuation)this.create((ValueChannel)p2, paletteScope);
            return paletteFetch.invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         String key = this.key;
         Object input = this.input;
         switch (this.mode) {
            case 0: {
               HomeState state = (HomeState)input;
               // A failed resumption value is thrown here, before the list is read.
               ResultKt.throwOnFailure(result);
               List items = state.listItems;
               boolean found = false;
               if (!items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  // Example: with keys [a, b] and key b, a fails the equals test, b passes, the
                  // loop exits and found becomes true; with keys [a] the iterator runs out and
                  // false is returned.
                  do {
                     if (!iterator.hasNext()) {
                        return found;
                     }
                  } while(!((DataSource)iterator.next()).getKey().equals(key));
                  found = true;
               }
               return found;
            }
         }
         // Modes 1 and 2 (the key's record and its palette, fetched over HTTP) wait in
         // KeyLookupContinuation.2.java; nothing built makes them.
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
