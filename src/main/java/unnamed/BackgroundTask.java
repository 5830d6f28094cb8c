/*
 * Runs one small deferred action chosen by kind, reading its two inputs from the untyped first and
 * second slots and casting them as that kind requires. Most branches update UI state or launch a
 * coroutine in a view model's scope and return Unit; kinds 22 and 23 instead return a SteamGridDB
 * response body or search result, or null. Every throwable, checked or not, passes out of invoke
 * unchanged through sneakyThrow, and a kind with no branch here ends in IllegalStateException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Request;

// DrawContext here is the SteamGridDB client (stubs/unnamed/alias/art/DrawContext.java), MediaItem
// the art request (stubs/unnamed/alias/MediaItem.java), Response OkHttp's (stubs/unnamed/alias/Response.java).
import unnamed.alias.MediaItem;
import unnamed.alias.Response;
import unnamed.alias.art.DrawContext;

public final class BackgroundTask implements Function0 {
    /**
     * Inputs whose types depend on kind; a value of the wrong type surfaces as ClassCastException
     * when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in invoke; the constructor accepts any byte.
     */
    public final byte kind;


    public BackgroundTask(Object o, Object o2, byte b) {
        this.kind = b;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke() {
        try {
            // Stays null unless kind 22 or 23 assigns it; those branches return it, so null means
            // a missing entry or an error the mapper dropped.
            Object result = null;
            switch (this.kind) {
                case 6:
                    ((ItemListState) this.first).cachedCount = (Integer) this.second;
                    return Unit.INSTANCE;
                case 8: {
                    MutableState shown = (MutableState) this.first;
                    CounterState counter = (CounterState) this.second;
                    shown.setValue(Boolean.TRUE);
                    ComposeUiUtils.setCounterValue(counter, counter.getCount() + 1);
                    return Unit.INSTANCE;
                }
                // Passes only the first character; an empty string throws
                // StringIndexOutOfBoundsException, which leaves invoke as it is.
                case 9: {
                    ((TaskProperties) this.first).transform(((String) this.second).charAt(0));
                    return Unit.INSTANCE;
                }
                case 11:
                    ((ItemListState) this.first).runItemAction(((ItemEvent) this.second).index);
                    return Unit.INSTANCE;
                case 13: {
                    ListState items = (ListState) this.first;
                    HomeMode homeMode = (HomeMode) this.second;
                    // With an empty list nothing happens; otherwise requireState runs and any
                    // throwable from it is dropped, so a failure there never leaves invoke.
                    if (!((List) items.getValue()).isEmpty()) {
                        try {
                            HomeMode.requireState(homeMode);
                        } catch (Throwable ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    PendingActionState holder = (PendingActionState) this.first;
                    Function0 action = (Function0) this.second;
                    // Only stores the action for later; nothing here calls it.
                    holder.state.setValue(action);
                    return Unit.INSTANCE;
                }
                case 15: {
                    MainViewModel viewModel = (MainViewModel) this.first;
                    SystemDef systemDef = (SystemDef) this.second;
                    String id = systemDef.id;
                    String name = systemDef.name;
                    // The system's settings page is pushed before the scan for the same id is launched.
                    viewModel.pushNavStep(new SearchResult(id, name), 0);
                    CloseableKt.launch$default(viewModel.scope, null, null,
                            new ScanCoroutine(viewModel, id, null, (byte) 0), 3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    MainViewModel viewModel = (MainViewModel) this.first;
                    ImageRequest imageRequest = (ImageRequest) this.second;
                    // Starts kind 28 of SuspendBlock with the image request; launch returns its
                    // job without waiting for it.
                    CloseableKt.launch$default(viewModel.scope, null, null,
                            new SuspendBlock(viewModel, imageRequest, null, (byte) 28), 3);
                    return Unit.INSTANCE;
                }
                case 20: {
                    SetupViewModel viewModel = (SetupViewModel) this.first;
                    LayoutType layoutMode = (LayoutType) this.second;
                    MutableStateFlow state = viewModel.state;
                    SetupState setupState = (SetupState) state.getValue();
                    // Acts only when isRunningOrSheet holds and busy is false; otherwise the chip
                    // click is ignored.
                    if (setupState.isRunningOrSheet() && !setupState.busy) {
                        Object current;
                        // Retries compareAndSet until the copy is built from the value current at
                        // that moment, so an update made by another thread between read and write
                        // is not overwritten.
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current,
                                SetupState.copy((SetupState) current, null, null, "layout", false, true, false, false, null,
                                        null, null, null, null, false, false, null, null, null, 0, null, null, null, null,
                                        false, false, false, false, null, false, null, null, false, false, false, null,
                                        null, -41, 127)));
                        // The layout job starts only after the new state is in place.
                        CloseableKt.launch$default(viewModel.scope, null, null,
                                new SuspendBlock(viewModel, layoutMode, null, (byte) 19), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    SetupViewModel viewModel = (SetupViewModel) this.first;
                    String themeId = ((ThemeFamily) this.second).id;
                    MutableStateFlow state = viewModel.state;
                    SetupState setupState = (SetupState) state.getValue();
                    // Same guard and retry loop as the layout step, with "theme" in place of
                    // "layout" and a theme refresh as the launched job.
                    if (setupState.isRunningOrSheet() && !setupState.busy) {
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current,
                                SetupState.copy((SetupState) current, null, null, "theme", false, true, false, false, null,
                                        null, null, null, null, false, false, null, null, null, 0, null, null, null, null,
                                        false, false, false, false, null, false, null, null, false, false, false, null,
                                        null, -41, 127)));
                        CloseableKt.launch$default(viewModel.scope, null, null,
                                new UriRepositoryRefresh(viewModel, themeId, null, (byte) 3), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    DrawContext drawContext = (DrawContext) this.first;
                    Request request = (Request) this.second;
                    Client client = (Client) drawContext.client;
                    // Executes the request on the calling thread and blocks until the response
                    // arrives.
                    Response response = new Call(client, request).execute();
                    try {
                        // Example outcomes: 200 returns the body text, 404 returns null, 401 or
                        // 403 throws the API key NamedException, and 500 throws
                        // SteamGridDbException(500).
                        if (response.successful) {
                            result = response.body.string();
                        } else {
                            int code = response.code;
                            // A missing entry yields null.
                            if (code != 404) {
                                if (code != 401 && code != 403) {
                                    throw new SteamGridDbException(code);
                                }
                                throw new NamedException("SteamGridDB didn't accept the API key.");
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure closes the response with the failure attached through
                        // closeSuppressed and then rethrows it; the success and 404 paths close it
                        // below instead.
                        try {
                            throw e;
                        } finally {
                            Objects2.closeSuppressed(response, e);
                        }
                    }
                    response.close();
                    return result;
                }
                case 23: {
                    SteamGridDbProvider provider = (SteamGridDbProvider) this.first;
                    MediaItem mediaItem = (MediaItem) this.second;
                    try {
                        // These blocks never run; they only let the catch clauses below name
                        // checked exceptions that the search call does not declare.
                        if (false) {
                            throw (NamedException) null;
                        }
                        if (false) {
                            throw (SteamGridDbException) null;
                        }
                        result = provider.client.search(mediaItem.title);
                    } catch (NamedException e) {
                        // A rejected key becomes a coded KEY error that keeps the message.
                        throw new CodedException2(e.getMessage(), ErrorKind.KEY);
                    } catch (SteamGridDbException e) {
                        int code = e.statusCode;
                        String message = e.getMessage();
                        // A null message is passed as empty text; if the mapper returns null the
                        // error is dropped and the branch returns null.
                        CodedException2 mapped = ErrorMapper.map(code, message == null ? "" : message);
                        if (mapped != null) {
                            throw mapped;
                        }
                    }
                    return result;
                }
                case 24:
                    ((ContentResolver) this.first).unregisterContentObserver((ContentObserverWrapper) this.second);
                    return Unit.INSTANCE;
                case 26: {
                    ((TaskProperties) this.first).transform((String) ((MutableState) this.second).getValue());
                    return Unit.INSTANCE;
                }
                case 27: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    TaskProperties callback = (TaskProperties) this.second;
                    // UNDISPATCHED runs the callback coroutine on the current thread until its
                    // first suspension, before launch returns.
                    CloseableKt.launch$default(scope, null, CoroutineStart.UNDISPATCHED,
                            new SuspendCallback((byte) 16, null, callback), 1);
                    return Unit.INSTANCE;
                }
                default:
                    // Kinds 0 to 5, 7, 10, 12, 16, 17, 19, 25, 28 and the default branch (What's new's dismissal)
                    // wait in BackgroundTask.2.java: their types are missing.
                    throw new IllegalStateException("BackgroundTask kind " + this.kind + " waits in BackgroundTask.2.java");
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from kind 22 leave invoke unwrapped, as do
            // runtime ones.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so the original
        // throwable is thrown as it is; the method never returns, and its return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
