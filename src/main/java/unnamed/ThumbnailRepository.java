/*
 * Finds and downloads game box-art thumbnails from a server laid out as one directory per system.
 * listThumbnails maps a short system id to its directory name and makes sure a local index of that
 * directory's file names exists under cacheDir, downloading it when it is missing or stale. It
 * loads the index into a TitleMatcher kept in memory per system and returns a ThumbnailEntry for
 * each name that matches the ROM name or title. fetchImage turns such an entry into an image URL
 * under baseUrl and returns its bytes. Both methods do blocking network and file I/O.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public final class ThumbnailRepository {
    /**
     * Maps the short system ids that callers pass to the server's directory names; an id not
     * listed here makes listThumbnails return an empty list.
     */
    public static final Map SYSTEM_NAMES;
    /**
     * Holds one index file per system, named after the directory name plus .txt, and a .part file
     * while that index is downloading.
     */
    public final File cacheDir;
    public final OkHttpClient httpClient;
    public final HttpUrl baseUrl;
    /**
     * Maps a directory name to its loaded TitleMatcher, or to null when the index held nothing or
     * could not be fetched; listThumbnails fills it lazily and nothing clears it.
     */
    public final HashMap cache;

    static {
        Pair directionRect = new Pair("nes", "Nintendo - Nintendo Entertainment System");
        Pair directionRect2 = new Pair("snes", "Nintendo - Super Nintendo Entertainment System");
        Pair directionRect3 = new Pair("n64", "Nintendo - Nintendo 64");
        Pair directionRect4 = new Pair("gc", "Nintendo - GameCube");
        Pair directionRect5 = new Pair("wii", "Nintendo - Wii");
        Pair directionRect6 = new Pair("wiiu", "Nintendo - Wii U");
        Pair directionRect7 = new Pair("gb", "Nintendo - Game Boy");
        Pair directionRect8 = new Pair("gbc", "Nintendo - Game Boy Color");
        Pair directionRect9 = new Pair("gba", "Nintendo - Game Boy Advance");
        Pair directionRect10 = new Pair("nds", "Nintendo - Nintendo DS");
        Pair directionRect11 = new Pair("3ds", "Nintendo - Nintendo 3DS");
        Pair directionRect12 = new Pair("virtualboy", "Nintendo - Virtual Boy");
        Pair directionRect13 = new Pair("pokemini", "Nintendo - Pokemon Mini");
        Pair directionRect14 = new Pair("genesis", "Sega - Mega Drive - Genesis");
        Pair directionRect15 = new Pair("mastersystem", "Sega - Master System - Mark III");
        Pair directionRect16 = new Pair("gamegear", "Sega - Game Gear");
        Pair directionRect17 = new Pair("segacd", "Sega - Mega-CD - Sega CD");
        Pair directionRect18 = new Pair("sega32x", "Sega - 32X");
        Pair directionRect19 = new Pair("saturn", "Sega - Saturn");
        Pair directionRect20 = new Pair("dreamcast", "Sega - Dreamcast");
        Pair directionRect21 = new Pair("psx", "Sony - PlayStation");
        Pair directionRect22 = new Pair("ps2", "Sony - PlayStation 2");
        Pair directionRect23 = new Pair("psp", "Sony - PlayStation Portable");
        Pair directionRect24 = new Pair("pcengine", "NEC - PC Engine - TurboGrafx 16");
        Pair directionRect25 = new Pair("pcenginecd", "NEC - PC Engine CD - TurboGrafx-CD");
        Pair directionRect26 = new Pair("neogeo", "SNK - Neo Geo");
        Pair directionRect27 = new Pair("ngp", "SNK - Neo Geo Pocket");
        Pair directionRect28 = new Pair("ngpc", "SNK - Neo Geo Pocket Color");
        Pair directionRect29 = new Pair("arcade", "MAME");
        Pair directionRect30 = new Pair("atari2600", "Atari - 2600");
        Pair directionRect31 = new Pair("atari7800", "Atari - 7800");
        Pair directionRect32 = new Pair("lynx", "Atari - Lynx");
        Pair directionRect33 = new Pair("jaguar", "Atari - Jaguar");
        Pair directionRect34 = new Pair("wonderswan", "Bandai - WonderSwan");
        Pair directionRect35 = new Pair("wonderswancolor", "Bandai - WonderSwan Color");
        Pair directionRect36 = new Pair("msx", "Microsoft - MSX");
        Pair directionRect37 = new Pair("colecovision", "Coleco - ColecoVision");
        // The array length must equal the number of pairs above; mapOf builds the map from them in
        // this order.
        Pair[] directionRectArr = new Pair[37];
        directionRectArr[0] = directionRect;
        directionRectArr[1] = directionRect2;
        directionRectArr[2] = directionRect3;
        directionRectArr[3] = directionRect4;
        directionRectArr[4] = directionRect5;
        directionRectArr[5] = directionRect6;
        directionRectArr[6] = directionRect7;
        directionRectArr[7] = directionRect8;
        directionRectArr[8] = directionRect9;
        directionRectArr[9] = directionRect10;
        directionRectArr[10] = directionRect11;
        directionRectArr[11] = directionRect12;
        directionRectArr[12] = directionRect13;
        directionRectArr[13] = directionRect14;
        directionRectArr[14] = directionRect15;
        directionRectArr[15] = directionRect16;
        directionRectArr[16] = directionRect17;
        directionRectArr[17] = directionRect18;
        directionRectArr[18] = directionRect19;
        directionRectArr[19] = directionRect20;
        directionRectArr[20] = directionRect21;
        directionRectArr[21] = directionRect22;
        directionRectArr[22] = directionRect23;
        directionRectArr[23] = directionRect24;
        directionRectArr[24] = directionRect25;
        directionRectArr[25] = directionRect26;
        directionRectArr[26] = directionRect27;
        directionRectArr[27] = directionRect28;
        directionRectArr[28] = directionRect29;
        directionRectArr[29] = directionRect30;
        directionRectArr[30] = directionRect31;
        directionRectArr[31] = directionRect32;
        directionRectArr[32] = directionRect33;
        directionRectArr[33] = directionRect34;
        directionRectArr[34] = directionRect35;
        directionRectArr[35] = directionRect36;
        directionRectArr[36] = directionRect37;
        SYSTEM_NAMES = MapsKt.mapOf(directionRectArr);
    }

    /** The thumbnail server's address (a setting, so that a run can point it at a local server). */
    public static String serverUrl = "https://thumbnails.libretro.com/";

    /**
     * serverUrl is read only here, so a change to it reaches only repositories built afterwards.
     * HttpUrl.get throws IllegalArgumentException if the value is not a valid http or https URL.
     * getClass serves as a null check on the shared client.
     */
    public ThumbnailRepository(File file) {
        OkHttpClient sharedInstance = mx3.shared;
        HttpUrl.Builder urlBuilder = HttpUrl.get(serverUrl).newBuilder();
        HttpUrl build = urlBuilder.build();
        sharedInstance.getClass();
        this.cacheDir = file;
        this.httpClient = sharedInstance;
        this.baseUrl = build;
        this.cache = new HashMap();
    }

    /**
     * Builds baseUrl/system/segment/name.png with each part percent-encoded as one path segment.
     * For example, system Nintendo - Game Boy and name Tetris give
     * .../Nintendo%20-%20Game%20Boy/<segment>/Tetris.png. Returns null on a non-2xx status and
     * lets IOException from the call propagate; the response is closed on every path.
     */
    public final byte[] fetchImage(ThumbnailEntry thumbnailEntry, ImageType imageType) throws IOException {
        HttpUrl.Builder newBuilder = this.baseUrl.newBuilder();
        newBuilder.addPathSegment(thumbnailEntry.getSystem());
        newBuilder.addPathSegment(imageType.getPathSegment());
        newBuilder.addPathSegment(thumbnailEntry.getName() + ".png");
        HttpUrl build = newBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(build);
        requestBuilder.header("User-Agent", "Clamshell/1.0 (Android frontend)");
        Request build2 = requestBuilder.build();
        Response execute = this.httpClient.newCall(build2).execute();
        byte[] bytes;
        try {
            bytes = execute.isSuccessful() ? execute.body().bytes() : null;
        } catch (Throwable th) {
            Objects2.closeWithSuppressed(execute, th);
            throw th;
        }
        execute.close();
        return bytes;
    }

    /**
     * Returns thumbnail entries for one game, or an empty list when the system is unknown or has
     * no usable index. Throws HttpStatusException for a non-404 error status while the index
     * downloads, and IOException from network or file access; in either case nothing is stored in
     * cache.
     */
    public final List listThumbnails(String system, String romName, String title) throws IOException {
        // Each getClass call throws NullPointerException for a null argument before any other work
        // is done.
        system.getClass();
        romName.getClass();
        title.getClass();
        String systemName = (String) SYSTEM_NAMES.get(system);
        if (systemName != null) {
            HashMap hashMap = this.cache;
            // get returns null both for an absent key and for a stored null, so either case goes
            // through the load below.
            Object cached = hashMap.get(systemName);
            if (cached == null) {
                String indexName = systemName.concat(".txt");
                File cacheDir = this.cacheDir;
                File file = new File(cacheDir, indexName);
                boolean indexReady = true;
                // The index is downloaded again when it is missing or older than 14 days
                if (!file.exists() || System.currentTimeMillis() - file.lastModified() >= 1209600000L) {
                    // The index URL is baseUrl/<directory>/<box-art segment>/; the empty last
                    // segment adds the trailing slash, so the server's listing of that directory
                    // is requested.
                    HttpUrl.Builder newBuilder = this.baseUrl.newBuilder();
                    newBuilder.addPathSegment(systemName);
                    newBuilder.addPathSegment(ImageType.BOXART.getPathSegment());
                    newBuilder.addPathSegment("");
                    HttpUrl build2 = newBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(build2);
                                requestBuilder.header("User-Agent", "Clamshell/1.0 (Android frontend)");
                    Request build3 = requestBuilder.build();
                    // The directory must exist before the .part file is opened; a false return
                    // from mkdirs is ignored, since it also means the directory already exists.
                    cacheDir.mkdirs();
                    // Lines go to a side file that replaces the index only after the whole listing
                    // was read and something was written, so a failed download never overwrites
                    // the existing index.
                    File partFile = new File(cacheDir, file.getName() + ".part");
                    // Handed to each RowBatchTask; after the download, a value of 0 here is taken
                    // to mean the index is empty.
                    IntHolder writtenLines = new IntHolder();
                    Response execute = this.httpClient.newCall(build3).execute();
                    boolean notFound;
                    try {
                        // A 404 means the server has no directory for this system and is not
                        // treated as an error; any other unsuccessful status throws and leaves the
                        // index file and cache untouched.
                        notFound = execute.code() == 404;
                        if (!notFound) {
                            if (!execute.isSuccessful()) {
                                throw new HttpStatusException(execute.code());
                            }
                            BufferedSource source = execute.body().source();
                            Charset charset = Charsets.UTF_8;
                            FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
                            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                            try {
                                while (true) {
                                    // readUtf8Line returns null at the end of the body; each
                                    // listing line goes to parseImageLinks with a RowBatchTask
                                    // bound to the writer and the counter.
                                    String readUtf8Line = source.readUtf8Line();
                                    if (readUtf8Line == null) {
                                        break;
                                    }
                                    LauncherUtil.parseImageLinks(readUtf8Line, new RowBatchTask(bufferedWriter, writtenLines, (byte) 3));
                                }
                            } catch (Throwable th) {
                                Objects2.closeWithSuppressed(bufferedWriter, th);
                                throw th;
                            }
                            // Closing the writer flushes its 8192-char buffer to the .part file,
                            // which must happen before the rename below.
                            bufferedWriter.close();
                        }
                    } catch (Throwable th2) {
                        Objects2.closeWithSuppressed(execute, th2);
                        throw th2;
                    }
                    execute.close();
                    // There are three outcomes. A 404 gives no index, even when an older index
                    // file is still on disk. An empty listing deletes the .part file and gives no
                    // index. Otherwise the index is ready only if the rename succeeds.
                    if (notFound) {
                        indexReady = false;
                    } else if (writtenLines.value == 0) {
                        partFile.delete();
                        indexReady = false;
                    } else {
                        indexReady = partFile.renameTo(file);
                    }
                }
                // Reads every line of the index file into a list; a file with no lines yields no
                // matcher.
                if (!indexReady) {
                    cached = null;
                } else {
                    Charset charset4 = Charsets.UTF_8;
                    charset4.getClass();
                    ArrayList arrayList = new ArrayList();
                    FileInputStream fileInputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset4);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        Iterator it = TextStreamsKt.lineSequence(bufferedReader).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            arrayList.add(next);
                        }
                    } catch (Throwable th3) {
                        Objects2.closeWithSuppressed(bufferedReader, th3);
                        throw th3;
                    }
                    bufferedReader.close();
                    cached = !arrayList.isEmpty() ? new TitleMatcher(arrayList) : null;
                }
                // Stores the outcome, either a matcher or null, under the directory name.
                hashMap.put(systemName, cached);
            }
            TitleMatcher titleMatcher = (TitleMatcher) cached;
            if (titleMatcher != null) {
                // Matches on the title and on the ROM name without its last extension, or on the
                // whole ROM name when it has no dot; for example, Tetris (World).gb becomes Tetris
                // (World).
                Iterable iterable = TitleMatcher.findMatches(titleMatcher, StringUtils.substringBeforeLast(romName, '.', romName), title);
                ArrayList arrayList2 = new ArrayList(CapacityUtils.capacity(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Each match is paired with the directory name, which is the form fetchImage
                    // puts into the URL.
                    arrayList2.add(new ThumbnailEntry(systemName, (String) it2.next()));
                }
                return arrayList2;
            }
        }
        // Reached for an unknown system id or for a system without a matcher.
        return EmptyList2.INSTANCE;
    }
}
