/*
 * Runs one of several unrelated background jobs as a suspend lambda, chosen by the kind byte. Kind
 * 0 verifies and installs a signed definitions bundle and reports an update outcome. Kind 3 finds
 * an image file's dominant colour, kind 4 updates a HomeMode, kind 6 calls
 * RomQueueBridge.isAppInstalled, kind 7 releases a SoundPool and kind 8 runs a Function0. invoke
 * makes a fresh copy through create, which casts the payload to the kind's type, and then runs
 * invokeSuspend on it with Unit. No branch suspends, so each returns its result directly.
 */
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke, create and invokeSuspend. It must agree with the payload's
     * runtime type, because create casts the payload per kind and a mismatch throws
     * ClassCastException.
     */
    public final byte kind;
    /**
     * The job's single input: a ConsoleLogoCache for kind 0, a String file path for 3, a HomeMode
     * for 4, an AddonPromptManager for 6, a SoundScope for 7 and a Function0 for 8.
     */
    public final Object payload;

    public FetchCoroutine(byte kind, Continuation continuation, Object builder) {
        super(2, continuation);
        this.kind = kind;
        this.payload = builder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte variant = this.kind;
        Unit result = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation nextContinuation = (Continuation) continuation;

        // Every case creates a copy and runs it at once. Kinds 4, 7 and 8 discard what
        // invokeSuspend returns and hand back Unit; the others return the branch's own value, such
        // as the update outcome for kind 0.
        switch (variant) {
            case 0:
                FetchCoroutine coroutine0 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                return coroutine0.invokeSuspend(result);

            case 3:
                FetchCoroutine coroutine3 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                return coroutine3.invokeSuspend(result);

            case 4:
                FetchCoroutine coroutine4 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                coroutine4.invokeSuspend(result);
                return result;

            case 7:
                FetchCoroutine coroutine7 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                coroutine7.invokeSuspend(result);
                return result;

            case 8:
                FetchCoroutine coroutine8 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                coroutine8.invokeSuspend(result);
                return result;

            case 6:
                FetchCoroutine coroutine6 = (FetchCoroutine) create(coroutineScope, nextContinuation);
                return coroutine6.invokeSuspend(result);

            default:
                FetchCoroutine other = (FetchCoroutine) create(coroutineScope, nextContinuation);
                return other.invokeSuspend(result);
        }
    }

    /**
     * The value argument is ignored, and only kind, payload and the new continuation go into the
     * copy. A kind not listed here copies kind and payload unchanged.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch ((byte)this.kind) {
            case 0:
                return new FetchCoroutine((byte)0, continuation, (ConsoleLogoCache) this.payload);

            case 3:
                return new FetchCoroutine((byte)3, continuation, (String) this.payload);

            case 4:
                return new FetchCoroutine((byte)4, continuation, (HomeMode) this.payload);

            case 7:
                return new FetchCoroutine((byte)7, continuation, (SoundScope) this.payload);

            case 8:
                return new FetchCoroutine((byte)8, continuation, (Function0) this.payload);

            case 6:
                return new FetchCoroutine((byte)6, continuation, (AddonPromptManager) this.payload);

            default:
                return new FetchCoroutine(this.kind, continuation, this.payload);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch first calls throwOnFailure, so a failed result passed in is rethrown before
        // any work starts.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Handed to the fetch helper below. Whatever String it holds afterwards is saved
                // as the etag preference at the end.
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                Json lazy = DefinitionLoader.json;
                ConsoleLogoCache host = (ConsoleLogoCache) this.payload;
                ClickHandler fetch = new ClickHandler(host, resultHolder, (byte)16);
                BundleFileReader zipReader = new BundleFileReader(host, (byte)0);
                Node verifier = ((DefinitionSource) host.indexFile).verifier;
                File installDir = host.logoDir;
                // The bundle is written first to defs-staging under the app files directory. While
                // the swap happens, the live directory is kept as a sibling with an .old suffix.
                File stagingDir = new File(((Context) host.jsonFormat).getFilesDir(), "defs-staging");
                File backupDir = new File(installDir.getPath() + ".old");
                MutableStateFlow state = host.indexState;
                Definitions current = (Definitions) state.getValue();
                // With no definitions loaded yet, the current version counts as 0, so any manifest
                // version of 1 or more is newer.
                int currentVersion = current != null ? current.version : 0;
                Json json = DefinitionLoader.json;
                // Stays UpdateLatest unless a later step sets another outcome. That is what
                // happens when the fetch returns nothing or the version is not newer.
                Object outcome = UpdateLatest.INSTANCE;

                // Each failed check sets outcome and breaks out of this labelled block, so none of
                // the staging or install steps after it run.
                update:
                try {
                    // Without key bytes nothing is fetched, and the outcome is
                    // UpdateNotConfigured.
                    if ((byte[]) verifier.keyBytes != null) {
                        byte[] manifestBytes = (byte[]) fetch.invoke();

                        if (manifestBytes == null) {
                            break update;
                        }

                        // The signature is read from the bundle and checked against the raw
                        // manifest bytes before the manifest is parsed at all.
                        String sigText = StringsKt.decodeToString((byte[]) zipReader.read("manifest.json.sig"));
                        if (!verifier.verify(sigText, manifestBytes)) {
                            outcome = new UpdateRejected("Bad manifest signature");
                            break update;
                        }

                        String manifestText = StringsKt.decodeToString(manifestBytes);
                        SerializersModule module = json.getSerializersModule();
                        DefinitionsManifest manifest = (DefinitionsManifest) json.decodeFromString((KSerializer) DefinitionsManifest.Companion.serializer(), manifestText);
                        int schemaVersion = manifest.schema;
                        int version = manifest.version;
                        Map files = manifest.files;

                        // The checks run in order. A schema above 2 rejects the bundle (schema 3
                        // gives "Needs a newer app (schema 3)"). Next, a version not above the
                        // current one keeps UpdateLatest (current 7, manifest 7). Last, both
                        // required files must be listed.
                        if (schemaVersion > 2) {
                            outcome = new UpdateRejected("Needs a newer app (schema " + schemaVersion + ")");
                            break update;
                        } else if (version <= currentVersion) {
                            break update;
                        } else if (!files.containsKey("systems.json") || !files.containsKey("emulators.json")) {
                            outcome = new UpdateRejected("Manifest is missing systems.json or emulators.json");
                            break update;
                        } else {
                            // LinkedHashMap keeps the manifest's key order, so the staging files
                            // are written in that order.
                            LinkedHashMap cache = new LinkedHashMap();
                            Iterator iterator = files.keySet().iterator();

                            while (iterator.hasNext()) {
                                Object nextName = iterator.next();
                                String name = (String) nextName;
                                // One name that fails idPattern, or that names the manifest or its
                                // signature, rejects the whole bundle, even if earlier files
                                // already passed.
                                if (DefinitionLoader.idPattern.matches(name) && !name.equals("manifest.json") && !name.equals("manifest.json.sig")) {
                                    byte[] data = (byte[]) zipReader.read(name);
                                    // Each file is read and its bytes checked against the manifest
                                    // hash before they are kept. The first mismatch rejects the
                                    // bundle with that file's name.
                                    if (!DefinitionsManifest.hashMatches(manifest, name, data)) {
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

                            // Both entries are present here, because the manifest lists them and
                            // every listed name was either cached or caused a rejection.
                            byte[] systemsBytes = (byte[]) MapsKt.getValue(cache, "systems.json");
                            String systemsText = StringsKt.decodeToString(systemsBytes);
                            // Both files are parsed only to prove they decode, and the results are
                            // dropped. A parse error is caught below and ends the update before
                            // anything is written.
                            json.decodeFromString((KSerializer) SystemsFile.Companion.serializer(), systemsText);

                            byte[] emulatorsBytes = (byte[]) MapsKt.getValue(cache, "emulators.json");
                            String emulatorsText = StringsKt.decodeToString(emulatorsBytes);
                            json.decodeFromString((KSerializer) EmulatorsFile.Companion.serializer(), emulatorsText);

                            // Clearing staging first keeps leftovers from an earlier attempt out
                            // of the install.
                            FilesKt.deleteRecursively(stagingDir);
                            stagingDir.mkdirs();

                            for (Object item : cache.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                String fileName = (String) entry.getKey();
                                byte[] bytes = (byte[]) entry.getValue();
                                File output = new File(stagingDir, fileName);
                                FilesKt.writeBytes(output, bytes);
                            }

                            // The manifest and its signature are staged next to the data files, so
                            // the installed directory carries them too.
                            FilesKt.writeBytes(new File(stagingDir, "manifest.json"), manifestBytes);
                            FilesKt.writeText(new File(stagingDir, "manifest.json.sig"), sigText, Charsets.UTF_8);

                            // The old install is moved aside before the rename. If the rename then
                            // fails, it is moved back and the IllegalStateException is caught below.
                            FilesKt.deleteRecursively(backupDir);
                            // If the live directory cannot be moved aside, for example because it
                            // does not exist yet, it is deleted so the staging rename has a free
                            // target.
                            if (!installDir.renameTo(backupDir)) {
                                FilesKt.deleteRecursively(installDir);
                            }
                            // renameTo does not create missing parent directories, so the install
                            // location's parent is created first.
                            File parent = installDir.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }

                            if (!stagingDir.renameTo(installDir)) {
                                backupDir.renameTo(installDir);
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
                    String msg = e.getMessage();
                    if (msg == null) {
                        msg = e.getClass().getSimpleName();
                    }
                    outcome = new UpdateUpToDate(msg);
                }

                if (outcome instanceof VersionUpdate) {
                    BundleFileReader target = new BundleFileReader(host, (byte)1);
                    Json indexLoader = DefinitionLoader.json;
                    // Reloads from the freshly installed directory. If that fails verification,
                    // the outcome becomes rejected and the previous files are put back.
                    Definitions next = DefinitionLoader.load(target, verifier, (Function2) new SwitchedLambda((byte)24));
                    // Only a successful reload publishes the new definitions to indexState and
                    // removes the backup. A failed reload puts the backup back in place.
                    if (next == null) {
                        outcome = new UpdateRejected("Downloaded bundle failed verification");
                        FilesKt.deleteRecursively(installDir);
                        backupDir.renameTo(installDir);
                    } else {
                        state.setValue(next);
                        FilesKt.deleteRecursively(backupDir);
                    }
                }

                // The etag is saved after an install, or when nothing new was installed but the
                // fetch left a value. Rejections and errors leave the stored etag unchanged.
                if (outcome instanceof VersionUpdate || (outcome instanceof UpdateLatest && resultHolder.element != null)) {
                    host.prefs.edit().putString("etag", (String) resultHolder.element).apply();
                }

                return outcome;
            }

            case 4: {
                ResultKt.throwOnFailure(result);
                HomeMode hostModel = (HomeMode) this.payload;
                // Runs HomeMode.update on the payload and returns Unit.
                HomeMode.update(hostModel);
                return unit;
            }

            case 7: {
                // The UI sounds switched off (SoundEffectPlayer.applyConfig): their pool is released.
                ResultKt.throwOnFailure(result);
                SoundScope holder = (SoundScope) this.payload;
                AudioEngine permit = holder.audio;
                // The field is cleared before the release, so a second run finds null and does
                // nothing.
                holder.audio = null;
                if (permit != null) {
                    ((SoundPool) permit.soundPool).release();
                }
                return unit;
            }

            case 3: {
                ResultKt.throwOnFailure(result);
                // Returns a ColorUtils for the image's dominant colour. It returns null when the
                // file cannot be decoded, when every pixel is too dark, or when anything throws.
                String path = (String) this.payload;
                ConcurrentHashMap cache = ColorSchemes.colorCache;

                Object outcome;
                try {
                    int sampleSize;
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // A bounds-only decode reads the dimensions without allocating pixels.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, bounds);

                    // Doubles the sample size until both sides fit within 96 pixels. A 400 by 300
                    // image tries 1, 2 and 4 (100 is still above 96) and settles on 8, about 50 by
                    // 37. If the bounds cannot be read, the sizes are not above 96, so the size
                    // stays 1 and the decode below returns null.
                    for (sampleSize = 1; bounds.outWidth / sampleSize > 96 || bounds.outHeight / sampleSize > 96; sampleSize *= 2) {
                    }

                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sampleSize;

                    Bitmap palette = BitmapFactory.decodeFile(path, decodeOptions);
                    if (palette == null) {
                        return null;
                    }

                    int width = palette.getWidth();
                    int height = palette.getHeight();
                    int[] pixels = new int[width * height];
                    palette.getPixels(pixels, 0, width, 0, 0, width, height);
                    palette.recycle();

                    HashMap hueBuckets = new HashMap();
                    float[] hsv = new float[3];

                    for (int index = 0; index < pixels.length; ++index) {
                        int color = pixels[index];
                        Color.colorToHSV(color, hsv);

                        // Pixels with a value under 0.15 are skipped as too dark to count.
                        if (!(hsv[2] < 0.15F)) {
                            // The weight is saturation times value plus 0.02, so grey pixels still
                            // count a little. A pure red pixel weighs 1.02.
                            float brightness = hsv[2] * hsv[1] + 0.02F;
                            // Hues from 0 up to 360 fall into 15-degree buckets numbered 0 to 23;
                            // a hue of 200 lands in bucket 13.
                            int bucket = (int) (hsv[0] / 15.0F);
                            float[] accumulator = (float[]) hueBuckets.get(bucket);

                            if (accumulator == null) {
                                // Slot 0 sums the weights, and slots 1 to 3 sum red, green and
                                // blue, each multiplied by the weight.
                                accumulator = new float[4];
                                hueBuckets.put(bucket, accumulator);
                            }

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

                    // Picks the bucket with the largest total weight. On a tie the strict
                    // comparison keeps whichever came first in HashMap iteration order.
                    if (!valueIterator.hasNext()) {
                        dominant = null;
                    } else {
                        dominant = valueIterator.next();

                        if (valueIterator.hasNext()) {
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
                    // A null winner means there were no buckets, because every pixel was skipped
                    // as dark.
                    if (winner == null) {
                        return null;
                    }

                    float brightness = winner[0];
                    // Dividing by the total weight gives the weighted mean of each channel, scaled
                    // to 0..1. A weight of 2 with a red sum of 400 gives 200, which is about
                    // 0.784.
                    float red = (winner[1] / brightness) / 255.0F;
                    float green = (winner[2] / brightness) / 255.0F;
                    float blue = (winner[3] / brightness) / 255.0F;

                    long resolved = Coroutines.color(red, green, blue, 24);
                    outcome = new ColorUtils(resolved);
                } catch (Throwable e) {
                    // Any throwable becomes a Failure, which the check below turns into null.
                    outcome = new Failure(e);
                }

                if (!(outcome instanceof Failure)) {
                    return outcome;
                }
                return null;
            }

            case 8: {
                ResultKt.throwOnFailure(result);
                Function0 action = (Function0) this.payload;
                // Runs the Function0 payload once and returns Unit.
                action.invoke();
                return unit;
            }

            case 6: {
                ResultKt.throwOnFailure(result);
                RomQueueBridge bridge = RomQueueBridge.INSTANCE;
                AddonPromptManager handler = (AddonPromptManager) this.payload;
                // Returns the Boolean from RomQueueBridge.isAppInstalled for the handler's
                // context.
                return RomQueueBridge.isAppInstalled(handler.context);
            }

            default:
                // A kind without a branch here throws, even though invoke and create accept it.
                throw new IllegalStateException("FetchCoroutine kind " + kind + " is not built (see FetchCoroutine.2.java)");
        }
    }
}
