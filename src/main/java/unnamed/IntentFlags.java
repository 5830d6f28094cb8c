package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/** Intent flags an emulator definition can add; serial names clear_task, clear_top, no_history, new_document. */
public enum IntentFlags {
    CLEAR_TASK,
    CLEAR_TOP,
    NO_HISTORY,
    NEW_DOCUMENT;

    public static final DefinitionSerializerProvider Companion = new DefinitionSerializerProvider();
    /**
     * The kotlinx serializer under the serial name com.zenvevio.model.LaunchFlag, built once on first
     * use (PUBLICATION: several threads may build it, one result is kept).
     */
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.zenvevio.model.LaunchFlag", values(), new String[]{"clear_task", "clear_top", "no_history", "new_document"}, new Annotation[][]{null, null, null, null}));
}
