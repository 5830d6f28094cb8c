package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;
// RomSignInTask here is the keys file's read launched as a suspend lambda (the first commit's
// RomSignInTask.readFile); the build gives the name unnamed.RomSignInTask to that Kotlin class
import unnamed.alias.RomSignInTask;

/**
 * Handles a picked content {@link Uri} by launching an import task in {@link #scope}.
 */
public final class UriHandler implements Transformer {
  public final byte mode;
  public final CoroutineScope scope;
  public final Context context;
  public final MutableState2 first;
  public final MutableState2 second;
  public final MutableState2 third;

  public UriHandler(
    CoroutineScope scope,
    Context context,
    MutableState2 page,
    MutableState2 handler,
    MutableState2 application,
    byte mode) {
    this.mode = mode;
    this.scope = scope;
    this.context = context;
    this.first = page;
    this.second = handler;
    this.third = application;
  }

  @Override
  public Object transform(Object value) {
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = this.scope;
    // mode picks the task: 0 launches RomSignInTask, and any other value launches CoroutineTask.
    switch (this.mode) {
      case 0:
      Uri uri = (Uri) value;
      // A null uri launches nothing; Unit is still returned.
      if (uri != null) {
        Context context = this.context;
        MutableState2 isImporting = this.first;
        MutableState2 statusMessage = this.second;
        MutableState2 importSucceeded = this.third;
        // Both branches hand over the three states in the same order: first, second, third.
        int i = 3;
        Coroutines.launch(scope, null, null, new RomSignInTask(context, uri, isImporting, statusMessage, importSucceeded, null), i);
      }
      return unit;

      default:
      Uri uri2 = (Uri) value;
      if (uri2 != null) {
        Context context2 = this.context;
        MutableState2 isImporting = this.first;
        MutableState2 statusMessage = this.second;
        MutableState2 importSucceeded = this.third;
        int i = 3;
        Coroutines.launch(scope, null, null, new CoroutineTask(context2, uri2, isImporting, statusMessage, importSucceeded, null, (byte) 5), i);
      }
    }
    return unit;
  }
}
