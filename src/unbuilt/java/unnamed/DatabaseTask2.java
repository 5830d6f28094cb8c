package unnamed;

import android.content.Context;

import com.zenvevio.core.data.db.LibraryDatabase;

/**
 * Each constructor sets kind, and transform casts the three fields to the types stored by that
 * constructor.
 */
public final class DatabaseTask2 implements FlowCollector2 {
    public final byte kind;
    public final Object context;
    public final Object database;
    public final Object name;

    public DatabaseTask2(Context context, LibraryDatabase libraryDatabase, String str) {
        this.kind = (byte) 0;
        this.context = context;
        this.database = libraryDatabase;
        this.name = str;
    }

    public DatabaseTask2(ValueCallback valueCallback, Context context, FileSelector fileSelector) {
        this.kind = (byte) 1;
        this.database = valueCallback;
        this.context = context;
        this.name = fileSelector;
    }

    public DatabaseTask2(FlowCollector2 flowCollector2, ParentScope parentScope) {
        this.kind = (byte) 2;
        this.context = parentScope;
        this.database = KotlinHelpers.contextState(parentScope);
        // The context state is captured once, at construction, and used for every value collected.
        this.name = new SuspendAction((byte) 9, null, flowCollector2);
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object indexResult = MediaIndexer.instance.indexUri((Context) this.context, (LibraryDatabase) this.database, (String) this.name, continuation);
                // A suspension marker is passed through unchanged. Otherwise the result is
                // discarded and Unit is returned.
                return indexResult == CoroutineSingletons.COROUTINE_SUSPENDED ? indexResult : Unit.INSTANCE;
            case 1:
                DialogEvent event = (DialogEvent) obj;
                // A dismiss event calls the callback with null. A settings event opens home
                // settings. Any other event is ignored.
                if (ArtworkUtilsKt.areEqual(event, DismissEvent.INSTANCE)) {
                    ((ValueCallback) this.database).invoke(null);
                } else if (ArtworkUtilsKt.areEqual(event, SettingsEvent.INSTANCE)) {
                    LauncherScreenKt.openHomeSettings((Context) this.context, new SettingsRequest((FileSelector) this.name, (byte) 0));
                }
                return Unit.INSTANCE;
            default:
                // As in kind 0, only the suspension marker is passed through.
                Object result = UiUtils.runWithContext((ParentScope) this.context, obj, this.database, (SuspendAction) this.name, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
