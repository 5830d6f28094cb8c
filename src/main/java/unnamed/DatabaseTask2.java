/*
 * Acts as a flow collector whose behaviour is picked by the kind byte set in the constructor, and
 * the three Object fields hold different argument types for each kind. Kind 0 ignores the emitted
 * value and indexes a URI into the library database. Kind 1 reacts to dialog events by dismissing
 * or by opening home settings.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zenvevio.core.data.db.LibraryDatabase;

// FlowCollector2 is kotlinx's FlowCollector, whose emit this file names transform
// (stubs/unnamed/alias/FlowCollector2.java).
import unnamed.alias.FlowCollector2;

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

    // The constructor of kind 2 waits in DatabaseTask2.2.java.

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object indexResult = MediaIndexer.instance.indexUri((Context) this.context, (LibraryDatabase) this.database, (String) this.name, continuation);
                // Handing COROUTINE_SUSPENDED back lets the caller suspend until indexing resumes;
                // any other result counts as done and becomes Unit.
                return indexResult == CoroutineSingletons.COROUTINE_SUSPENDED ? indexResult : Unit.INSTANCE;
            case 1:
                DialogEvent event = (DialogEvent) obj;
                // A dismiss event passes null to the stored callback, a settings event opens home
                // settings with the stored file selector, and any other event is ignored.
                if (ArtworkUtilsKt.areEqual(event, DismissEvent.INSTANCE)) {
                    ((ValueCallback) this.database).invoke(null);
                } else if (ArtworkUtilsKt.areEqual(event, SettingsEvent.INSTANCE)) {
                    LauncherScreenKt.openHomeSettings((Context) this.context, new SettingsRequest((FileSelector) this.name, (byte) 0));
                }
                return Unit.INSTANCE;
        }
        // Kind 2 (kotlinx's context-switching collector) waits in DatabaseTask2.2.java; nothing
        // built makes it.
        return Unit.INSTANCE;
    }
}
