/*
 * Defines the launcher's Room database by hand: the SQL in SCHEMA creates the tables, indexes and
 * one view, and TABLES names the tables that Room tracks, drops and clears. getInstance builds one
 * database per process, and gameDao hands out one GameDao bound to it. The open delegate runs the
 * schema on first creation and starts the invalidation tracker on each open. visible_games is
 * registered as reading from games, so observers of the view are told when games changes.
 */
package com.zenvevio.core.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.JvmClassMappingKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.GameDao;

/**
 * The launcher's library database (Room). The DAOs are the app's own Room DAO code; the schema
 * below is the one their SQL reads and writes.
 */
public class LibraryDatabase extends RoomDatabase {
    /**
     * File name passed to the Room builder; the database file is created under this name in the
     * app's database folder.
     */
    public static final String NAME = "library.db";
    /**
     * Schema version given to the open delegate; with no migrations defined here, changing it
     * leaves Room without a path from the old version.
     */
    public static final int VERSION = 1;

    /** The tables, in the order they are created. */
    static final String[] TABLES = {"games", "folders", "home_entries", "app_prefs", "system_prefs",
            "system_media", "scrape_request", "game_attempt", "collections", "collection_games", "source_health"};

    /**
     * Run one by one, in array order, by createAllTables. Each index follows its table, and the
     * view comes last because it selects from games. Every CREATE TABLE uses IF NOT EXISTS, so
     * running them against existing tables leaves those tables as they are.
     */
    static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systemId` TEXT NOT NULL, "
                    + "`title` TEXT NOT NULL, `sortTitle` TEXT NOT NULL, `matchKey` TEXT NOT NULL, `fileName` TEXT NOT NULL, "
                    + "`documentUri` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `regions` TEXT, "
                    + "`scanGeneration` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `lastPlayedAt` INTEGER, `playCount` INTEGER NOT NULL, "
                    + "`description` TEXT, `developer` TEXT, `genre` TEXT, `releaseYear` INTEGER, `players` TEXT, `rating` REAL, "
                    + "`coverThumbPath` TEXT, `coverPath` TEXT, `screenshotPath` TEXT, `videoPath` TEXT, `paletteColor` INTEGER, "
                    + "`scrapedAt` INTEGER, `scrapeFailed` INTEGER NOT NULL, `emulatorOverride` TEXT, `launchDisplayOverride` TEXT, "
                    + "`heroPath` TEXT, `logoPath` TEXT, `iconPath` TEXT, `titlePath` TEXT, `mediaSources` TEXT, "
                    + "`offline` INTEGER NOT NULL, `playTimeMs` INTEGER NOT NULL, `playSessions` INTEGER NOT NULL, "
                    + "`playStatus` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `discs` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_games_documentUri` ON `games` (`documentUri`)",
            "CREATE INDEX IF NOT EXISTS `index_games_systemId` ON `games` (`systemId`)",
            "CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, "
                    + "`type` TEXT NOT NULL, `arg` TEXT, `color` INTEGER, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `home_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, "
                    + "`position` INTEGER NOT NULL, `folderId` INTEGER, `gameId` INTEGER, `packageName` TEXT, `widget` TEXT, "
                    + "`w` INTEGER NOT NULL, `h` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_home_entries_parentId` ON `home_entries` (`parentId`)",
            "CREATE TABLE IF NOT EXISTS `app_prefs` (`packageName` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `isGame` INTEGER, "
                    + "`lastOpenedAt` INTEGER, PRIMARY KEY(`packageName`))",
            "CREATE TABLE IF NOT EXISTS `system_prefs` (`systemId` TEXT NOT NULL, `emulatorId` TEXT, `launchDisplay` TEXT, "
                    + "PRIMARY KEY(`systemId`))",
            "CREATE TABLE IF NOT EXISTS `system_media` (`systemId` TEXT NOT NULL, `logoPath` TEXT, `heroPath` TEXT, `photoPath` TEXT, "
                    + "`mediaSources` TEXT, `updatedAt` INTEGER NOT NULL, `logoCheckedAt` INTEGER, `heroCheckedAt` INTEGER, "
                    + "PRIMARY KEY(`systemId`))",
            "CREATE TABLE IF NOT EXISTS `scrape_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scope` TEXT NOT NULL, "
                    + "`target` TEXT, `mode` TEXT NOT NULL, `priority` INTEGER NOT NULL, `askedBy` TEXT NOT NULL, `state` TEXT NOT NULL, "
                    + "`runWhilePaused` INTEGER NOT NULL, `total` INTEGER NOT NULL, `done` INTEGER NOT NULL, `found` INTEGER NOT NULL, "
                    + "`missing` INTEGER NOT NULL, `later` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `startedAt` INTEGER, "
                    + "`endedAt` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `game_attempt` (`gameId` INTEGER NOT NULL, `source` TEXT NOT NULL, `kind` TEXT NOT NULL, "
                    + "`result` TEXT NOT NULL, `at` INTEGER NOT NULL, PRIMARY KEY(`gameId`, `source`, `kind`))",
            "CREATE TABLE IF NOT EXISTS `collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `collection_games` (`collectionId` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, "
                    + "`addedAt` INTEGER NOT NULL, PRIMARY KEY(`collectionId`, `gameId`))",
            // The scrape sources' health (EntryCache's SourceHealthEntity).
            "CREATE TABLE IF NOT EXISTS `source_health` (`source` TEXT NOT NULL, `state` TEXT NOT NULL, `until` INTEGER, "
                    + "`message` TEXT, `checkedAt` INTEGER NOT NULL, `usedToday` INTEGER NOT NULL, `usedDay` INTEGER NOT NULL, "
                    + "`strikes` INTEGER NOT NULL, PRIMARY KEY(`source`))",
            // The library shows games whose files are reachable; hidden games stay in the view
            // (the hidden list reads it with hidden = 1).
            "CREATE VIEW `visible_games` AS SELECT * FROM games WHERE offline = 0",
    };

    /**
     * Volatile so the unlocked read in getInstance sees a fully built database once another thread
     * has published it.
     */
    private static volatile LibraryDatabase instance;

    private GameDao gameDao;

    /**
     * Double-checked lazy singleton: the fast path returns without locking once the instance
     * exists, and only the first callers contend for the class lock.
     */
    public static LibraryDatabase getInstance(Context context) {
        LibraryDatabase db = instance;
        if (db != null) {
            return db;
        }
        synchronized (LibraryDatabase.class) {
            // Checked again under the lock because another thread may have built the database
            // between the unlocked read and acquiring the lock.
            if (instance == null) {
                // Built with the application context, so the singleton keeps no reference to the
                // caller's shorter-lived context such as an activity.
                instance = new RoomDatabase.Builder<LibraryDatabase>(JvmClassMappingKt.getKotlinClass(LibraryDatabase.class), NAME,
                        LibraryDatabase::new, context.getApplicationContext()).build();
            }
            return instance;
        }
    }

    /**
     * Synchronized so concurrent first calls still create just one GameDao for this database.
     */
    public synchronized GameDao gameDao() {
        if (gameDao == null) {
            gameDao = new GameDao(this);
        }
        return gameDao;
    }

    /**
     * Passes an empty map as the first argument and maps the view to games. TABLES supplies the
     * tracked table names, so a write to games also invalidates queries on visible_games.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, Set<String>> viewTables = new HashMap<>();
        viewTables.put("visible_games", Collections.singleton("games"));
        return new InvalidationTracker(this, Collections.emptyMap(), viewTables, TABLES);
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // Version 1 with identical identity and legacy hash strings; Room records this hash when
        // it creates the database.
        return new RoomOpenDelegate(VERSION, "library-schema-1", "library-schema-1") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                for (String sql : SCHEMA) {
                    exec(connection, sql);
                }
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // The view is dropped before the tables because it selects from games.
                exec(connection, "DROP VIEW IF EXISTS `visible_games`");
                for (String table : TABLES) {
                    exec(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts change tracking on each open; without it, observed queries would not be
                // refreshed after writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Reports the schema as valid without inspecting the connection.
                return new ValidationResult(true, null);
            }
        };
    }

    @Override
    public void clearAllTables() {
        // Empties every table in TABLES; the view holds no rows of its own, so it needs no
        // clearing. The false argument tells Room the schema has no foreign keys.
        performClear(false, TABLES);
    }

    /**
     * Prepares one statement and steps it once, which is enough for DDL that returns no rows.
     * Try-with-resources closes the statement even when preparing or stepping throws.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
