/*
 * Packs many small closures into one Function0. The byte kind fixed at construction picks a branch
 * in invoke, and that branch casts receiver and argument to the types it needs. Most branches act
 * on view models, state holders, a config server or network callbacks and return Unit. Kind 16
 * instead fetches a manifest over HTTP and returns its bytes or null. Kinds 0 to 27 that have no
 * branch of their own return Unit and do nothing, while every other byte goes to the
 * settings-dialog branch; the fields never change, so one handler can be invoked any number of
 * times.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

// Pair here is Kotlin's Pair (stubs/unnamed/alias/Pair.java).
import unnamed.alias.Pair;

/** Runs one of several small actions, chosen by {@code kind}, on the captured receiver and argument. */
public final class ClickHandler implements Function0 {
    /**
     * Nothing checks kind against receiver and argument at construction, so a mismatch only shows
     * up as a ClassCastException when invoke runs.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public ClickHandler(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Any kind not built here falls into the default branch.
        switch (kind) {
            case 3:
                {
                    // Stores the argument's result in the holder's k, replacing any earlier value;
                    // the branch itself yields Unit, not that result.
                    lm4 holder = (lm4) this.receiver;
                    holder.k = ((Function0) this.argument).invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 task = (Function0) this.receiver;
                    lp3 derivedSt = (lp3) this.argument;
                    // The task runs only while the state reads false, and the state's value must
                    // be a non-null Boolean or the unboxing throws.
                    if (!((Boolean) derivedSt.getValue()).booleanValue()) {
                        task.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    od3 picker = (od3) this.receiver;
                    lp3 pickingSt = (lp3) this.argument;
                    if (!((Boolean) pickingSt.getValue()).booleanValue()) {
                        picker.i0(new String[]{"image/*"}, null);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ConfigPortal server = (ConfigPortal) this.receiver;
                    lp3 publicUrlState = (lp3) this.argument;
                    // The server is closed before the public URL is cleared; if closeServer
                    // throws, the state keeps its old URL.
                    server.closeServer();
                    publicUrlState.setValue(null);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ConsoleLogoCache consoleLogoCache = (ConsoleLogoCache) this.receiver;
                    lm4 etagHolder = (lm4) this.argument;

                    bv0 requestBuilder = new bv0();
                    // concat adds no separator, so baseUrl must end in its own slash, e.g. a base
                    // ending in "logos/" gives "logos/manifest.json".
                    requestBuilder.u(consoleLogoCache.baseUrl.concat("manifest.json"));
                    String string = consoleLogoCache.prefs.getString("etag", null);
                    // A stored etag makes this a conditional request through If-None-Match; with
                    // none stored the header is left out.
                    if (string != null) {
                        requestBuilder.l("If-None-Match", string);
                    }
                    eo4 request = new eo4(requestBuilder);
                    // ConsoleLogoCache declares the client as OkHttpClient, the type mx3 stands for.
                    mx3 client = (mx3) consoleLogoCache.httpClient;
                    yo4 response = new qk4(client, request).d();

                    Pair fetched;
                    try {
                        int code = response.n;
                        // Under HTTP semantics 304 means the stored etag still matches, so the
                        // branch returns null and leaves etagHolder untouched.
                        if (code == 304) {
                            fetched = null;
                        } else {
                            // Any other status with response.z false throws, e.g. a 500 gives
                            // "HTTP 500 for manifest.json".
                            if (!response.z) {
                                throw new IllegalStateException("HTTP " + code + " for manifest.json");
                            }
                            byte[] bytes = response.q.b();
                            String etag = response.p.a("ETag");
                            fetched = new Pair(bytes, etag);
                        }
                    } catch (Throwable error) {
                        // On any failure fp2.z receives the response and the error before the
                        // error propagates, so the close below is reached only on success.
                        try {
                            throw error;
                        } finally {
                            fp2.z(response, error);
                        }
                    }
                    response.close();

                    Object body = null;
                    // A fresh download puts its ETag header in etagHolder and returns the bytes,
                    // so callers of this kind get a byte[] or null rather than Unit.
                    if (fetched != null) {
                        etagHolder.k = fetched.second;
                        body = (byte[]) fetched.first;
                    }
                    return body;
                }
            case 18:
                {
                    ConnectivityManager manager = (ConnectivityManager) this.receiver;
                    NetworkStateCallback callback = (NetworkStateCallback) this.argument;
                    try {
                        // The platform throws when the callback is not registered, and any
                        // Throwable is swallowed, so this teardown can run more than once.
                        manager.unregisterNetworkCallback(callback);
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Dismissible sheet = (Dismissible) this.receiver;
                    Function0 next = (Function0) this.argument;
                    ((Dismisser) sheet).dismiss(0);
                    // Runs only after dismiss(0) returns; if dismiss throws, next never runs.
                    next.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Function0 first = (Function0) this.receiver;
                    Function0 second = (Function0) this.argument;
                    // First runs before second; if first throws, second is skipped.
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.receiver;
                    Long id = (Long) this.argument;
                    // Notifications are dismissed before the SuspendBlock built with kind 4 and
                    // this id is handed to ss4.N with the view model's scope.
                    viewModel.dismissNotifications();
                    ss4.N(viewModel.scope, null, null, new SuspendBlock(viewModel, id, null, (byte) 4), 3);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    HomeViewModel viewModel = (HomeViewModel) this.receiver;
                    RemoteGame2 request2 = (RemoteGame2) this.argument;
                    // Same order as kind 23: dismissal comes before openItem.
                    viewModel.dismissNotifications();
                    viewModel.openItem(request2);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    HomeViewModel homeVm = (HomeViewModel) this.receiver;
                    RouteState route = (RouteState) this.argument;
                    homeVm.dismissNotifications();
                    AppLauncher launcher = homeVm.app.getLauncher();
                    launcher.openApp(launcher.getContainer().getApplication(), route);
                    return Unit.INSTANCE;
                }
            // The other kinds (home board, RomM, WorkManager and keyboard cases) wait in
            // ClickHandler.2.java: their types are missing and nothing built makes them.
            case 0: case 1: case 2: case 6: case 7: case 8: case 9: case 10: case 11:
            case 12: case 14: case 15: case 17: case 19: case 21: case 26: case 27:
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 27, e.g. 28 or a negative byte, and the argument
            // state must hold an ActiveFlagHolder.
            default:
                {
                    SettingsViewModel settings = (SettingsViewModel) this.receiver;
                    ActiveFlagHolder dialog = (ActiveFlagHolder) ((lp3) this.argument).getValue();
                    // An open dialog is reset; otherwise the static openSettingsWithPin is called
                    // with null and 3.
                    if (dialog.open) {
                        settings.resetDialog();
                    } else {
                        SettingsViewModel.openSettingsWithPin(settings, null, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
