package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The art settings' "Found:" line parts (missing from the first commit; written from
 * ArtSettingsMenu's call, kind 29): a source's name and its count.
 */
public final class EntryFormatter implements Function1 {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return ArtSourceCatalog.displayName((String) e.getKey()) + " " + e.getValue();
    }
}
