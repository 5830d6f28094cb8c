package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two behaviours share this class, picked by kind. Kind 0 registers a key with a StateRegistry (a
 * copy of activity-compose's result registry, left to the library, which carries its own). Kind 1, from the constructor below, handles a Uri. The untyped fields
 * hold different types for each kind.
 */
public final class RestoreStateAction implements Transformer {
    public final byte kind;
    public final Object holder;
    public final MutableState2 state;
    public final Object context;
    public final Object input;
    public final Object extra;

    @Override
    public final Object transform(Object event) {
        switch (this.kind) {
            default: {
                Uri uri = (Uri) event;
                Context context = (Context) this.context;
                LibraryManager scanner = (LibraryManager) this.input;
                SettingsViewModel viewModel = (SettingsViewModel) this.extra;
                // The pending path is read and cleared before the null check, so a null uri still
                // clears it.
                String path = (String) this.state.getValue();
                this.state.setValue(null);
                if (uri != null) {
                    Coroutines.launch((CoroutineScope) this.holder, null, null, new UriPermissionPersister(uri, context, path, scanner, viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RestoreStateAction(CoroutineScope scope, MutableState2 state, Context context,
                              LibraryManager scanner, SettingsViewModel viewModel) {
        this.kind = 1;
        this.holder = scope;
        this.state = state;
        this.context = context;
        this.input = scanner;
        this.extra = viewModel;
    }
}
