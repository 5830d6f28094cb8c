/*
 * Loads a signed definitions bundle through a caller-supplied file reader. load decodes
 * manifest.json and skips schemas above 2. It then verifies manifest.json.sig over the raw
 * manifest bytes and checks systems.json and emulators.json against the manifest's hashes before
 * decoding them into a Definitions. Each rejection is logged and returns null, and any thrown
 * error is logged with its cause and also yields null. newest picks the highest version among
 * loaded results.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DefinitionLoader {
    /**
     * Ignoring unknown keys lets files that carry extra fields still decode.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
    /**
     * Matches runs of ASCII letters, digits, dot, underscore and hyphen.
     */
    public static final Regex idPattern = new Regex("[A-Za-z0-9._-]+");

    public static Definitions load(final Function1<String, byte[]> readFile, final Node verifier, final Function2<String, Throwable, Unit> logger) {
        Json format = json;
        Object result;
        try {
            byte[] manifestBytes = (byte[]) readFile.invoke("manifest.json");
            String manifestText = StringsKt.decodeToString(manifestBytes);
            DefinitionsManifest manifest = (DefinitionsManifest) format.decodeFromString(DefinitionsManifest.Companion.serializer(), manifestText);
            int schema = manifest.schema;
            int version = manifest.version;
            // This runs before the signature check, so schema 3 is skipped even when signed, while
            // schema 2 and below go on.
            if (schema > 2) {
                logger.invoke("Skipping definitions v" + version + ": schema " + schema + " is newer than 2", null);
                return null;
            }

            // A missing or unreadable signature file counts as an invalid signature.
            Object signature;
            try {
                signature = StringsKt.decodeToString((byte[]) readFile.invoke("manifest.json.sig"));
            } catch (Throwable e) {
                signature = new Result.Failure(e);
            }
            String signatureText = signature instanceof Result.Failure ? null : (String) signature;
            // The signature is checked over the raw manifest bytes, not over the decoded text.
            if (signatureText == null || !verifier.verify(signatureText, manifestBytes)) {
                logger.invoke("Rejecting definitions v" + version + ": invalid signature", null);
                return null;
            }

            // These files are read only after the signature passes; a read error here falls to the
            // outer catch and is logged as a failure.
            byte[] systemsBytes = (byte[]) readFile.invoke("systems.json");
            byte[] emulatorsBytes = (byte[]) readFile.invoke("emulators.json");
            // Hashes are compared on the raw bytes before any decoding, so mismatched content is
            // never parsed.
            if (!DefinitionsManifest.hashMatches(manifest, "systems.json", systemsBytes) || !DefinitionsManifest.hashMatches(manifest, "emulators.json", emulatorsBytes)) {
                logger.invoke("Rejecting definitions v" + version + ": hash mismatch", null);
                return null;
            }

            String systemsText = StringsKt.decodeToString(systemsBytes);
            List systems = ((SystemsFile) format.decodeFromString(SystemsFile.Companion.serializer(), systemsText)).systems;
            String emulatorsText = StringsKt.decodeToString(emulatorsBytes);
            List emulators = ((EmulatorsFile) format.decodeFromString(EmulatorsFile.Companion.serializer(), emulatorsText)).emulators;
            result = new Definitions(version, systems, emulators);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            logger.invoke("Failed to read definitions", failure);
        }
        // Rejections have already returned early without a cause; reaching here, null means
        // something threw.
        return result instanceof Result.Failure ? null : (Definitions) result;
    }

    /**
     * A later source replaces acc only with a strictly greater version, so ties keep the earliest:
     * for versions 3, 5, 5 the second source wins.
     */
    public static Definitions newest(Definitions... sources) {
        Iterator<Definitions> iterator = ArraysKt.asList(sources).iterator();
        Definitions acc = null;
        if (iterator.hasNext()) {
            acc = iterator.next();
            if (iterator.hasNext()) {
                int max = acc.version;
                do {
                    Definitions cur = iterator.next();
                    int curMax = cur.version;
                    if (max < curMax) {
                        acc = cur;
                        max = curMax;
                    }
                } while (iterator.hasNext());
            }
        }
        // With no sources, returns a version 0 state with no systems and no emulators.
        return acc == null ? new Definitions(0, CollectionsKt.emptyList(), CollectionsKt.emptyList()) : acc;
    }
}
