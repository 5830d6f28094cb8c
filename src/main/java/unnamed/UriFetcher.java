/*
 * Reacts to a URI result by starting a HandleUriTask in the given coroutine scope. The target is
 * read from targetState at each call, not at construction. The task launches only when both that
 * target and the URI are non-null, so a null URI or a missing target does nothing. The task
 * receives the library manager, target, callback, the three states, the context and the URI.
 * transform returns Unit in every case.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UriFetcher implements Transformer {
   public final CoroutineScope scope;
   public final Valued targetState;
   public final LibraryManager libraryManager;
   public final NoArgCallback onDone;
   public final MutableState primaryState;
   public final MutableState secondaryState;
   public final Context context;
   public final MutableState tertiaryState;

   public UriFetcher(CoroutineScope scope, MutableState targetState, LibraryManager libraryManager, NoArgCallback onDone, MutableState primaryState, MutableState secondaryState, Context context, MutableState tertiaryState) {
      this.scope = scope;
      this.targetState = targetState;
      this.libraryManager = libraryManager;
      this.onDone = onDone;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.context = context;
      this.tertiaryState = tertiaryState;
   }

   @Override
   public final Object transform(Object value) {
      Uri uri = (Uri)value;
      UriTarget target = (UriTarget)this.targetState.getValue();
      Unit unit = Unit.INSTANCE;
      if(target != null && uri != null) {
         HandleUriTask task = new HandleUriTask(this.libraryManager, target, this.onDone, this.primaryState, this.secondaryState, this.context, uri, this.tertiaryState, null);
         Coroutines.launch(this.scope, null, null, task, 3);
      }

      return unit;
   }
}
