/*
 * Answers content queries by matching the URI path to an integer code and building an in-memory
 * MatrixCursor for that code from the LibraryManager obtained through Encoder. Apart from the
 * contract path, every query needs a Context and a LibraryManager and returns null without them.
 * Data is fetched by blocking on coroutine blocks run on AppDispatchers.IO, or through a blocking
 * database call, so a query returns only after its rows are loaded. Writes are limited to update
 * on the theme path, which also notifies observers of the theme and preferences paths; insert and
 * delete change nothing.
 */
package com.zenvevio.launcher.integration;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.LauncherRows;
import unnamed.SuspendBlock;
import unnamed.Encoder;
import unnamed.FetchResultWrapper;
import unnamed.AppSettings;
import unnamed.SystemDef;
import unnamed.MobileLauncherPrefs;
import unnamed.AppDispatchers;
import unnamed.SharedHelpers;
import unnamed.DisplayKind;
import unnamed.GameEntity;
import unnamed.GameQueries;
import unnamed.TypedHolder;
import unnamed.Logger;
import unnamed.GridRenderer;
import unnamed.LibraryManager;
import unnamed.ConsoleLogoCache;
import unnamed.ProviderNotifier;
import unnamed.BackgroundTask3;
import unnamed.DocumentTree;
import unnamed.ThemeState;
import unnamed.Definitions;
import unnamed.DatabaseRunner;
import unnamed.GameLibrary;
import unnamed.FlowBuilder;
import unnamed.MixedCallbacks;
import unnamed.CoverRequest;
import unnamed.ImportCoroutine;
import unnamed.GameStatsRow;
import unnamed.ImageDownloader;
import unnamed.ActivityTaskLambda;
import unnamed.LimitOffset;

/**
 * Exposes the launcher's library, preferences and theme as cursors. {@link #openFile} serves
 * game cover art as file descriptors (covers/{gameId}/{kind}); {@link #update} accepts theme
 * changes on the theme table.
 */
public final class LibraryProvider extends ContentProvider {

    public LibraryProvider() {
        UriMatcher m = new UriMatcher(UriMatcher.NO_MATCH);
        m.addURI("com.zenvevio.launcher.library", "rom_root", 1);
        m.addURI("com.zenvevio.launcher.library", "rom_roots", 14);
        m.addURI("com.zenvevio.launcher.library", "download_rules", 15);
        m.addURI("com.zenvevio.launcher.library", "systems", 2);
        m.addURI("com.zenvevio.launcher.library", "games", 3);
        m.addURI("com.zenvevio.launcher.library", "contract", 4);
        m.addURI("com.zenvevio.launcher.library", "preferences", 5);
        m.addURI("com.zenvevio.launcher.library", "playing", 6);
        m.addURI("com.zenvevio.launcher.library", "recents", 7);
        m.addURI("com.zenvevio.launcher.library", "theme", 8);
        m.addURI("com.zenvevio.launcher.library", "library", 10);
        m.addURI("com.zenvevio.launcher.library", "phone/prefs", 11);
        m.addURI("com.zenvevio.launcher.library", "phone/pins", 12);
        m.addURI("com.zenvevio.launcher.library", "apps/prefs", 13);
        m.addURI("com.zenvevio.launcher.library", "covers/#/*", 9);
        uriMatcher = m;
    }

    public final UriMatcher uriMatcher;

    /**
     * Nothing is set up here; the LibraryManager is looked up again on each call.
     */
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        UriMatcher uriMatcher = this.uriMatcher;
        // The contract path is checked before the Context and LibraryManager lookups, so it still
        // answers when those are unavailable.
        if (uriMatcher.match(uri) == 4) {
            // Answered without the library: contract versions and the app's version name.
            Object version = null;
            Context context = getContext();
            if (context != null) {
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable th) {
                    // A failed package lookup is kept as a Failure and leaves app_version null
                    // instead of failing the query.
                    versionName = new Failure(th);
                }
                if (!(versionName instanceof Failure)) {
                    version = versionName;
                }
            }
            String[] columns = {"contract_version", "min_other_version", "app_version", "door_version"};
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{1, 1, version, 3});
            return cursor;
        }
        Context context9 = getContext();
        if (context9 == null) return null;
        final LibraryManager libraryManager = Encoder.getLibraryManager(context9);
        if (libraryManager == null) return null;
        final GameLibrary gameLibraryRepository = libraryManager.getGameLibrary();
        final ConsoleLogoCache consoleLogoCache = libraryManager.getCatalog();
        // The matcher runs a second time here; code 4 never reaches this switch, and the cover
        // code 9 falls to default, so querying a cover URI returns null.
        switch (uriMatcher.match(uri)) {
            case 1: {
                // The single row holds whatever the fetch returns for the ROM root, null included.
                String rootUri = (String) FlowBuilder.runBlocking(AppDispatchers.IO, new FetchResultWrapper(libraryManager, null, (byte) 0));
                String[] columns = {"rom_root_uri"};
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new String[]{rootUri});
                return cursor;
            }
            case 2: {
                Definitions state = (Definitions) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 15));
                List systems = state.systems;
                String folder = (String) FlowBuilder.runBlocking(AppDispatchers.IO, new FetchResultWrapper(libraryManager, null, (byte) 1));
                // Existing folders per system under the ROM root; empty when there is no root
                // or the lookup fails.
                Map resolved = MapsKt.emptyMap();
                // With no ROM root folder, or when the resolver check or the tree walk throws,
                // resolved stays empty and every existing_folder comes out null.
                if (folder != null) {
                    Uri folderUri = Uri.parse(folder);
                    Object found;
                    try {
                        ContentResolver resolver = gameLibraryRepository.getApplication().getContentResolver();
                        if (resolver == null) {
                            throw new IllegalStateException("ContentResolver is required for Uri operations");
                        }
                        found = TypedHolder.buildPackageMap(new DocumentTree(resolver, folderUri), systems);
                    } catch (Throwable th) {
                        found = new Failure(th);
                    }
                    if (!(found instanceof Failure) && found != null) {
                        resolved = (Map) found;
                    }
                }
                String[] columns = {"system_id", "name", "folder", "romm_slug", "existing_folder"};
                MatrixCursor cursor = new MatrixCursor(columns);
                for (SystemDef slug : (List<SystemDef>) state.systems) {
                    Object[] objArr = new Object[5];
                    objArr[0] = slug.id;
                    objArr[1] = slug.name;
                    // folder is the first of the system's folders, or null when that list is
                    // empty.
                    objArr[2] = CollectionsKt.firstOrNull(slug.folders);
                    objArr[3] = slug.rommSlug;
                    objArr[4] = resolved.get(slug.id);
                    cursor.addRow(objArr);
                }
                return cursor;
            }
            case 3: {
                String[] columns = {"system_id", "match_key", "file_name", "size_bytes", "favorite", "play_count", "last_played_at"};
                MatrixCursor result = new MatrixCursor(columns);
                // The game rows come from a blocking call on the database itself, not from
                // runBlocking on the IO dispatcher like the other cases.
                List all = (List) DatabaseRunner.performBlocking(gameLibraryRepository.getDatabase(), true, false, new GameQueries((byte) 15));
                for (Object row : all) {
                    GameStatsRow rowValue = (GameStatsRow) row;
                    // Cursors have no boolean type, so favorite is written as 1 or 0.
                    Object favorite = rowValue.isFavorite() ? 1 : 0;
                    Object[] objArr1 = new Object[7];
                    objArr1[0] = rowValue.getSystemId();
                    objArr1[1] = rowValue.getMatchKey();
                    objArr1[2] = rowValue.getFileName();
                    objArr1[3] = rowValue.getSizeBytes();
                    objArr1[4] = favorite;
                    objArr1[5] = rowValue.getPlayCount();
                    objArr1[6] = rowValue.getLastPlayedAt();
                    result.addRow(objArr1);
                }
                return result;
            }
            case 5: {
                AppSettings current = (AppSettings) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 21));
                String[] columns = {"theme_id", "appearance", "oled", "ui_scale", "reduced_motion", "swap_confirm_back", "glyph_override", "codes_follow_labels"};
                MatrixCursor cursor = new MatrixCursor(columns);
                // An unset codes_follow_labels stays null.
                cursor.addRow(new Object[]{current.themeId, current.appearance.name(), current.oled ? 1 : 0, current.uiScale, current.reducedMotion ? 1 : 0, current.swapConfirmBack ? 1 : 0, current.glyphOverride, current.codesFollowLabels == null ? null : current.codesFollowLabels ? 1 : 0});
                return cursor;
            }
            case 6: {
                String[] columns = {"playing"};
                MatrixCursor cursor = new MatrixCursor(columns);
                // Only whether some game is now playing is exposed, as 1 or 0, not which game or
                // on which display.
                boolean z = libraryManager.getPlaySessions().nowPlaying.getValue() != null;
                cursor.addRow(new Object[]{z ? 1 : 0});
                return cursor;
            }
            case 7: {
                String limitParam = uri.getQueryParameter("limit");
                // The raw limit parameter, null when absent from the URI, is passed unchecked to
                // LauncherRows.parseLimit.
                int limit = LauncherRows.parseLimit(limitParam);
                List<GameEntity> recent = (List<GameEntity>) FlowBuilder.runBlocking(AppDispatchers.IO, new ActivityTaskLambda(libraryManager, limit, null, (byte) 3));
                // The cached catalog state is used when present; only a null cache triggers a
                // blocking load, so short names can still be resolved when nothing is cached yet.
                Definitions theme = (Definitions) consoleLogoCache.getState().getValue();
                if (theme == null)
                    theme = (Definitions) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 16));
                MatrixCursor cursor = new MatrixCursor(LauncherRows.GAME_COLUMNS);
                for (GameEntity g : recent) {
                    SystemDef system = ThemeState.systemFor(theme, g.getSystemId());
                    // A game whose system is not found in the definitions is still listed, with a
                    // null short name.
                    cursor.addRow(LauncherRows.baseGameValues(g, system != null ? system.shortName : null));
                }
                return cursor;
            }
            case 8: {
                AppSettings settings = (AppSettings) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 22));
                // Custom palettes from the same settings read are registered with GridRenderer
                // before the theme rows are built.
                GridRenderer.registerPalettes(settings.customPalettes);
                String[] columns = LauncherRows.getThemeColumns();
                MatrixCursor cursor = new MatrixCursor(columns);
                Iterator allThemeRows3 = LauncherRows.themeRows(settings.themeId, settings.appearance, settings.oled, settings.uiScale, settings.reducedMotion).iterator();
                while (allThemeRows3.hasNext()) {
                    cursor.addRow((Object[]) allThemeRows3.next());
                }
                return cursor;
            }
            case 10: {
                // limit and offset both come from query parameters and may be null; the resulting
                // page also presizes the cursor below.
                final LimitOffset limitOffset = LauncherRows.parseLimitOffset(uri.getQueryParameter("limit"),
                        uri.getQueryParameter("offset"));
                final List<GameEntity> page = (List<GameEntity>) FlowBuilder.runBlocking(AppDispatchers.IO, new SuspendBlock(libraryManager, limitOffset, null, (byte) 10));
                Definitions state_1 = (Definitions) consoleLogoCache.getState().getValue();
                if (state_1 == null) {
                    state_1 = (Definitions) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 17));
                }
                MatrixCursor rowCursor = new MatrixCursor(LauncherRows.getDetailColumns(), page.size());
                for (GameEntity game : page) {
                    SystemDef system = ThemeState.systemFor(state_1, game.getSystemId());
                    rowCursor.addRow(LauncherRows.gameRow(game, system != null ? system.shortName : null));
                }
                return rowCursor;
            }
            case 11: {
                MobileLauncherPrefs prefs = (MobileLauncherPrefs) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 18));
                String[] columns = LauncherRows.getGridColumns();
                MatrixCursor phoneCursor = new MatrixCursor(columns);
                phoneCursor.addRow(LauncherRows.settingsRow(prefs));
                return phoneCursor;
            }
            case 12: {
                List pins = (List) FlowBuilder.runBlocking(AppDispatchers.IO, new ImageDownloader(libraryManager, null));
                String[] columns = LauncherRows.getFolderColumns();
                MatrixCursor cursorPhonePins = new MatrixCursor(columns, pins.size());
                for (Object f : pins) {
                    // Each pin element is cast straight to a row array, so it must already match
                    // the folder columns in order and length.
                    cursorPhonePins.addRow((Object[]) f);
                }
                return cursorPhonePins;
            }
            case 13: {
                Map<String, Pair<Boolean, Boolean>> prefs = (Map<String, Pair<Boolean, Boolean>>) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 19));
                String[] columns = LauncherRows.getExtraColumns();
                MatrixCursor cursorApps = new MatrixCursor(columns, prefs.size());
                // Each app key becomes one row, with the two Boolean flags of its pair passed to
                // boolRow.
                for (Map.Entry entry : prefs.entrySet()) {
                    String key = (String) entry.getKey();
                    Pair<Boolean, Boolean> pref = (Pair<Boolean, Boolean>) entry.getValue();
                    cursorApps.addRow(LauncherRows.boolRow(key, pref.getFirst(), pref.getSecond()));
                }
                return cursorApps;
            }
            case 14: {
                String root = "rom_root_uri";
                String[] roots = {root};
                MatrixCursor rootCursor = new MatrixCursor(roots);
                AppSettings settings = (AppSettings) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 14));
                // One row per ROM root; an empty list yields a cursor with the rom_root_uri column
                // but no rows.
                for (String rom_root : (List<String>) settings.romRoots) {
                    rootCursor.addRow(new Object[]{rom_root});
                }
                return rootCursor;
            }
            case 15: {
                Object[] row = new Object[3];
                AppSettings settings = (AppSettings) FlowBuilder.runBlocking(AppDispatchers.IO, new ImportCoroutine(libraryManager, null, (byte) 20));
                String[] columns = {"download_default", "download_by_system", "keep_free_bytes"};
                MatrixCursor cursor = new MatrixCursor(columns);
                // A single row: the default download source and the per-system entries, converted
                // by DisplayKind and SharedHelpers, and the keep-free byte figure.
                row[0] = DisplayKind.sourceToString(settings.downloadDefault);
                row[1] = SharedHelpers.formatEntries(settings.downloadBySystem);
                row[2] = settings.keepFreeBytes;
                cursor.addRow(row);
                return cursor;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Inserts are not supported and return null for every URI.
        return null;
    }

    @Override
    public final int delete(Uri uri, String where, String[] whereArgs) {
        // Deletes report zero rows for every URI.
        return 0;
    }

    /**
     * Applies the given values to the theme settings. Only the theme table is writable, and only
     * without a selection.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        // Example: an update on the preferences path returns 0 without reading or changing any
        // settings.
        if (uriMatcher.match(uri) != 8) {
            return 0;
        }
        // Because && binds tighter than ||, an empty whereArgs array is accepted as long as where
        // is null.
        if (where != null || whereArgs != null && whereArgs.length != 0) {
            Logger.warn("No selection on theme");
            return 0;
        }
        Context context1 = getContext();
        if (context1 == null) return 0;
        LibraryManager libraryManager = Encoder.getLibraryManager(context1);
        if (libraryManager == null) return 0;
        // Null values leave overrides empty; the update task still runs and the call still reports
        // one changed row.
        Set<String> columns = values == null ? null : values.keySet();
        Map<String, Object> overrides = null;
        if (columns != null) {
            // The copy keeps the ContentValues key order, and its initial capacity is never below
            // 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(columns, 10));
            Map<String, Object> changes = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String column : columns) {
                changes.put(column, values.get(column));
            }
            overrides = changes;
        }
        if (overrides == null) overrides = MapsKt.emptyMap();
        // The notifications are sent after this call returns. Both paths are notified because the
        // preferences cursor also carries theme_id, appearance, oled, ui_scale and reduced_motion.
        FlowBuilder.launchBlocking(new BackgroundTask3(libraryManager, overrides, null));
        ProviderNotifier.notifyChanged(context1, "theme");
        ProviderNotifier.notifyChanged(context1, "preferences");
        return 1;
    }

    @Override
    public final String getType(Uri uri) {
        // Only cover URIs have a MIME type; every other path, the cursor tables included, reports
        // null.
        return uriMatcher.match(uri) == 9 ? "image/*" : null;
    }

    /**
     * Opens a downloaded cover of a game read-only as a file descriptor.
     */
    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode must be exactly "r"; "w", "rw" or "rt" are refused through throwFileNotFound
        // just like a non-cover URI.
        if (uriMatcher.match(uri) != 9 || !mode.equals("r")) {
            MixedCallbacks.throwFileNotFound(uri, "Not readable: ");
            return null;
        }
        // For covers/42/<kind> the path segments are covers, 42 and the kind; a null result means
        // they could not be parsed into a cover request.
        final CoverRequest request = LauncherRows.parseCoverUri(uri.getPathSegments());
        if (request == null) {
            MixedCallbacks.throwFileNotFound(uri, "Bad cover: ");
            return null;
        }
        Context context = getContext();
        if (context == null) throw new FileNotFoundException("Not ready");
        final LibraryManager libraryManager = Encoder.getLibraryManager(context);
        if (libraryManager == null) throw new FileNotFoundException("Not ready");
        // A missing game and a missing art file raise different FileNotFoundException messages,
        // each naming the game id.
        final GameEntity settledImport = (GameEntity) FlowBuilder.runBlocking(AppDispatchers.IO,
                new SuspendBlock(libraryManager, request, null, (byte) 9));
        if (settledImport == null)
            throw new FileNotFoundException("No game " + request.getGameId());
        final String existing = LauncherRows.pickCoverPath(settledImport, request.getKind());
        final File target = existing == null ? null : new File(existing);
        // A recorded path whose file is gone or is a directory counts the same as no recorded art.
        final File file = target != null && target.isFile() ? target : null;
        if (file == null)
            throw new FileNotFoundException("No " + request.getKind() + " art for game " + request.getGameId());
        return ParcelFileDescriptor.open(file, 0x10000000);
    }
}
