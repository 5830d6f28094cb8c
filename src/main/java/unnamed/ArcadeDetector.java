/*
 * Classifies emulator cores as arcade and maps file names to platform slugs. isArcadeCore
 * lowercases the core and checks it against a fixed set, or accepts a system equal to "arcade"
 * ignoring case. platformForFileName reduces a path to its lowercased base name and looks that
 * name up in a table built on first use.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ArcadeDetector {
    public static final Lazy platformLookup;

    // Lazily built lookup used by platformForFileName.
    static {
        SelectorLambda factory = new SelectorLambda((byte) 4);
        platformLookup = LazyKt.lazy(factory);
    }

    public static final boolean isArcadeCore(String core, String system) {
        String lowerCase = core.toLowerCase(Locale.ROOT);
        if (arcadeCoreNames.contains(lowerCase) || StringsKt.equals(system, "arcade", true)) {
            return true;
        }
        return false;
    }

    public static final String platformForFileName(String fileName) {
        // Example: "roms/Sonic.Genesis.md" keeps "Sonic.Genesis.md" after the last slash, drops
        // ".md" and becomes "sonic.genesis". A name with no slash or dot is used whole.
        String lowerCase = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(fileName, '/', fileName), '.', StringsKt.substringAfterLast(fileName, '/', fileName)).toLowerCase(Locale.ROOT);
        // An empty base name, such as the one from "dir/.zip", returns null before the table is
        // built. Otherwise null means the name has no entry.
        if (!lowerCase.isEmpty()) {
            return (String) ((Map) platformLookup.getValue()).get(lowerCase);
        }
        return null;
    }

    public static final Set arcadeCoreNames = SetsKt.setOf(new String[]{"arcade", "mame", "fbneo", "fba", "neogeo", "neogeocd", "cps1", "cps2", "cps3", "naomi", "atomiswave", "model2", "model3"});
}
