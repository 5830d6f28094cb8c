package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.SoundPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One suspend lambda class whose behaviour is chosen by kind: 0 to 8 each have a branch, and any
 * other value takes the default. The type of payload depends on kind and is cast in each branch.
 */
public final class FetchCoroutine extends SuspendLambda implements BiAction {

    public final byte kind;
    public final Object payload;

    public FetchCoroutine(byte kind, ValueChannel continuation, Object builder) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.payload = builder;
    }

    @Override
    public final Object applyPair(Object scope, Object continuation) {
        byte variant = this.kind;
        Unit result = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ValueChannel nextContinuation = (ValueChannel) continuation;

        switch (variant) {
            case 0:
                FetchCoroutine coroutine0 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine0.invokeSuspend(result);

            case 1:
                FetchCoroutine coroutine1 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine1.invokeSuspend(result);

            case 2:
                FetchCoroutine coroutine2 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine2.invokeSuspend(result);

            case 3:
                FetchCoroutine coroutine3 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine3.invokeSuspend(result);

            case 4:
                FetchCoroutine coroutine4 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                coroutine4.invokeSuspend(result);
                return result;

            case 5:
                FetchCoroutine coroutine5 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine5.invokeSuspend(result);

            case 6:
                FetchCoroutine coroutine6 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                return coroutine6.invokeSuspend(result);

            case 7:
                FetchCoroutine coroutine7 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                coroutine7.invokeSuspend(result);
                return result;

            case 8:
                FetchCoroutine coroutine8 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                coroutine8.invokeSuspend(result);
                return result;

            default:
                FetchCoroutine coroutine9 = (FetchCoroutine) create(nextContinuation, coroutineScope);
                coroutine9.invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final ValueChannel create(ValueChannel continuation, Object value) {
        switch ((byte)this.kind) {
            case 0:
                return new FetchCoroutine((byte)0, continuation, (ConsoleLogoCache) this.payload);

            case 1:
                return new FetchCoroutine((byte)1, continuation, (JournalCache) this.payload);

            case 2:
                return new FetchCoroutine((byte)2, continuation, (List) this.payload);

            case 3:
                return new FetchCoroutine((byte)3, continuation, (String) this.payload);

            case 4:
                return new FetchCoroutine((byte)4, continuation, (HomeMode) this.payload);

            case 5:
                return new FetchCoroutine((byte)5, continuation, (CheckTask) this.payload);

            case 6:
                return new FetchCoroutine((byte)6, continuation, (AddonPromptManager) this.payload);

            case 7:
                return new FetchCoroutine((byte)7, continuation, (SoundEffects) this.payload);

            case 8:
                return new FetchCoroutine((byte)8, continuation, (Function0) this.payload);

            default:
                return new FetchCoroutine((byte)9, continuation, (ObserverHost) this.payload);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Rethrows if the coroutine resumed with a failure, so each branch runs only after
                // a successful resume.
                ResultKt.throwOnFailure(result);
                ResultHolder2 resultHolder = new ResultHolder2();
                Lazy lazy = DefinitionLoader.json;
                ConsoleLogoCache host = (ConsoleLogoCache) this.payload;
                ClickHandler fetch = new ClickHandler(host, resultHolder, (byte)16);
                BundleFileReader zipReader = new BundleFileReader(host, (byte)0);
                Node verifier = (Node) host.indexFile;
                File installDir = host.logoDir;
                // The new bundle is written completely into this staging folder before installDir
                // is replaced.
                File stagingDir = new File(((Context) host.jsonFormat).getFilesDir(), "defs-staging");
                DialogHost state = host.indexState;
                ThemeState current = (ThemeState) state.getValue();
                // With no loaded index the current version counts as 0, so any manifest version
                // above 0 is newer.
                int currentVersion = current != null ? current.version : 0;
                JsonCodec json = DefinitionLoader.json;
                // The default outcome. It is kept when a break leaves without a more specific
                // result, for example a null manifest or a version that is not newer.
                Object outcome = UpdateLatest.INSTANCE;

                update:
                try {
                    // Without key bytes, updates count as not configured and nothing is fetched.
                    if ((byte[]) verifier.keyBytes != null) {
                        byte[] manifestBytes = (byte[]) fetch.invoke();

                        if (manifestBytes == null) {
                            break update;
                        }

                        String sigText = Utf8.decode((byte[]) zipReader.read("manifest.json.sig"));
                        // The signature is checked against the raw manifest bytes before parsing,
                        // so a manifest that fails verification is never decoded.
                        if (!verifier.verify(sigText, manifestBytes)) {
                            outcome = new UpdateRejected("Bad manifest signature");
                            break update;
                        }

                        String manifestText = Utf8.decode(manifestBytes);
                        SerialModule module = json.module;
                        DefinitionManifest manifest = (DefinitionManifest) json.decodeFromString((KSerializer) DefinitionManifest.Companion.serializer(), manifestText);
                        int schemaVersion = manifest.schema;
                        int version = manifest.version;
                        Map files = manifest.files;

                        // Schemas above 2 are rejected. A version equal to or below the current
                        // one silently stays UpdateLatest.
                        if (schemaVersion > 2) {
                            outcome = new UpdateRejected("Needs a newer app (schema " + schemaVersion + ")");
                            break update;
                        } else if (version <= currentVersion) {
                            break update;
                        } else if (!files.containsKey("systems.json") || !files.containsKey("emulators.json")) {
                            outcome = new UpdateRejected("Manifest is missing systems.json or emulators.json");
                            break update;
                        } else {
                            LinkedHashMap cache = new LinkedHashMap();
                            Iterator iterator = files.keySet().iterator();

                            while (iterator.hasNext()) {
                                Object nextName = iterator.next();
                                String name = (String) nextName;
                                // Each listed name must match idPattern and must not be the
                                // manifest or its signature. One bad name rejects the whole
                                // bundle.
                                if (DefinitionLoader.idPattern.matches(name) && !name.equals("manifest.json") && !name.equals("manifest.json.sig")) {
                                    byte[] data = (byte[]) zipReader.read(name);
                                    // Every file is checked against its manifest hash before it is
                                    // kept. Any mismatch aborts before anything is written to
                                    // disk.
                                    if (!Node.checkHash(manifest, name, data)) {
                                        outcome = new UpdateRejected("Hash mismatch for " + name);
                                        break update;
                                    } else {
                                        cache.put(name, data);
                                    }
                                } else {
                                    outcome = new UpdateRejected("Unexpected file name in manifest: " + name);
                                    break update;
                                }
                            }

                            // Both required files are decoded only to prove they parse, and the
                            // results are discarded. A parse exception is caught below and becomes
                            // UpdateUpToDate carrying its message.
                            byte[] systemsBytes = (byte[]) MapUtils.getValue("systems.json", cache);
                            String systemsText = Utf8.decode(systemsBytes);
                            json.decodeFromString((KSerializer) SystemDefinitions.Companion.serializer(), systemsText);

                            byte[] emulatorsBytes = (byte[]) MapUtils.getValue("emulators.json", cache);
                            String emulatorsText = Utf8.decode(emulatorsBytes);
                            json.decodeFromString((KSerializer) EmulatorDefinitions.Companion.serializer(), emulatorsText);

                            // Staging is cleared first so leftovers from an earlier run cannot end
                            // up installed.
                            FileUtils.deleteRecursively(stagingDir);
                            stagingDir.mkdirs();

                            for (Object item : cache.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                String fileName = (String) entry.getKey();
                                byte[] bytes = (byte[]) entry.getValue();
                                File output = new File(stagingDir, fileName);
                                FileUtils.writeBytes(output, bytes);
                            }

                            // The manifest and its signature are stored beside the files, so the
                            // installed directory carries what it was verified with.
                            FileUtils.writeBytes(new File(stagingDir, "manifest.json"), manifestBytes);
                            FileUtils.writeText(new File(stagingDir, "manifest.json.sig"), sigText);

                            // The old install is deleted before the rename. If the rename then
                            // fails, the IllegalStateException is caught below and the old
                            // definitions are already gone from disk.
                            FileUtils.deleteRecursively(installDir);
                            File parent = installDir.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }

                            if (!stagingDir.renameTo(installDir)) {
                                String message = "Could not install definitions into " + installDir.getAbsolutePath();
                                throw new IllegalStateException(message.toString());
                            }

                            outcome = new VersionUpdate(version);
                        }
                    } else {
                        outcome = UpdateNotConfigured.INSTANCE;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // An exception without a message is reported by its simple class name.
                    String msg = e.getMessage();
                    if (msg == null) {
                        msg = e.getClass().getSimpleName();
                    }
                    outcome = new UpdateUpToDate(msg);
                }

                // The etag is saved only after an install, or after an up-to-date result whose
                // holder value is non-null. Rejected or failed runs keep the old etag.
                if (outcome instanceof VersionUpdate || (outcome instanceof UpdateLatest && resultHolder.value != null)) {
                    host.prefs.edit().putString("etag", (String) resultHolder.value).apply();
                }

                if (outcome instanceof VersionUpdate) {
                    BundleFileReader target = new BundleFileReader(host, (byte)1);
                    Lazy indexLoader = DefinitionLoader.json;
                    // Reloads from the freshly installed directory. If that fails verification,
                    // the outcome becomes rejected, but the files stay installed.
                    ThemeState next = DefinitionLoader.load(target, verifier, new SwitchedLambda((byte)24));
                    if (next == null) {
                        outcome = new UpdateRejected("Downloaded bundle failed verification");
                    } else {
                        state.updateState(null, next);
                    }
                }

                return outcome;
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                JournalCache writer = (JournalCache) this.payload;
                // Trim and rebuild run under the writer's lock. A writer that is uninitialized or
                // closed is left untouched.
                synchronized (writer.lock) {
                    if (writer.initialized && !writer.closed) {
                        try {
                            writer.trim();
                        } catch (IOException e) {
                            // Failures are recorded as flags rather than thrown, so a failed trim
                            // still lets the rebuild check run.
                            writer.trimFailed = true;
                        }

                        try {
                            // The journal is rebuilt only once 2000 or more operations have been
                            // counted.
                            if (writer.opCount >= 2000) {
                                writer.rebuildJournal();
                            }
                        } catch (IOException e) {
                            writer.rebuildFailed = true;
                            // After a failed rebuild, later journal writes go to a discarding
                            // sink.
                            DiscardingSink value = new DiscardingSink();
                            writer.journalWriter = new SinkBuffer(value);
                        }
                        return Unit.INSTANCE;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            }

            case 2: {
                ResultKt.throwOnFailure(result);
                Iterable requests = (List) this.payload;
                // Collects the consoles field of every request; null values are skipped in the
                // next loop.
                List names = new ArrayList(CapacityUtils.collectionSizeOrDefault(requests, 10));
                Iterator iterator = requests.iterator();

                while (iterator.hasNext()) {
                    ImageRequest request = (ImageRequest) iterator.next();
                    String consoles = request.consoles;
                    names.add(consoles);
                }

                List group = ListDefaults.EMPTY;
                HashMap labels = new HashMap();
                HashMap counts = new HashMap();
                Iterator nameIterator = names.iterator();

                while (nameIterator.hasNext()) {
                    Object nameObj = nameIterator.next();
                    String text = (String) nameObj;
                    if (text == null) {
                        continue;
                    }

                    // seen is per request, so a console listed twice in one request counts once.
                    // Example: "SNES, snes / NES" adds 1 to snes and 1 to nes.
                    HashSet seen = new HashSet();
                    char[] delimiters = new char[]{',', '/', ';', '|'};
                    Iterator parts = StringUtils.split(text, delimiters, 0, 6).iterator();

                    while (parts.hasNext()) {
                        String segment = (String) parts.next();
                        String trimmed = StringUtils.trim(segment).toString();

                        if (trimmed.length() == 0) {
                            continue;
                        }

                        // Keys are compared in lowercase with Locale.ROOT, so results do not
                        // depend on the device locale. The first spelling seen becomes the label.
                        String lower = trimmed.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        if (seen.add(lower)) {
                            labels.putIfAbsent(lower, trimmed);
                            Integer existing = (Integer) counts.get(lower);
                            int nextCount = (existing != null ? existing.intValue() : 0) + 1;
                            counts.put(lower, nextCount);
                        }
                    }
                }

                Set keys = counts.keySet();
                keys.getClass();
                // Returns (label, count) pairs ordered by lowercase key. Input without usable
                // names gives an empty list.
                Iterable sortedKeys = CollectionUtils.sorted((Iterable) keys);
                List pairs = new ArrayList(CapacityUtils.collectionSizeOrDefault(sortedKeys, 10));
                Iterator keyIterator = sortedKeys.iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    Object label = MapUtils.getValue(key, labels);
                    Object total = MapUtils.getValue(key, counts);
                    Object facet = new DirectionRect(label, total);
                    pairs.add(facet);
                }

                return pairs;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                String path = (String) this.payload;
                ConcurrentHashMap cache = ColorSchemes.colorCache;

                Object outcome;
                try {
                    int sampleSize;
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // The first pass reads only the image bounds and allocates no pixels.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, bounds);

                    // Doubles sampleSize until both sides are at most 96 px. Example: 1000x600
                    // gives 16 (62x37). An unreadable file reports bounds of -1, so sampleSize
                    // stays 1 and the decode below returns null.
                    for (sampleSize = 1; bounds.outWidth / sampleSize > 96 || bounds.outHeight / sampleSize > 96; sampleSize *= 2) {
                    }

                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sampleSize;

                    Bitmap palette = BitmapFactory.decodeFile(path, decodeOptions);
                    if (palette == null) {
                        // Returns null directly, not through the Failure path.
                        return null;
                    }

                    int width = palette.getWidth();
                    int height = palette.getHeight();
                    int[] pixels = new int[width * height];
                    palette.getPixels(pixels, 0, width, 0, 0, width, height);
                    // The pixels are already copied into the array, so the bitmap is recycled
                    // right away.
                    palette.recycle();

                    HashMap hueBuckets = new HashMap();
                    float[] hsv = new float[3];

                    for (int index = 0; index < pixels.length; ++index) {
                        int color = pixels[index];
                        Color.colorToHSV(color, hsv);

                        // Pixels with HSV value below 0.15 are skipped, so near-black pixels do
                        // not vote.
                        if (!(hsv[2] < 0.15F)) {
                            // The weight is saturation times value; the 0.02 floor lets grey
                            // pixels still count slightly.
                            float brightness = hsv[2] * hsv[1] + 0.02F;
                            // Hue (0 to 360) falls into 15-degree buckets; for example, hue 200
                            // lands in bucket 13.
                            int bucket = (int) (hsv[0] / 15.0F);
                            float[] accumulator = (float[]) hueBuckets.get(bucket);

                            if (accumulator == null) {
                                accumulator = new float[4];
                                hueBuckets.put(bucket, accumulator);
                            }

                            // Slot 0 sums the weights; slots 1 to 3 sum the weighted red, green
                            // and blue.
                            accumulator[0] += brightness;
                            accumulator[1] += (float) Color.red(color) * brightness;
                            accumulator[2] += (float) Color.green(color) * brightness;
                            accumulator[3] += (float) Color.blue(color) * brightness;
                        }
                    }

                    Collection bucketValues = hueBuckets.values();
                    bucketValues.getClass();
                    Iterator valueIterator = ((Iterable) bucketValues).iterator();
                    Object dominant;

                    if (!valueIterator.hasNext()) {
                        dominant = null;
                    } else {
                        dominant = valueIterator.next();

                        if (valueIterator.hasNext()) {
                            // Keeps the bucket with the largest total weight. On a tie, the bucket
                            // iterated first wins.
                            float best = ((float[]) dominant)[0];

                            do {
                                Object candidate = valueIterator.next();
                                float score = ((float[]) candidate)[0];

                                if (Float.compare(best, score) < 0) {
                                    dominant = candidate;
                                    best = score;
                                }
                            } while (valueIterator.hasNext());
                        }
                    }

                    float[] winner = (float[])dominant;
                    // Null when every pixel was too dark to count.
                    if (winner == null) {
                        return null;
                    }

                    float brightness = winner[0];
                    // Weighted mean of each channel, scaled to 0 to 1. Example: total weight 2
                    // with a weighted red sum of 400 gives 200 / 255 ≈ 0.78.
                    float red = (winner[1] / brightness) / 255.0F;
                    float green = (winner[2] / brightness) / 255.0F;
                    float blue = (winner[3] / brightness) / 255.0F;

                    long resolved = Coroutines.color(red, green, blue, 24);
                    outcome = new ColorUtils(resolved);
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }

                if (!(outcome instanceof Failure)) {
                    return outcome;
                }
                return null;
            }

            case 4: {
                ResultKt.throwOnFailure(result);
                HomeMode hostModel = (HomeMode) this.payload;
                HomeMode.update(hostModel);
                return unit;
            }

            case 5: {
                ResultKt.throwOnFailure(result);
                CheckTask state = (CheckTask) this.payload;
                boolean success = TextClassifierHelper.check(state.first, state.second);
                // The result is stored on the task as well as returned.
                state.result = success;
                return success;
            }

            case 6: {
                ResultKt.throwOnFailure(result);
                RomQueueBridge bridge = RomQueueBridge.INSTANCE;
                AddonPromptManager handler = (AddonPromptManager) this.payload;
                return RomQueueBridge.isAppInstalled(handler.context);
            }

            case 7: {
                ResultKt.throwOnFailure(result);
                SoundEffects holder = (SoundEffects) this.payload;
                ActionListener permit = holder.player;
                // The player is cleared before release, so a second call finds null and releases
                // nothing.
                holder.player = null;
                if (permit != null) {
                    ((SoundPool) permit.soundPool).release();
                }
                return unit;
            }

            case 8: {
                ResultKt.throwOnFailure(result);
                Function0 action = (Function0) this.payload;
                action.invoke();
                return unit;
            }

            default: {
                ResultKt.throwOnFailure(result);
                ObserverHost post = (ObserverHost) this.payload;
                ObserverBinding existing = post.binding;

                if (existing != null) {
                    ObserverRegistry postback = existing.registry;
                    // The job is cancelled before its observers are removed.
                    existing.job.cancel(null);
                    ObserverHandle postbackRef = existing.observer;

                    if (postbackRef != null && postback != null) {
                        postback.removeObserver(postbackRef);
                    }

                    if (postback != null) {
                        postback.removeObserver(existing);
                    }
                }

                // binding is always cleared, even when none was set, so repeated calls are
                // harmless.
                post.binding = null;
                return unit;
            }
        }
    }
}
