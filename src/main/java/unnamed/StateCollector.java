package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The games table's mediaSources as MetadataMerger reads and writes it (missing from the first
 * commit, written from the merger's calls): which source gave each art kind and the text ("info"),
 * as "kind=source" entries joined by ",". An entry without "=" (the scrape worker writes the plain
 * list of the sources it used) is kept as it stands.
 */
public final class StateCollector {
    private StateCollector() {
    }

    /** R8 merged Compose's Modifier.zIndex in here too: the build binds it (src/main/mapping/StateCollector.txt). */
    public static native ChainableOp elevate(ChainableOp modifier, float zIndex);

    public static Map parseSources(String text) {
        LinkedHashMap map = new LinkedHashMap();
        if (text == null) {
            return map;
        }
        for (String entry : text.split(",")) {
            if (entry.isEmpty()) {
                continue;
            }
            int eq = entry.indexOf('=');
            map.put(eq < 0 ? entry : entry.substring(0, eq), eq < 0 ? null : entry.substring(eq + 1));
        }
        return map;
    }

    /**
     * The sources as the detail screen's credit line groups them (GameDetailContent): kind to
     * source; a plain entry (no "=") does not say which kind it gave and is left out.
     */
    public static Map toMap(String text) {
        Map map = parseSources(text);
        map.values().removeIf(java.util.Objects::isNull);
        return map;
    }

    public static String serializeSources(Map sources) {
        StringBuilder out = new StringBuilder();
        for (Object o : sources.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(e.getKey());
            if (e.getValue() != null) {
                out.append('=').append(e.getValue());
            }
        }
        return out.length() == 0 ? null : out.toString();
    }

    /**
     * The art kinds' chosen sources as the settings keep them (scrape_preferred, RowBatchTask kind
     * 26): one "kind=source" a line, the form SettingsExporter.readSettings reads and
     * ArtSettingsController writes. Lines are trimmed, blank ones and ones without '=' skipped, and
     * each is split at its first '='; null gives an empty map.
     */
    public static Map parseMap(String text) {
        LinkedHashMap map = new LinkedHashMap();
        if (text == null) {
            return map;
        }
        for (String line : text.split("\r\n|\n|\r")) {
            String entry = line.trim();
            int eq = entry.indexOf('=');
            if (entry.isEmpty() || eq < 0) {
                continue;
            }
            map.put(entry.substring(0, eq), entry.substring(eq + 1));
        }
        return map;
    }

    /** The lines parseMap reads, in the map's order; null for an empty map, which removes the key (as serializeSources gives null). */
    public static String formatMap(Map map) {
        StringBuilder out = new StringBuilder();
        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(e.getKey()).append('=').append(e.getValue());
        }
        return out.length() == 0 ? null : out.toString();
    }

    // The onboarding steps' collected states (showControlsDialog's swap state, showOptionalSettings'
    // add-on install state and RomM session): collectAsState(flow) with its context left to its
    // default (StateCollectors.collect), kept as the mutable state produceState makes.
    public static ObservedState collectAsState(Object flow, Composer composer) {
        return (ObservedState) (Object) StateCollectors.collect(flow, composer);
    }
}
