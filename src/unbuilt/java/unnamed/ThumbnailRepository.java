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

/**
 * Looks up and downloads images from the libretro thumbnail server, keeping each system's name
 * index on disk and in memory.
 */
public final class ThumbnailRepository {
    /**
     * Maps short system ids to the server's folder names; an id not listed here always yields an
     * empty result.
     */
    public static final Map SYSTEM_NAMES;
    public final File cacheDir;
    public final HttpClient httpClient;
    public final Url baseUrl;
    public final HashMap cache;

    static {
        DirectionRect directionRect = new DirectionRect("nes", "Nintendo - Nintendo Entertainment System");
        DirectionRect directionRect2 = new DirectionRect("snes", "Nintendo - Super Nintendo Entertainment System");
        DirectionRect directionRect3 = new DirectionRect("n64", "Nintendo - Nintendo 64");
        DirectionRect directionRect4 = new DirectionRect("gc", "Nintendo - GameCube");
        DirectionRect directionRect5 = new DirectionRect("wii", "Nintendo - Wii");
        DirectionRect directionRect6 = new DirectionRect("wiiu", "Nintendo - Wii U");
        DirectionRect directionRect7 = new DirectionRect("gb", "Nintendo - Game Boy");
        DirectionRect directionRect8 = new DirectionRect("gbc", "Nintendo - Game Boy Color");
        DirectionRect directionRect9 = new DirectionRect("gba", "Nintendo - Game Boy Advance");
        DirectionRect directionRect10 = new DirectionRect("nds", "Nintendo - Nintendo DS");
        DirectionRect directionRect11 = new DirectionRect("3ds", "Nintendo - Nintendo 3DS");
        DirectionRect directionRect12 = new DirectionRect("virtualboy", "Nintendo - Virtual Boy");
        DirectionRect directionRect13 = new DirectionRect("pokemini", "Nintendo - Pokemon Mini");
        DirectionRect directionRect14 = new DirectionRect("genesis", "Sega - Mega Drive - Genesis");
        DirectionRect directionRect15 = new DirectionRect("mastersystem", "Sega - Master System - Mark III");
        DirectionRect directionRect16 = new DirectionRect("gamegear", "Sega - Game Gear");
        DirectionRect directionRect17 = new DirectionRect("segacd", "Sega - Mega-CD - Sega CD");
        DirectionRect directionRect18 = new DirectionRect("sega32x", "Sega - 32X");
        DirectionRect directionRect19 = new DirectionRect("saturn", "Sega - Saturn");
        DirectionRect directionRect20 = new DirectionRect("dreamcast", "Sega - Dreamcast");
        DirectionRect directionRect21 = new DirectionRect("psx", "Sony - PlayStation");
        DirectionRect directionRect22 = new DirectionRect("ps2", "Sony - PlayStation 2");
        DirectionRect directionRect23 = new DirectionRect("psp", "Sony - PlayStation Portable");
        DirectionRect directionRect24 = new DirectionRect("pcengine", "NEC - PC Engine - TurboGrafx 16");
        DirectionRect directionRect25 = new DirectionRect("pcenginecd", "NEC - PC Engine CD - TurboGrafx-CD");
        DirectionRect directionRect26 = new DirectionRect("neogeo", "SNK - Neo Geo");
        DirectionRect directionRect27 = new DirectionRect("ngp", "SNK - Neo Geo Pocket");
        DirectionRect directionRect28 = new DirectionRect("ngpc", "SNK - Neo Geo Pocket Color");
        DirectionRect directionRect29 = new DirectionRect("arcade", "MAME");
        DirectionRect directionRect30 = new DirectionRect("atari2600", "Atari - 2600");
        DirectionRect directionRect31 = new DirectionRect("atari7800", "Atari - 7800");
        DirectionRect directionRect32 = new DirectionRect("lynx", "Atari - Lynx");
        DirectionRect directionRect33 = new DirectionRect("jaguar", "Atari - Jaguar");
        DirectionRect directionRect34 = new DirectionRect("wonderswan", "Bandai - WonderSwan");
        DirectionRect directionRect35 = new DirectionRect("wonderswancolor", "Bandai - WonderSwan Color");
        DirectionRect directionRect36 = new DirectionRect("msx", "Microsoft - MSX");
        DirectionRect directionRect37 = new DirectionRect("colecovision", "Coleco - ColecoVision");
        // The array length must equal the number of entries above, so adding a system means
        // growing it as well.
        DirectionRect[] directionRectArr = new DirectionRect[37];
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
        SYSTEM_NAMES = PairMaps.mapOf(directionRectArr);
    }

    public ThumbnailRepository(File file) {
        ScraperConfig scraperConfig = ScreenScraperClient.instance;
        HttpClient sharedInstance = SharedHelpers.getSharedInstance();
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, "https://thumbnails.libretro.com/");
        Url build = urlBuilder.build();
        // Fails at once with a NullPointerException if no shared client is available.
        sharedInstance.getClass();
        this.cacheDir = file;
        this.httpClient = sharedInstance;
        this.baseUrl = build;
        // Keyed by server folder name; holds the TitleMatcher built from that system's index.
        this.cache = new HashMap();
    }

    /**
     * Downloads one image and returns its bytes, or null when the server answers with an
     * unsuccessful status.
     */
    public final byte[] fetchImage(ThumbnailEntry thumbnailEntry, ImageType imageType) {
        UrlBuilder newBuilder = this.baseUrl.newBuilder();
        newBuilder.addPathSegment(thumbnailEntry.getSystem());
        newBuilder.addPathSegment(imageType.getPathSegment());
        // The URL is base/system/image type/name.png, e.g. system "Nintendo - Game Boy" and name
        // "Tetris" end in .../Nintendo - Game Boy/<type>/Tetris.png.
        newBuilder.addPathSegment(thumbnailEntry.getName() + ".png");
        Url build = newBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(build);
        ScraperConfig scraperConfig = ScreenScraperClient.instance;
        requestBuilder.header("User-Agent", "Clamshell/1.0 (Android frontend)");
        Request build2 = requestBuilder.build();
        Response execute = new CallImpl(this.httpClient, build2).execute();
        byte[] bytes;
        try {
            // The response is closed on every path; if reading fails, the close error is
            // suppressed so the read error stays primary.
            bytes = execute.isSuccessful() ? execute.body().bytes() : null;
        } catch (Throwable th) {
            Objects2.closeWithSuppressed(execute, th);
            throw th;
        }
        execute.close();
        return bytes;
    }

    /**
     * Returns entries for a ROM, or an empty list for an unknown system or when no index can be
     * loaded. Download and read failures propagate.
     */
    public final List listThumbnails(String system, String romName, String title) throws IOException {
        // A null argument fails here with a NullPointerException.
        system.getClass();
        romName.getClass();
        title.getClass();
        String systemName = (String) SYSTEM_NAMES.get(system);
        if (systemName != null) {
            HashMap hashMap = this.cache;
            Object cached = hashMap.get(systemName);
            if (cached == null) {
                String indexName = systemName.concat(".txt");
                File cacheDir = this.cacheDir;
                File file = new File(cacheDir, indexName);
                boolean indexReady = true;
                // The index is downloaded again when it is missing or older than 14 days
                if (!file.exists() || System.currentTimeMillis() - file.lastModified() >= 1209600000L) {
                    UrlBuilder newBuilder = this.baseUrl.newBuilder();
                    newBuilder.addPathSegment(systemName);
                    newBuilder.addPathSegment(ImageType.BOXART.getPathSegment());
                    // The empty last segment makes the URL end in '/', so the system's folder is
                    // requested and its lines are parsed for image names.
                    newBuilder.addPathSegment("");
                    Url build2 = newBuilder.build();
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url(build2);
                    ScraperConfig scraperConfig = ScreenScraperClient.instance;
                    requestBuilder.header("User-Agent", "Clamshell/1.0 (Android frontend)");
                    Request build3 = requestBuilder.build();
                    // The directory has to exist before the .part file is opened inside it.
                    cacheDir.mkdirs();
                    // Writing goes to a .part sibling that is renamed only after a full, non-empty
                    // download, so the real index file never holds partial data.
                    File partFile = new File(cacheDir, file.getName() + ".part");
                    // Passed to the parser callback together with the writer; zero after the loop
                    // means no usable names were written.
                    IntHolder writtenLines = new IntHolder();
                    Response execute = new CallImpl(this.httpClient, build3).execute();
                    boolean notFound;
                    try {
                        // A 404 means the server has no folder for this system; this is treated as
                        // "no thumbnails", while other failing statuses throw.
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
                                    String readUtf8Line = source.readUtf8Line();
                                    if (readUtf8Line == null) {
                                        break;
                                    }
                                    LauncherUtil.parseImageLinks(readUtf8Line, new RowBatchTask(bufferedWriter, writtenLines, (byte) 3));
                                }
                            } catch (Throwable th) {
                                // Closes the writer without hiding the original error, which is
                                // rethrown.
                                Objects2.closeWithSuppressed(bufferedWriter, th);
                                throw th;
                            }
                            bufferedWriter.close();
                        }
                    } catch (Throwable th2) {
                        Objects2.closeWithSuppressed(execute, th2);
                        throw th2;
                    }
                    execute.close();
                    // On a 404 or an empty listing, an older index file is left as it is on disk
                    // but is not read this time.
                    if (notFound) {
                        indexReady = false;
                    } else if (writtenLines.value == 0) {
                        partFile.delete();
                        indexReady = false;
                    } else {
                        // renameTo reports failure by returning false instead of throwing; in that
                        // case no matcher is built.
                        indexReady = partFile.renameTo(file);
                    }
                }
                if (!indexReady) {
                    cached = null;
                } else {
                    Charset charset4 = Charsets.UTF_8;
                    charset4.getClass();
                    ArrayList arrayList = new ArrayList();
                    ListCollector listCollector = new ListCollector(arrayList, (byte) 0);
                    FileInputStream fileInputStream = new FileInputStream(file);
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset4);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        LineSource lineSource = new LineSource(bufferedReader, (byte) 0);
                        Iterator it = new LineIterable(lineSource).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            listCollector.add(next);
                        }
                    } catch (Throwable th3) {
                        Objects2.closeWithSuppressed(bufferedReader, th3);
                        throw th3;
                    }
                    bufferedReader.close();
                    // An index file with no lines is treated like a missing one.
                    cached = !arrayList.isEmpty() ? new TitleMatcher(arrayList) : null;
                }
                // A null result is stored too, but get() gives null for absent keys as well, so
                // the next call tries to load again.
                hashMap.put(systemName, cached);
            }
            TitleMatcher titleMatcher = (TitleMatcher) cached;
            if (titleMatcher != null) {
                // Suggestions are based on the ROM name passed through sanitize together with the
                // title; each one becomes an entry under the server folder name.
                Iterable iterable = TitleMatcher.findSuggestions(titleMatcher, StringUtils.sanitize(romName, '.', romName), title);
                ArrayList arrayList2 = new ArrayList(CapacityUtils.capacity(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(new ThumbnailEntry(systemName, (String) it2.next()));
                }
                return arrayList2;
            }
        }
        return EmptyList2.INSTANCE;
    }
}
