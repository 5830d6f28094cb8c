/*
 * Runs one of several unrelated background jobs, picked by the state byte: loading and caching an
 * app icon, building a disc list from a multi-disc field or a playlist, finding a custom sound
 * file in a document tree, a game search with a second search tried when the first finds nothing,
 * queue changes for a remote game, launching two emitters, checking a picked folder URI, and
 * syncing a cursor counter. The constructors fill subject, firstArg and secondArg. applyPair asks
 * create for a fresh task of the same state and runs its invokeSuspend once with Unit. Many bodies
 * catch what a call throws, wrap it in Failure and then swap that Failure for null, an empty list
 * or false, so those failures end in a default result rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.zenvevio.launcher.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class holds fourteen unrelated coroutine bodies, chosen by state (0 to 13). What subject,
 * firstArg and secondArg hold depends entirely on state, so a new body needs a new state value and
 * matching branches in create and invokeSuspend.
 */
// The rest of MediaTask; states 1, 6, 7, 10, 11 and 13 are built (src/main/java/unnamed/MediaTask.kt).
public final class MediaTask extends SuspendLambda implements BiAction {
    /**
     * Selects the branch in applyPair, create and invokeSuspend alike, so all three switches must
     * agree on what each value means.
     */
    public final byte state;
    /**
     * Left non-final because create assigns the coroutine scope after construction for the states
     * that need it; for states 3, 5, 12 and 13 it instead holds a Context, a remote game, a cursor
     * tracker or the sound holder.
     */
    public Object subject;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fills all three slots; create uses it for states 5 and 12 and for the default branch, where
     * subject must be carried over from the current task.
     */
    public MediaTask(Object subject, Object firstArg, Object secondArg, ValueChannel continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.subject = subject;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves subject null; create uses it for states 0, 2, 8 and 11 and then stores the scope in
     * subject before returning.
     */
    public MediaTask(Object firstArg, Object secondArg, ValueChannel continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The String parameter comes second but is stored in secondArg, so for state 3 the tree URI
     * string ends up where invokeSuspend reads it.
     */
    public MediaTask(Object subject, String firstStr, Object firstArg, ValueChannel continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.subject = subject;
        this.secondArg = firstStr;
        this.firstArg = firstArg;
    }

    /**
     * Java overload resolution picks this over the two-Object form whenever the first argument is
     * statically a String, as in states 4 and 9, so that String is stored in secondArg.
     */
    public MediaTask(String firstStr, Object firstArg, ValueChannel continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.secondArg = firstStr;
        this.firstArg = firstArg;
    }

    /**
     * Each call builds a new task through create, so this object's own slots are never changed by
     * a run. States 5, 11 and 12 and the default branch drop whatever invokeSuspend returns and
     * hand back Unit; the other listed states return its value.
     */
    @Override
    public final Object applyPair(Object coroutineScope, Object completion) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        ValueChannel continuation = (ValueChannel) completion;
        switch (state) {
            case 0:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 4:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 5:
                ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 9:
                return ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
            case 11:
                ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((MediaTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Casts the stored arguments to the types its state's body expects, so an argument of the
     * wrong type fails here with ClassCastException instead of inside invokeSuspend.
     */
    @Override
    public final ValueChannel create(ValueChannel continuation, Object scope) {
        byte state = this.state;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (state) {
            // These states take the incoming scope as their subject; states 3, 5 and 12 and the
            // default branch ignore it and copy this.subject.
            case 0: {
                MediaTask task = new MediaTask((LauncherAppsRepository) firstArg, (String) secondArg, continuation, (byte) 0);
                task.subject = scope;
                return task;
            }
            case 2: {
                MediaTask task = new MediaTask((ImageRequest) firstArg, (AppLauncher) secondArg, continuation, (byte) 2);
                task.subject = scope;
                return task;
            }
            case 3:
                return new MediaTask((Context) this.subject, (String) secondArg, (ImageRequest) firstArg, continuation, (byte) 3);
            case 4: {
                MediaTask task = new MediaTask((String) secondArg, (String) firstArg, continuation, (byte) 4);
                task.subject = scope;
                return task;
            }
            case 5:
                return new MediaTask((RemoteGame2) this.subject, (HomeViewModel) firstArg, (String) secondArg, continuation, (byte) 5);
            case 8: {
                MediaTask task = new MediaTask((CoroutineScope2) firstArg, (DataSource3) secondArg, continuation, (byte) 8);
                task.subject = scope;
                return task;
            }
            case 9: {
                MediaTask task = new MediaTask((String) secondArg, (SetupViewModel) firstArg, continuation, (byte) 9);
                task.subject = scope;
                return task;
            }
            case 11: {
                MediaTask task = new MediaTask((ServerSocket) firstArg, (ConfigPortal) secondArg, continuation, (byte) 11);
                task.subject = scope;
                return task;
            }
            case 12:
                return new MediaTask((CursorTracker) this.subject, (ErrorReporter) firstArg, (Counter) secondArg, continuation, (byte) 12);
            // Every state not matched above, including 1, 6, 7 and 10, produces a task with state
            // 13.
            default:
                return new MediaTask((SoundEffects) this.subject, (SoundConfig) firstArg, (DropMode) secondArg, continuation, (byte) 13);
        }
    }

    /**
     * Each case reads its inputs from the slots in the layout create gave them and returns the
     * job's value; states that find nothing return the null kept in fallback.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        // Stays true; state 5 uses it as the boxed value for a successful delete.
        boolean yes = true;
        int index = 0;
        // Shared default result: stays null unless a case assigns it, so returning it means no
        // result.
        Object fallback = null;
        switch (state) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(result);
                LauncherAppsRepository repo = (LauncherAppsRepository) this.firstArg;
                String packageName = (String) this.secondArg;
                List emulators = LauncherAppsRepository.EMULATORS;
                // Asks for the package's launcher activities for the current user only; an empty
                // list leads to a null result with nothing cached.
                List<LauncherActivityInfo> activityList = repo.launcherApps.getActivityList(packageName, android.os.Process.myUserHandle());
                // Calling getClass on a null list throws NullPointerException, so a null list
                // fails the task instead of being treated as empty.
                activityList.getClass();
                LauncherActivityInfo info = (LauncherActivityInfo) CollectionUtils.firstOrNull(activityList);
                if (info != null) {
                    Object bitmapResult;
                    try {
                        // Any throw while fetching or converting the icon becomes a Failure, which
                        // is turned into null below, so the cache is left untouched.
                        Drawable icon = info.getIcon(320);
                        icon.getClass();
                        Bitmap bitmap = LauncherUiUtils.drawableToBitmap(icon);
                        bitmapResult = new Bitmap2(bitmap);
                    } catch (Throwable error) {
                        bitmapResult = new Failure(error);
                    }
                    Bitmap2 bitmap2 = (Bitmap2) (bitmapResult instanceof Failure ? null : bitmapResult);
                    if (bitmap2 != null) {
                        // Only successful conversions are cached, keyed by package name, and the
                        // same Bitmap2 is returned to the caller.
                        repo.iconCache.put(packageName, bitmap2);
                        fallback = bitmap2;
                    }
                }
                return fallback;
            }
            case 2: {
                // Builds the disc list from the multi-disc field or, failing that, from an .m3u playlist
                AppLauncher launcher = (AppLauncher) this.secondArg;
                // Default result: the shared empty list, returned when neither branch finds more
                // than one disc.
                List tracks = EmptyList2.INSTANCE;
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(result);
                ImageRequest request = (ImageRequest) this.firstArg;
                String multiDisc = request.multiDisc;
                List list;
                // Splits the field into lines and keeps only non-blank ones; a null field gives
                // the empty default list, which then goes on to the playlist check.
                if (multiDisc != null) {
                    Iterable lines = StringUtils.lines(multiDisc);
                    ArrayList filtered = new ArrayList<>();
                    list = filtered;
                    for (Object raw : lines) {
                        Object copy;
                        Object value = copy = raw;
                        if (!StringUtils.isBlank((String) copy)) {
                            filtered.add(value);
                        }
                    }
                } else {
                    list = null;
                }
                if (list == null) {
                    list = tracks;
                }
                ArrayList discItems;
                // The playlist is only tried when the field yields at most one line, so a field
                // with one entry still falls through to the .m3u check.
                if (list.size() > 1) {
                    int size = CapacityUtils.collectionSize(list, 10);
                    discItems = new ArrayList<>(size);
                    tracks = discItems;
                    for (Object raw : list) {
                        int nextIndex = index + 1;
                        // Index overflow guard: index only goes negative after wrapping past
                        // Integer.MAX_VALUE, and the helper throws there.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        String name = (String) raw;
                        // The path is the decoded text after the last slash, e.g. "a%2Fb.cue"
                        // decodes to "a/b.cue" and gives "b.cue"; text with no slash is used
                        // whole, and a value ending in a slash gives an empty string, stored as
                        // null.
                        String decoded = Uri.decode(name);
                        decoded.getClass();
                        String path = StringUtils.substringAfterLast(decoded, '/', decoded);
                        if (path.length() == 0) {
                            path = null;
                        }
                        // Labels count from 1, so the first line becomes "Disc 1".
                        String label = CommonUtils.concatStringInt("Disc ", nextIndex);
                        discItems.add(new DiscEntry(label, name, path));
                        index = nextIndex;
                    }
                } else if (StringPredicatesKt.endsWith(request.fileName, ".m3u", true)) {
                    Uri uri = Uri.parse(request.filePath);
                    Object textResult;
                    read: {
                        Throwable error;
                        failed: {
                            BufferedReader reader;
                            try {
                                // The playlist is read through the content resolver; a null stream
                                // ends the read with a null text and no Failure.
                                InputStream stream = launcher.owner.context.getContentResolver().openInputStream(uri);
                                if (stream == null) {
                                    textResult = null;
                                    break read;
                                }
                                // Read as UTF-8 through a buffer of 8192 chars.
                                Charset charset = TextEncodings.UTF8;
                                InputStreamReader reader1 = new InputStreamReader(stream, charset);
                                reader = new BufferedReader(reader1, 8192);
                            } catch (Throwable error1) {
                                error = error1;
                                break failed;
                            }
                            // If reading throws, the reader is closed with that error passed along
                            // and the error ends up as the Failure; a close that fails after a
                            // good read is wrapped the same way.
                            try {
                                textResult = TextReader.readText(reader);
                            } catch (Throwable error1) {
                                try {
                                    throw error1;
                                } catch (Throwable error2) {
                                    try {
                                        Objects2.closeFinally(reader, error1);
                                        throw error2;
                                    } catch (Throwable error3) {
                                        error = error3;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                reader.close();
                                break read;
                            } catch (Throwable error1) {
                                error = error1;
                            }
                        }
                        textResult = new Failure(error);
                    }
                    // Any Failure from opening, reading or closing gives null text, so the default
                    // empty list is returned.
                    String text = (String) (textResult instanceof Failure ? null : textResult);
                    if (text != null) {
                        Set emptySet = SetConstants.EMPTY;
                        // The text goes through a line source, a mapping step and a filter, each
                        // set up with an ErrorResult selector, and is collected into list2.
                        LineSource lineSource = new LineSource(text, (byte) 2);
                        ErrorResult keySelector = new ErrorResult((byte) 12);
                        MappedSource mapped = new MappedSource(lineSource, keySelector, (byte) 1);
                        ErrorResult valueSelector = new ErrorResult((byte) 13);
                        List list2 = SequenceUtils.toList(new FilteredSource(mapped, true, valueSelector));
                        // As with the field, a playlist with zero or one entry leaves the default
                        // empty result.
                        if (list2.size() > 1) {
                            discItems = new ArrayList();
                            tracks = discItems;
                            for (Object raw2 : list2) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String name = (String) raw2;
                                uri.getClass();
                                String path;
                                // For a file URI each entry is resolved against the playlist's
                                // parent folder, e.g. "/roms/set.m3u" with "d2.cue" gives a file
                                // URI for "/roms/d2.cue"; no path or no parent gives null.
                                if (Objects2.areEqual(uri.getScheme(), "file")) {
                                    String filePath = uri.getPath();
                                    if (filePath != null) {
                                        File parent = new File(filePath).getParentFile();
                                        if (parent != null) {
                                            path = Uri.fromFile(new File(parent, name)).toString();
                                        } else {
                                            path = null;
                                        }
                                    } else {
                                        path = null;
                                    }
                                } else {
                                    Object value;
                                    try {
                                        // Other URIs are treated as document-tree URIs: the entry
                                        // is joined to the part of the document id before its last
                                        // slash, so id "x/set.m3u" with "d2.cue" gives "x/d2.cue",
                                        // and an id with no slash uses the name alone. A throw
                                        // gives null.
                                        String documentId = DocumentsContract.getDocumentId(uri);
                                        documentId.getClass();
                                        String parentId = StringUtils.substringBeforeLast(documentId, '/', "");
                                        value = DocumentsContract.buildDocumentUriUsingTree(uri,
                                                parentId.length() == 0 ? name : parentId + "/" + name).toString();
                                    } catch (Throwable error) {
                                        value = new Failure(error);
                                    }
                                    if (value instanceof Failure) {
                                        value = null;
                                    }
                                    path = (String) value;
                                }
                                DiscEntry entry;
                                // Entries whose path cannot be built are skipped, but index still
                                // advances below, so a failed second entry leaves labels "Disc 1"
                                // and "Disc 3".
                                if (path == null) {
                                    entry = null;
                                } else {
                                    String label = CommonUtils.concatStringInt("Disc ", nextIndex);
                                    // Here the resolved URI comes second and the bare name third,
                                    // the reverse of the multi-disc branch's argument order.
                                    String discName = StringUtils.substringAfterLast(name, '/', name);
                                    entry = new DiscEntry(label, path, discName);
                                }
                                if (entry != null) {
                                    discItems.add(entry);
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
                return tracks;
            }
            case 3: {
                // Looks for a custom .ogg or .wav sound in the "sounds" folder of the document tree
                ResultKt.throwOnFailure(result);
                // The tree URI comes from secondArg and the content resolver from the Context in
                // subject; requireNonNull fails at once on a null resolver or URI.
                DocumentTreeStore store = new DocumentTreeStore(Objects.requireNonNull(((Context) this.subject).getContentResolver()),
                        Objects.requireNonNull(Uri.parse((String) this.secondArg)));
                // A tree without a root document gives a null result with no lookup.
                if (!store.hasRootDocument()) {
                    store = null;
                }
                if (store != null) {
                    String baseName = ((ImageRequest) this.firstArg).baseName;
                    baseName.getClass();
                    Object result2;
                    try {
                        // The false argument is passed when resolving the "sounds" folder; if no
                        // id comes back, null is returned.
                        String soundsId = store.resolveDirectoryId(ListUtils.listOf("sounds"), false);
                        if (soundsId == null) {
                            return fallback;
                        }
                        Map fileMap = store.getFileMap(soundsId);
                        // Candidates are tried in order, so an .ogg file wins over a .wav file
                        // with the same base name.
                        Iterator candidates = ListUtils.asList(new String[]{baseName.concat(".ogg"), baseName.concat(".wav")}).iterator();
                        String fileId;
                        // Outer loop over candidates; the inner loop scans every file-map entry
                        // and stops at the first name equal to the candidate ignoring case, taking
                        // that entry's value as the document id.
                        do {
                            if (!candidates.hasNext()) {
                                fileId = null;
                                break;
                            }
                            String candidate = (String) candidates.next();
                            Iterator entries = ((Iterable) fileMap.entrySet()).iterator();
                            Object item;
                            do {
                                if (!entries.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = entries.next();
                            } while (!StringPredicatesKt.equalsIgnoreCase((String) ((Map.Entry) item).getKey(), candidate, true));
                            Map.Entry entry = (Map.Entry) item;
                            if (entry != null) {
                                fileId = (String) entry.getValue();
                            } else {
                                fileId = null;
                            }
                        } while (fileId == null);
                        if (fileId == null) {
                            return fallback;
                        }
                        // The match becomes a document URI under the store's tree; a throw
                        // anywhere in the lookup gives a Failure and so a null result.
                        result2 = DocumentsContract.buildDocumentUriUsingTree(store.treeUri, fileId);
                    } catch (Throwable error) {
                        result2 = new Failure(error);
                    }
                    if (!(result2 instanceof Failure)) {
                        fallback = result2;
                    }
                    fallback = (Uri) fallback;
                }
                return fallback;
            }
            case 4: {
                Object empty = EmptyList2.INSTANCE;
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(result);
                String query = (String) this.firstArg;
                Object searchResult;
                try {
                    SearchPattern steamUrl = SteamSearchClient.STEAM_URL;
                    // A failed primary search is treated as no results, so a second search can
                    // still run.
                    searchResult = SteamSearchClient.searchGames(query);
                } catch (Throwable error) {
                    searchResult = new Failure(error);
                }
                Collection collection = (List) (searchResult instanceof Failure ? empty : searchResult);
                // The second search runs only when the first found nothing and secondArg does not
                // equal the literal compared here; its own failure also gives the empty list.
                if (collection.isEmpty() && !((String) this.secondArg).equals("steam")) {
                    Object externalResult;
                    try {
                        ClientHolder holder = ExternalSearch.client;
                        externalResult = ExternalSearch.searchFallback(query);
                    } catch (Throwable error) {
                        externalResult = new Failure(error);
                    }
                    collection = (List) (!(externalResult instanceof Failure) ? externalResult : empty);
                }
                return collection;
            }
            case 5: {
                String name = (String) this.secondArg;
                HomeViewModel viewModel = (HomeViewModel) this.firstArg;
                LibraryManager app = viewModel.app;
                ResultKt.throwOnFailure(result);
                RemoteGame2 game = (RemoteGame2) this.subject;
                // Branches on the ordinal of the game's state: 1 only reports that the game is
                // present, 2 to 4 remove it from the queue, 0 and 5 queue it, and any other value
                // calls Assertions.fail and returns null.
                int ordinal = game.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        viewModel.showMessage(name + " is already on this device");
                        Object unit = Unit.INSTANCE;
                        return unit;
                    }
                    if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                        List emptyList = HomeViewModel.EMPTY_LIST;
                        RomSyncRepository repo = app.getSettingsState();
                        int romId = game.rom.id;
                        repo.getClass();
                        RomQueueBridge bridge = RomQueueBridge.INSTANCE;
                        Context context = repo.context;
                        Object removeResult;
                        try {
                            // The queue row is addressed by appending the ROM id to the queue URI;
                            // one or more deleted rows counts as true, none as false, and a throw
                            // as false.
                            removeResult = context.getContentResolver().delete(RomQueueBridge.QUEUE_URI.buildUpon().appendPath(String.valueOf(romId)).build(), null, null) <= 0 ? false : yes;
                        } catch (Throwable error) {
                            removeResult = new Failure(error);
                        }
                        Boolean fallbackFlag = Boolean.FALSE;
                        Boolean removed = (Boolean) (removeResult instanceof Failure ? fallbackFlag : removeResult);
                        // The repository is refreshed and the removal message shown whatever the
                        // delete returned.
                        repo.refresh();
                        viewModel.showMessage("Removed " + name + " from the queue");
                        Object unit2 = Unit.INSTANCE;
                        return unit2;
                    }
                    if (ordinal != 5) {
                        Assertions.fail();
                        return fallback;
                    }
                }
                List emptyList2 = HomeViewModel.EMPTY_LIST;
                // insertRom is called with false; on success the message shows the size of the map
                // held in signedInStatusFlow's state after the insert.
                if (app.getSettingsState().insertRom(game, false)) {
                    viewModel.showMessage("Queued " + name + " \u00b7 " + ((Map) app.getSettingsState().signedInStatusFlow.state.getValue()).size() + " in the queue");
                } else {
                    viewModel.showMessage("The RomM add-on didn't take the download");
                }
                fallback = Unit.INSTANCE;
                return fallback;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.subject;
                // Both emitters share the same two arguments and differ only in their variant
                // byte, 1 and 2.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineScope2 first = (CoroutineScope2) this.firstArg;
                DataSource3 second = (DataSource3) this.secondArg;
                Coroutines.launch(scope, null, start, new EmitBlock(first, second, null, (byte) 1), 1);
                // Only the second launch's return value is given back to the caller.
                return Coroutines.launch(scope, null, start, new EmitBlock(first, second, null, (byte) 2), 1);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(result);
                String uriString = (String) this.secondArg;
                SetupViewModel viewModel = (SetupViewModel) this.firstArg;
                Object lookupResult;
                try {
                    Uri uri = Uri.parse(uriString);
                    // The picked URI counts as usable if a document id can be found for it or it
                    // has at least one top folder; otherwise the result is null.
                    DocumentTreeScanner scanner = new DocumentTreeScanner(Objects.requireNonNull(viewModel.application.getContentResolver()));
                    uri.getClass();
                    if (scanner.findDocumentId(uri) == null && scanner.listTopFolders(uri).isEmpty()) {
                        lookupResult = null;
                    } else {
                        // Only a usable URI is parsed, and a throw from parsing or scanning gives
                        // null as well.
                        lookupResult = ContentLayoutCall.parseUri(uriString);
                    }
                } catch (Throwable error) {
                    lookupResult = new Failure(error);
                }
                return !(lookupResult instanceof Failure) ? lookupResult : fallback;
            }
            // State 11, the phone config portal's accept loop, is built: src/main/java/unnamed/MediaTask.kt.
            case 12: {
                Counter counter = (Counter) this.secondArg;
                ResultKt.throwOnFailure(result);
                CursorTracker tracker = (CursorTracker) this.subject;
                IndexedRange indexed = tracker.cursor;
                // Acts only while the gate is open and the cursor's first counter differs from the
                // stored one; the stored counter is then set to match, so the same value is not
                // reported twice.
                if (tracker.gate.isOpen() && ((Counter) indexed.first).getValue() != counter.getValue()) {
                    counter.setValue(((Counter) indexed.first).getValue());
                    ErrorReporter reporter = (ErrorReporter) this.firstArg;
                    // The reporter may be null, and any throw from report is ignored so the
                    // counter update still stands.
                    if (reporter != null) {
                        try {
                            ((ErrorReporterImpl) reporter).report(9);
                        } catch (Throwable error) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // State 13 (the default: the UI sounds' loader) is built: src/main/java/unnamed/MediaTask.kt.
        }
    }
}
