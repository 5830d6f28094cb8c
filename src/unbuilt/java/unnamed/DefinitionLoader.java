package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class DefinitionLoader {
    public static final rr2 json = rh6.I(new x8((byte) 26));
    public static final rm4 idPattern = new rm4("[A-Za-z0-9._-]+");

    /**
     * Returns null when the schema is newer than 2, the signature fails, a file hash mismatches,
     * or any read or parse throws; each case is logged.
     */
    public static ThemeState load(final hp1 readFile, final Node verifier, final SwitchedLambda logger) {
        xq2 format = json;
        Object result;
        try {
            byte[] manifestBytes = (byte[]) readFile.a("manifest.json");
            String manifestText = dp5.U(manifestBytes);
            DefinitionsManifest manifest = (DefinitionsManifest) format.a(DefinitionsManifest.Companion.serializer(), manifestText);
            int schema = manifest.schema;
            int version = manifest.version;
            // Schemas up to 2 are parsed; a newer one is skipped without reading the other files.
            if (schema > 2) {
                logger.applyPair("Skipping definitions v" + version + ": schema " + schema + " is newer than 2", null);
                return null;
            }

            // A missing or unreadable signature file counts as an invalid signature.
            Object signature;
            try {
                signature = dp5.U((byte[]) readFile.a("manifest.json.sig"));
            } catch (Throwable e) {
                signature = new ep4(e);
            }
            String signatureText = signature instanceof ep4 ? null : (String) signature;
            // The file hashes come from the manifest, so the manifest's raw bytes are verified
            // before any hash is compared.
            if (signatureText == null || !verifier.verify(signatureText, manifestBytes)) {
                logger.applyPair("Rejecting definitions v" + version + ": invalid signature", null);
                return null;
            }

            byte[] systemsBytes = (byte[]) readFile.a("systems.json");
            byte[] emulatorsBytes = (byte[]) readFile.a("emulators.json");
            if (!Node.hashMatches(manifest, "systems.json", systemsBytes) || !Node.hashMatches(manifest, "emulators.json", emulatorsBytes)) {
                logger.applyPair("Rejecting definitions v" + version + ": hash mismatch", null);
                return null;
            }

            String systemsText = dp5.U(systemsBytes);
            List systems = ((SystemsFile) format.a(SystemsFile.Companion.serializer(), systemsText)).systems;
            String emulatorsText = dp5.U(emulatorsBytes);
            List emulators = ((EmulatorsFile) format.a(EmulatorsFile.Companion.serializer(), emulatorsText)).emulators;
            result = new ThemeState(version, systems, emulators);
        } catch (Throwable e) {
            result = new ep4(e);
        }

        // Only thrown failures are logged here; the early rejections return before this point with
        // their own message.
        Throwable failure = fp4.a(result);
        if (failure != null) {
            logger.applyPair("Failed to read definitions", failure);
        }
        return result instanceof ep4 ? null : (ThemeState) result;
    }

    /**
     * Keeps the highest version. On a tie the earlier source wins, because only a strictly greater
     * version replaces it.
     */
    public static ThemeState newest(ThemeState... sources) {
        Iterator<ThemeState> iterator = in.l0(sources).iterator();
        ThemeState acc = null;
        if (iterator.hasNext()) {
            acc = iterator.next();
            if (iterator.hasNext()) {
                int max = acc.version;
                do {
                    ThemeState cur = iterator.next();
                    int curMax = cur.version;
                    if (max < curMax) {
                        acc = cur;
                        max = curMax;
                    }
                } while (iterator.hasNext());
            }
        }
        // With no sources, returns a version 0 state built from k91.k.
        return acc == null ? new ThemeState(0, k91.k, k91.k) : acc;
    }
}
