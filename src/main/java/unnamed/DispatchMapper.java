package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single-method function object; {@code mode} selects which behaviour {@link #transform} runs.
 */
public final class DispatchMapper implements Transformer {
    /**
     * Fixed at construction. Modes not listed in the switch fall to the default branch.
     */
    public final byte mode;

    public DispatchMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String packageName = (String) entry.getKey();
                List slots = (List) entry.getValue();
                // Produces "<display name> (<slots joined>)" for one package entry.
                return ArtSourceCatalog.displayName(packageName) + " (" +
                        CollectionUtils.joinToString(slots, null, null, null, null, 63) + ")";
            case 4:
                ((Long) obj).longValue();
                return (Long) obj;
            case 7:
                return Boolean.FALSE;
            case 20:
                // Modes 20 to 25 are single-character tests, and each returns a Boolean.
                return ((Character) obj).charValue() == '-';
            case 21:
                return ((Character) obj).charValue() == '-';
            case 22:
                char charValue = ((Character) obj).charValue();
                return charValue == 'T' || charValue == 't';
            case 23:
                return ((Character) obj).charValue() == ':';
            case 24:
                return ((Character) obj).charValue() == ':';
            case 25:
                char charValue2 = ((Character) obj).charValue();
                // Accepts '0' to '9', because ':' directly follows '9' in ASCII.
                return '0' <= charValue2 && charValue2 < ':';
            default:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
