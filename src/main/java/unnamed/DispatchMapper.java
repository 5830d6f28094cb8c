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
            default:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
