package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The art settings' tally of finds by source (missing from the first commit; written from
 * ArtSettingsMenu's call, kind 6): keeps the entries with a count above zero.
 */
public final class EntryMapper implements Function1 {
    public final byte kind;

    public EntryMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        Object count = ((Map.Entry) entry).getValue();
        return count instanceof Integer && (Integer) count > 0 ? entry : null;
    }
}
