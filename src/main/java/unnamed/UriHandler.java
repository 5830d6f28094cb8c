package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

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
      // Mode 0 (the import launched as RomSignInTask, a suspend lambda of six arguments) waits in
      // UriHandler.2.java.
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
