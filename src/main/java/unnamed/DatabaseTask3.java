/*
 * Executes one of several small operations on a single input, picked by the byte kind and fed by
 * one string argument, both fixed at construction. transform switches on kind. Most branches
 * prepare a SQL statement on a Database, bind the argument as parameter 1, step the statement and
 * close it in a finally block, returning GameEntity, AppPreference or SystemPref rows, a Boolean,
 * a String list or a changed-row count. Other branches write or remove one SettingsMap key, set
 * SemanticsScope properties, filter a StateSnapshot, or combine the argument with an input String.
 * Any throwable leaves transform unchanged through rethrow.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.ArrayList;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Unit;

/**
 * Instances have no mutable state, so one instance can run transform repeatedly and each call
 * depends only on kind, argument and the input it receives. The input's runtime type must match
 * what the chosen branch casts it to, or the cast throws a ClassCastException.
 */
public final class DatabaseTask3 implements Transformer {
   // Selects which operation transform performs on its input.
   public final byte kind;
   /**
    * The only data the branches use besides their input. It is bound as SQL parameter 1 in every
    * database branch, stored as a settings value, used in semantics text, matched against snapshot
    * keys, or combined with a String input. It may be null; the settings branches for kinds 14, 15
    * and 17 treat null as a request to remove their key.
    */
   public final String argument;

   /**
    * Parameters arrive as (query, kind), the reverse of the field order. Swapping the two
    * arguments would not compile because their types differ, but passing the wrong string silently
    * changes which row or key is touched.
    */
   public DatabaseTask3(String query, byte kind) {
      this.kind = kind;
      this.argument = query;
   }

   /**
    * Runs for kind 11. Returns every visible_games row whose genre contains the argument as a
    * substring, sorted by sortTitle ignoring case, as a new list of GameEntity; the list is empty
    * when no row matches.
    */
   private final Object queryGamesByGenre(Object database) throws Exception {
      String genre = this.argument;
      ((Database)database).getClass();
      // The pattern is built inside SQL as '%' || ? || '%', so the argument needs no wrapping:
      // argument RPG becomes %RPG% and matches genre Action RPG. A % or _ inside the argument
      // still acts as a LIKE wildcard, SQLite's LIKE ignores ASCII case by default, and a row with
      // a NULL genre never matches.
      DatabaseCursor statement = ((Database)database).prepare("SELECT * FROM visible_games WHERE genre LIKE '%' || ? || '%' ORDER BY sortTitle COLLATE NOCASE");

      // Declared outside the try so it can be returned after the finally block has closed the
      // statement.
      ArrayList<GameEntity> result;
      try {
         // Parameter positions start at 1. This binds the single ? placeholder and must happen
         // before the first step call.
         statement.bindString(1, genre);
         // Every column position is looked up once here, before any row is read, and the same ints
         // are reused for every row in the loop below.
         int idIdx = dk3.k(statement, "id");
         int systemIdIdx = dk3.k(statement, "systemId");
         int titleIdx = dk3.k(statement, "title");
         int sortTitleIdx = dk3.k(statement, "sortTitle");
         int matchKeyIdx = dk3.k(statement, "matchKey");
         int fileNameIdx = dk3.k(statement, "fileName");
         int docUriIdx = dk3.k(statement, "documentUri");
         int sizeBytesIdx = dk3.k(statement, "sizeBytes");
         int lastModifiedIdx = dk3.k(statement, "lastModified");
         int regionsIdx = dk3.k(statement, "regions");
         int scanGenIdx = dk3.k(statement, "scanGeneration");
         int favoriteIdx = dk3.k(statement, "favorite");
         int lastPlayedAtIdx = dk3.k(statement, "lastPlayedAt");
         int playCountIdx = dk3.k(statement, "playCount");
         int descriptionIdx = dk3.k(statement, "description");
         int developerIdx = dk3.k(statement, "developer");
         int genreIdx = dk3.k(statement, "genre");
         int releaseYearIdx = dk3.k(statement, "releaseYear");
         int playersIdx = dk3.k(statement, "players");
         int ratingIdx = dk3.k(statement, "rating");
         int coverThumbIdx = dk3.k(statement, "coverThumbPath");
         int coverPathIdx = dk3.k(statement, "coverPath");
         int screenshotIdx = dk3.k(statement, "screenshotPath");
         int videoIdx = dk3.k(statement, "videoPath");
         int paletteColorIdx = dk3.k(statement, "paletteColor");
         int scrapedAtIdx = dk3.k(statement, "scrapedAt");
         int scrapeFailedIdx = dk3.k(statement, "scrapeFailed");
         int emuOverrideIdx = dk3.k(statement, "emulatorOverride");
         int launchOverrideIdx = dk3.k(statement, "launchDisplayOverride");
         int heroIdx = dk3.k(statement, "heroPath");
         int logoIdx = dk3.k(statement, "logoPath");
         int iconIdx = dk3.k(statement, "iconPath");
         int titlePathIdx = dk3.k(statement, "titlePath");
         int mediaSourcesIdx = dk3.k(statement, "mediaSources");
         int offlineIdx = dk3.k(statement, "offline");
         int playTimeIdx = dk3.k(statement, "playTimeMs");
         int playSessionsIdx = dk3.k(statement, "playSessions");
         int playStatusIdx = dk3.k(statement, "playStatus");
         int hiddenIdx = dk3.k(statement, "hidden");
         int discsIdx = dk3.k(statement, "discs");
         // Starts empty, so a query with no matching rows yields an empty list rather than null.
         ArrayList<GameEntity> list = new ArrayList<>();

         // Each successful step moves to the next result row; the loop ends when step returns
         // false after the last row.
         while(statement.step()) {
            // Columns read without an isNull check feed primitives or plain Strings directly; only
            // the columns tested with isNull below are turned into Java null explicitly.
            long id = statement.getLong(idIdx);
            String systemId = statement.getString(systemIdIdx);
            String title = statement.getString(titleIdx);
            String sortTitle = statement.getString(sortTitleIdx);
            String matchKey = statement.getString(matchKeyIdx);
            String fileName = statement.getString(fileNameIdx);
            String docUri = statement.getString(docUriIdx);
            long sizeBytes = statement.getLong(sizeBytesIdx);
            long lastModified = statement.getLong(lastModifiedIdx);
            // Nullable columns are tested with isNull first, so a SQL NULL becomes Java null
            // instead of whatever value the getter would return for it.
            String regions = statement.isNull(regionsIdx) ? null : statement.getString(regionsIdx);
            long scanGen = statement.getLong(scanGenIdx);
            // Flag columns hold integers: the long is narrowed to int and any nonzero result means
            // true, so 1 gives true and 0 gives false.
            boolean favorite = (int)statement.getLong(favoriteIdx) != 0;
            // Boxed as Long so that a NULL lastPlayedAt stays distinguishable from 0.
            Long lastPlayedAt = statement.isNull(lastPlayedAtIdx) ? null : statement.getLong(lastPlayedAtIdx);
            int playCount = (int)statement.getLong(playCountIdx);
            String description = statement.isNull(descriptionIdx) ? null : statement.getString(descriptionIdx);
            String developer = statement.isNull(developerIdx) ? null : statement.getString(developerIdx);
            String genreVal = statement.isNull(genreIdx) ? null : statement.getString(genreIdx);
            // releaseYear is read as a long, narrowed to int, then boxed; NULL stays null.
            Integer releaseYear = statement.isNull(releaseYearIdx) ? null : (int)statement.getLong(releaseYearIdx);
            String players = statement.isNull(playersIdx) ? null : statement.getString(playersIdx);
            // rating is read as a double and narrowed to float, so a stored 4.1 becomes the
            // nearest float value rather than exactly 4.1.
            Float rating = statement.isNull(ratingIdx) ? null : (float)statement.getDouble(ratingIdx);
            String coverThumb = statement.isNull(coverThumbIdx) ? null : statement.getString(coverThumbIdx);
            String coverPath = statement.isNull(coverPathIdx) ? null : statement.getString(coverPathIdx);
            String screenshot = statement.isNull(screenshotIdx) ? null : statement.getString(screenshotIdx);
            String video = statement.isNull(videoIdx) ? null : statement.getString(videoIdx);
            Integer paletteColor = statement.isNull(paletteColorIdx) ? null : (int)statement.getLong(paletteColorIdx);
            Long scrapedAt = statement.isNull(scrapedAtIdx) ? null : statement.getLong(scrapedAtIdx);
            boolean scrapeFailed = (int)statement.getLong(scrapeFailedIdx) != 0;
            String emuOverride = statement.isNull(emuOverrideIdx) ? null : statement.getString(emuOverrideIdx);
            String launchOverride = statement.isNull(launchOverrideIdx) ? null : statement.getString(launchOverrideIdx);
            String hero = statement.isNull(heroIdx) ? null : statement.getString(heroIdx);
            String logo = statement.isNull(logoIdx) ? null : statement.getString(logoIdx);
            String icon = statement.isNull(iconIdx) ? null : statement.getString(iconIdx);
            String titlePath = statement.isNull(titlePathIdx) ? null : statement.getString(titlePathIdx);
            String mediaSources = statement.isNull(mediaSourcesIdx) ? null : statement.getString(mediaSourcesIdx);
            boolean offline = (int)statement.getLong(offlineIdx) != 0;
            long playTimeMs = statement.getLong(playTimeIdx);
            int playSessions = (int)statement.getLong(playSessionsIdx);
            int playStatus = (int)statement.getLong(playStatusIdx);
            boolean hidden = (int)statement.getLong(hiddenIdx) != 0;
            String discs = statement.isNull(discsIdx) ? null : statement.getString(discsIdx);
            // GameEntity receives its 40 values by position, so this argument order must match its
            // constructor's parameter order; two adjacent String columns in the wrong order would
            // still compile and silently swap fields.
            list.add(
               new GameEntity(
                  id,
                  systemId,
                  title,
                  sortTitle,
                  matchKey,
                  fileName,
                  docUri,
                  sizeBytes,
                  lastModified,
                  regions,
                  scanGen,
                  favorite,
                  lastPlayedAt,
                  playCount,
                  description,
                  developer,
                  genreVal,
                  releaseYear,
                  players,
                  rating,
                  coverThumb,
                  coverPath,
                  screenshot,
                  video,
                  paletteColor,
                  scrapedAt,
                  scrapeFailed,
                  emuOverride,
                  launchOverride,
                  hero,
                  logo,
                  icon,
                  titlePath,
                  mediaSources,
                  offline,
                  playTimeMs,
                  playSessions,
                  playStatus,
                  hidden,
                  discs
               )
            );
         }

         result = list;
      } finally {
         // Closing in finally releases the statement even when binding, reading or building an
         // entity throws; the exception still propagates out to transform.
         statement.close();
      }

      return result;
   }

   /**
    * Runs for kind 15. A null argument removes SettingsKeys.glyphOverride from the map; any other
    * value is stored under that key.
    */
   private final Object bindNullableTextA(Object settings) {
      ((SettingsMap)settings).getClass();
      // Null is handled by removal rather than by storing null, so after this call the key is
      // either absent or holds a non-null string.
      if (this.argument == null) {
         ((SettingsMap)settings).remove(SettingsKeys.glyphOverride);
      } else {
         ((SettingsMap)settings).put(SettingsKeys.glyphOverride, this.argument);
      }

      return e66.a;
   }

   /**
    * Runs for kind 16 and writes the argument under SettingsKeys.themeId. Unlike the kind 14, 15
    * and 17 setters it has no null check, so a null argument is passed to put as it stands.
    */
   private final Object bindText(Object settings) {
      ((SettingsMap)settings).getClass();
      ((SettingsMap)settings).put(SettingsKeys.themeId, this.argument);
      return e66.a;
   }

   /**
    * Runs for kind 17 and follows the same rule as kind 15 for SettingsKeys.dataFolderUri: remove
    * the key on null, store the value otherwise.
    */
   private final Object bindNullableTextB(Object settings) {
      ((SettingsMap)settings).getClass();
      if (this.argument == null) {
         ((SettingsMap)settings).remove(SettingsKeys.dataFolderUri);
      } else {
         ((SettingsMap)settings).put(SettingsKeys.dataFolderUri, this.argument);
      }

      return e66.a;
   }

   /**
    * Runs for kind 18 with a String input. A non-empty input is appended to the argument, so
    * argument ab and input cd give abcd. An input that StringUtils.isEmpty accepts is replaced by
    * the argument when the argument is longer, so an empty input with argument ab gives ab. If the
    * argument is also empty, the input is returned.
    */
   private final Object mergeText(Object text) {
      String value = (String)text;
      // getClass throws a NullPointerException for a null input before StringUtils is called, so a
      // null input never reaches the empty branch.
      value.getClass();
      // A null argument throws a NullPointerException from length or concat, whichever branch
      // runs.
      return StringUtils.isEmpty(value)
         ? (value.length() < this.argument.length() ? this.argument : value)
         : this.argument.concat(value);
   }

   /**
    * Runs for kind 19. Returns the name column of every workname row whose work_spec_id equals the
    * argument, in the order SQLite yields them, since the query has no ORDER BY. An id with no
    * rows gives an empty list.
    */
   private final Object queryWorkNames(Object database) throws Exception {
      ((Database)database).getClass();
      DatabaseCursor statement = ((Database)database).prepare("SELECT name FROM workname WHERE work_spec_id=?");

      ArrayList<String> names;
      try {
         statement.bindString(1, this.argument);
         names = new ArrayList<>();

         while(statement.step()) {
            // Only one column is selected, so position 0 is the name column.
            names.add(statement.getString(0));
         }
      } finally {
         statement.close();
      }

      return names;
   }

   /**
    * Runs for kind 20. Executes the update and returns the count obtained from
    * SQLiteConnectionUtil.getTotalChangedRows for this connection.
    */
   private final Object cancelWorkSpec(Object database) throws Exception {
      ((Database)database).getClass();
      // Both SET expressions see the row's values from before the update, so the CASE tests the
      // old state even though state is assigned in the same statement. A row in state 1 gets
      // stop_reason 1, any other row gets -256, and both end in state 5.
      DatabaseCursor statement = ((Database)database).prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");

      int changed;
      try {
         statement.bindString(1, this.argument);
         // An UPDATE returns no rows, so one step executes it completely; the boolean result is
         // ignored.
         statement.step();
         // Read right after step and before close, with no other statement run in between inside
         // this method.
         changed = SQLiteConnectionUtil.getTotalChangedRows((Database)database);
      } finally {
         statement.close();
      }

      return changed;
   }

   /**
    * Runs for kind 21. Sets run_attempt_count to 0 on the workspec row whose id is the argument
    * and returns the changed-row count, obtained the same way as in kind 20.
    */
   private final Object resetRunAttemptCount(Object database) throws Exception {
      ((Database)database).getClass();
      DatabaseCursor statement = ((Database)database).prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");

      int changed;
      try {
         statement.bindString(1, this.argument);
         statement.step();
         changed = SQLiteConnectionUtil.getTotalChangedRows((Database)database);
      } finally {
         statement.close();
      }

      return changed;
   }

   /**
    * Dispatches on kind inside one try block. Every branch either returns a result or throws, and
    * any throwable from casts, null checks, SQL or helper methods is handed unchanged to rethrow.
    */
   @Override
   public final Object transform(Object input) {
      // Each branch casts the input and then calls getClass on it. A null input passes the cast
      // and then fails with a NullPointerException before any work starts; a non-null input of the
      // wrong type fails at the cast with a ClassCastException.
      try {
         // Bytes 0 through 21 select explicit cases. Every other byte value, including 22 and all
         // negative values, falls to the default branch.
         switch (this.kind) {
            // Cases 0 and 3 run the same code: they pass the scope and the raw argument to r55.b
            // and return e66.a.
            case 0:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, this.argument);
               return e66.a;
            // Answers whether at least one dependency row has the argument as its prerequisite_id.
            case 1: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");

               boolean hasDependents;
               try {
                  statement.bindString(1, this.argument);
                  // COUNT(*)>0 yields exactly one row holding 0 or 1, so two matching rows give 1
                  // and true. The && still yields false if step returns no row.
                  hasDependents = statement.step() && (int)statement.getLong(0) != 0;
               } finally {
                  statement.close();
               }

               return hasDependents;
            }
            // True when no dependency row for this work_spec_id points at a prerequisite whose
            // workspec state differs from 2. Prerequisites in states 2 and 2 give a count of 0 and
            // true; states 2 and 1 give 1 and false. A work spec with no dependency rows, or whose
            // prerequisite ids have no workspec row, also gives true.
            case 2: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");

               boolean prerequisitesDone;
               try {
                  statement.bindString(1, this.argument);
                  prerequisitesDone = statement.step() && (int)statement.getLong(0) != 0;
               } finally {
                  statement.close();
               }

               return prerequisitesDone;
            }
            case 3:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, this.argument);
               return e66.a;
            // Deletes every home_entries row whose packageName equals the argument and returns the
            // changed-row count from getTotalChangedRows. Finding no matching row is not an error.
            case 4: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("DELETE FROM home_entries WHERE packageName = ?");

               int deleted;
               try {
                  statement.bindString(1, this.argument);
                  statement.step();
                  // step runs the DELETE; the count is read before the statement is closed.
                  deleted = SQLiteConnectionUtil.getTotalChangedRows((Database)input);
               } finally {
                  statement.close();
               }

               return deleted;
            }
            // Looks up the app_prefs row for the package named by the argument and returns it as
            // an AppPreference, or null when there is none.
            case 5: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT * FROM app_prefs WHERE packageName = ?");

               AppPreference preference = null;
               try {
                  statement.bindString(1, this.argument);
                  int packageNameIdx = dk3.k(statement, "packageName");
                  int hiddenIdx = dk3.k(statement, "hidden");
                  int isGameIdx = dk3.k(statement, "isGame");
                  int lastOpenedAtIdx = dk3.k(statement, "lastOpenedAt");
                  // A single step is used, so only the first row is read and any further rows with
                  // the same packageName are ignored.
                  if (statement.step()) {
                     String packageName = statement.getString(packageNameIdx);
                     boolean hidden = (int)statement.getLong(hiddenIdx) != 0;
                     // isGame has three values: NULL stays null, 0 becomes FALSE and any other
                     // number TRUE. Callers must handle null separately from false.
                     Integer isGameValue = statement.isNull(isGameIdx) ? null : (int)statement.getLong(isGameIdx);
                     Boolean isGame = isGameValue != null ? Boolean.valueOf(isGameValue.intValue() != 0) : null;
                     Long lastOpenedAt = statement.isNull(lastOpenedAtIdx) ? null : statement.getLong(lastOpenedAtIdx);
                     preference = new AppPreference(packageName, hidden, isGame, lastOpenedAt);
                  }
               } finally {
                  statement.close();
               }

               return preference;
            }
            // Cases 6 and 7 are identical. Each passes the fixed label Letter rail to r55.b,
            // stores the argument as the state text and sets a polite live-region mode.
            case 6:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, "Letter rail");
               ((SemanticsScope)input).set(SemanticsKeys.stateText, this.argument);
               ((SemanticsScope)input).set(SemanticsKeys.liveRegionMode, PoliteMode.create());
               return e66.a;
            case 7:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, "Letter rail");
               ((SemanticsScope)input).set(SemanticsKeys.stateText, this.argument);
               ((SemanticsScope)input).set(SemanticsKeys.liveRegionMode, PoliteMode.create());
               return e66.a;
            // Returns the system_prefs row for the system id in argument as a SystemPref, or null
            // when none exists. Only systemId is read without a NULL check; emulatorId and
            // launchDisplay may be null.
            case 8: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT * FROM system_prefs WHERE systemId = ?");

               SystemPref record = null;
               try {
                  statement.bindString(1, this.argument);
                  int systemIdIdx = dk3.k(statement, "systemId");
                  int emulatorIdIdx = dk3.k(statement, "emulatorId");
                  int launchDisplayIdx = dk3.k(statement, "launchDisplay");
                  // One step only, so the first matching row is used and an empty result leaves
                  // record null.
                  if (statement.step()) {
                     String systemId = statement.getString(systemIdIdx);
                     String emulatorId = statement.isNull(emulatorIdIdx)
                        ? null
                        : statement.getString(emulatorIdIdx);
                     String launchDisplay = statement.isNull(launchDisplayIdx)
                        ? null
                        : statement.getString(launchDisplayIdx);
                     record = new SystemPref(systemId, emulatorId, launchDisplay);
                  }
               } finally {
                  statement.close();
               }

               return record;
            }
            // Returns all visible_games rows for the system id in argument, mapped field by field
            // exactly as in queryGamesByGenre. With no ORDER BY, the row order is whatever SQLite
            // produces, unlike case 10.
            case 9: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT * FROM visible_games WHERE systemId = ?");

               ArrayList<GameEntity> games;
               try {
                  // Binds the system id to the single placeholder before any row is stepped.
                  statement.bindString(1, this.argument);
                  int idIdx = dk3.k(statement, "id");
                  int systemIdIdx = dk3.k(statement, "systemId");
                  int titleIdx = dk3.k(statement, "title");
                  int sortTitleIdx = dk3.k(statement, "sortTitle");
                  int matchKeyIdx = dk3.k(statement, "matchKey");
                  int fileNameIdx = dk3.k(statement, "fileName");
                  int docUriIdx = dk3.k(statement, "documentUri");
                  int sizeBytesIdx = dk3.k(statement, "sizeBytes");
                  int lastModifiedIdx = dk3.k(statement, "lastModified");
                  int regionsIdx = dk3.k(statement, "regions");
                  int scanGenIdx = dk3.k(statement, "scanGeneration");
                  int favoriteIdx = dk3.k(statement, "favorite");
                  int lastPlayedAtIdx = dk3.k(statement, "lastPlayedAt");
                  int playCountIdx = dk3.k(statement, "playCount");
                  int descriptionIdx = dk3.k(statement, "description");
                  int developerIdx = dk3.k(statement, "developer");
                  int genreIdx = dk3.k(statement, "genre");
                  int releaseYearIdx = dk3.k(statement, "releaseYear");
                  int playersIdx = dk3.k(statement, "players");
                  int ratingIdx = dk3.k(statement, "rating");
                  int coverThumbIdx = dk3.k(statement, "coverThumbPath");
                  int coverPathIdx = dk3.k(statement, "coverPath");
                  int screenshotIdx = dk3.k(statement, "screenshotPath");
                  int videoIdx = dk3.k(statement, "videoPath");
                  int paletteColorIdx = dk3.k(statement, "paletteColor");
                  int scrapedAtIdx = dk3.k(statement, "scrapedAt");
                  int scrapeFailedIdx = dk3.k(statement, "scrapeFailed");
                  int emuOverrideIdx = dk3.k(statement, "emulatorOverride");
                  int launchOverrideIdx = dk3.k(statement, "launchDisplayOverride");
                  int heroIdx = dk3.k(statement, "heroPath");
                  int logoIdx = dk3.k(statement, "logoPath");
                  int iconIdx = dk3.k(statement, "iconPath");
                  int titlePathIdx = dk3.k(statement, "titlePath");
                  int mediaSourcesIdx = dk3.k(statement, "mediaSources");
                  int offlineIdx = dk3.k(statement, "offline");
                  int playTimeIdx = dk3.k(statement, "playTimeMs");
                  int playSessionsIdx = dk3.k(statement, "playSessions");
                  int playStatusIdx = dk3.k(statement, "playStatus");
                  int hiddenIdx = dk3.k(statement, "hidden");
                  int discsIdx = dk3.k(statement, "discs");
                  // Starts empty, so a system with no visible games yields an empty list.
                  ArrayList<GameEntity> list = new ArrayList<>();

                  // Reads rows until step returns false; each row becomes one GameEntity.
                  while(statement.step()) {
                     long id = statement.getLong(idIdx);
                     String systemId = statement.getString(systemIdIdx);
                     String title = statement.getString(titleIdx);
                     String sortTitle = statement.getString(sortTitleIdx);
                     String matchKey = statement.getString(matchKeyIdx);
                     String fileName = statement.getString(fileNameIdx);
                     String docUri = statement.getString(docUriIdx);
                     long sizeBytes = statement.getLong(sizeBytesIdx);
                     long lastModified = statement.getLong(lastModifiedIdx);
                     String regions = statement.isNull(regionsIdx)
                        ? null
                        : statement.getString(regionsIdx);
                     long scanGen = statement.getLong(scanGenIdx);
                     boolean favorite = (int)statement.getLong(favoriteIdx) != 0;
                     Long lastPlayedAt = statement.isNull(lastPlayedAtIdx)
                        ? null
                        : statement.getLong(lastPlayedAtIdx);
                     int playCount = (int)statement.getLong(playCountIdx);
                     String description = statement.isNull(descriptionIdx)
                        ? null
                        : statement.getString(descriptionIdx);
                     String developer = statement.isNull(developerIdx)
                        ? null
                        : statement.getString(developerIdx);
                     String genre = statement.isNull(genreIdx)
                        ? null
                        : statement.getString(genreIdx);
                     Integer releaseYear = statement.isNull(releaseYearIdx)
                        ? null
                        : (int)statement.getLong(releaseYearIdx);
                     String players = statement.isNull(playersIdx)
                        ? null
                        : statement.getString(playersIdx);
                     Float rating = statement.isNull(ratingIdx)
                        ? null
                        : (float)statement.getDouble(ratingIdx);
                     String coverThumb = statement.isNull(coverThumbIdx)
                        ? null
                        : statement.getString(coverThumbIdx);
                     String coverPath = statement.isNull(coverPathIdx)
                        ? null
                        : statement.getString(coverPathIdx);
                     String screenshot = statement.isNull(screenshotIdx)
                        ? null
                        : statement.getString(screenshotIdx);
                     String video = statement.isNull(videoIdx)
                        ? null
                        : statement.getString(videoIdx);
                     Integer paletteColor = statement.isNull(paletteColorIdx)
                        ? null
                        : (int)statement.getLong(paletteColorIdx);
                     Long scrapedAt = statement.isNull(scrapedAtIdx)
                        ? null
                        : statement.getLong(scrapedAtIdx);
                     boolean scrapeFailed = (int)statement.getLong(scrapeFailedIdx) != 0;
                     String emuOverride = statement.isNull(emuOverrideIdx)
                        ? null
                        : statement.getString(emuOverrideIdx);
                     String launchOverride = statement.isNull(launchOverrideIdx)
                        ? null
                        : statement.getString(launchOverrideIdx);
                     String hero = statement.isNull(heroIdx)
                        ? null
                        : statement.getString(heroIdx);
                     String logo = statement.isNull(logoIdx)
                        ? null
                        : statement.getString(logoIdx);
                     String icon = statement.isNull(iconIdx)
                        ? null
                        : statement.getString(iconIdx);
                     String titlePath = statement.isNull(titlePathIdx)
                        ? null
                        : statement.getString(titlePathIdx);
                     String mediaSources = statement.isNull(mediaSourcesIdx)
                        ? null
                        : statement.getString(mediaSourcesIdx);
                     boolean offline = (int)statement.getLong(offlineIdx) != 0;
                     long playTimeMs = statement.getLong(playTimeIdx);
                     int playSessions = (int)statement.getLong(playSessionsIdx);
                     int playStatus = (int)statement.getLong(playStatusIdx);
                     boolean hidden = (int)statement.getLong(hiddenIdx) != 0;
                     String discs = statement.isNull(discsIdx)
                        ? null
                        : statement.getString(discsIdx);
                     // The same positional order as in queryGamesByGenre; any change to
                     // GameEntity's parameters must be repeated in all three mapping loops.
                     list.add(
                        new GameEntity(
                           id,
                           systemId,
                           title,
                           sortTitle,
                           matchKey,
                           fileName,
                           docUri,
                           sizeBytes,
                           lastModified,
                           regions,
                           scanGen,
                           favorite,
                           lastPlayedAt,
                           playCount,
                           description,
                           developer,
                           genre,
                           releaseYear,
                           players,
                           rating,
                           coverThumb,
                           coverPath,
                           screenshot,
                           video,
                           paletteColor,
                           scrapedAt,
                           scrapeFailed,
                           emuOverride,
                           launchOverride,
                           hero,
                           logo,
                           icon,
                           titlePath,
                           mediaSources,
                           offline,
                           playTimeMs,
                           playSessions,
                           playStatus,
                           hidden,
                           discs
                        )
                     );
                  }

                  games = list;
               } finally {
                  // Releases the statement on both normal and exceptional exit from the loop.
                  statement.close();
               }

               return games;
            }
            // Same filter and mapping as case 9, but ordered by sortTitle with NOCASE collation.
            // NOCASE folds only ASCII letters, so Zelda and zelda sort together.
            case 10: {
               ((Database)input).getClass();
               DatabaseCursor statement = ((Database)input).prepare("SELECT * FROM visible_games WHERE systemId = ? ORDER BY sortTitle COLLATE NOCASE");

               ArrayList<GameEntity> games;
               try {
                  statement.bindString(1, this.argument);
                  int idIdx = dk3.k(statement, "id");
                  int systemIdIdx = dk3.k(statement, "systemId");
                  int titleIdx = dk3.k(statement, "title");
                  int sortTitleIdx = dk3.k(statement, "sortTitle");
                  int matchKeyIdx = dk3.k(statement, "matchKey");
                  int fileNameIdx = dk3.k(statement, "fileName");
                  int docUriIdx = dk3.k(statement, "documentUri");
                  int sizeBytesIdx = dk3.k(statement, "sizeBytes");
                  int lastModifiedIdx = dk3.k(statement, "lastModified");
                  int regionsIdx = dk3.k(statement, "regions");
                  int scanGenIdx = dk3.k(statement, "scanGeneration");
                  int favoriteIdx = dk3.k(statement, "favorite");
                  int lastPlayedAtIdx = dk3.k(statement, "lastPlayedAt");
                  int playCountIdx = dk3.k(statement, "playCount");
                  int descriptionIdx = dk3.k(statement, "description");
                  int developerIdx = dk3.k(statement, "developer");
                  int genreIdx = dk3.k(statement, "genre");
                  int releaseYearIdx = dk3.k(statement, "releaseYear");
                  int playersIdx = dk3.k(statement, "players");
                  int ratingIdx = dk3.k(statement, "rating");
                  int coverThumbIdx = dk3.k(statement, "coverThumbPath");
                  int coverPathIdx = dk3.k(statement, "coverPath");
                  int screenshotIdx = dk3.k(statement, "screenshotPath");
                  int videoIdx = dk3.k(statement, "videoPath");
                  int paletteColorIdx = dk3.k(statement, "paletteColor");
                  int scrapedAtIdx = dk3.k(statement, "scrapedAt");
                  int scrapeFailedIdx = dk3.k(statement, "scrapeFailed");
                  int emuOverrideIdx = dk3.k(statement, "emulatorOverride");
                  int launchOverrideIdx = dk3.k(statement, "launchDisplayOverride");
                  int heroIdx = dk3.k(statement, "heroPath");
                  int logoIdx = dk3.k(statement, "logoPath");
                  int iconIdx = dk3.k(statement, "iconPath");
                  int titlePathIdx = dk3.k(statement, "titlePath");
                  int mediaSourcesIdx = dk3.k(statement, "mediaSources");
                  int offlineIdx = dk3.k(statement, "offline");
                  int playTimeIdx = dk3.k(statement, "playTimeMs");
                  int playSessionsIdx = dk3.k(statement, "playSessions");
                  int playStatusIdx = dk3.k(statement, "playStatus");
                  int hiddenIdx = dk3.k(statement, "hidden");
                  int discsIdx = dk3.k(statement, "discs");
                  ArrayList<GameEntity> list = new ArrayList<>();

                  while(statement.step()) {
                     long id = statement.getLong(idIdx);
                     String systemId = statement.getString(systemIdIdx);
                     String title = statement.getString(titleIdx);
                     String sortTitle = statement.getString(sortTitleIdx);
                     String matchKey = statement.getString(matchKeyIdx);
                     String fileName = statement.getString(fileNameIdx);
                     String docUri = statement.getString(docUriIdx);
                     long sizeBytes = statement.getLong(sizeBytesIdx);
                     long lastModified = statement.getLong(lastModifiedIdx);
                     String regions = statement.isNull(regionsIdx)
                        ? null
                        : statement.getString(regionsIdx);
                     long scanGen = statement.getLong(scanGenIdx);
                     boolean favorite = (int)statement.getLong(favoriteIdx) != 0;
                     Long lastPlayedAt = statement.isNull(lastPlayedAtIdx)
                        ? null
                        : statement.getLong(lastPlayedAtIdx);
                     int playCount = (int)statement.getLong(playCountIdx);
                     String description = statement.isNull(descriptionIdx)
                        ? null
                        : statement.getString(descriptionIdx);
                     String developer = statement.isNull(developerIdx)
                        ? null
                        : statement.getString(developerIdx);
                     String genre = statement.isNull(genreIdx)
                        ? null
                        : statement.getString(genreIdx);
                     Integer releaseYear = statement.isNull(releaseYearIdx)
                        ? null
                        : (int)statement.getLong(releaseYearIdx);
                     String players = statement.isNull(playersIdx)
                        ? null
                        : statement.getString(playersIdx);
                     Float rating = statement.isNull(ratingIdx)
                        ? null
                        : (float)statement.getDouble(ratingIdx);
                     String coverThumb = statement.isNull(coverThumbIdx)
                        ? null
                        : statement.getString(coverThumbIdx);
                     String coverPath = statement.isNull(coverPathIdx)
                        ? null
                        : statement.getString(coverPathIdx);
                     String screenshot = statement.isNull(screenshotIdx)
                        ? null
                        : statement.getString(screenshotIdx);
                     String video = statement.isNull(videoIdx)
                        ? null
                        : statement.getString(videoIdx);
                     Integer paletteColor = statement.isNull(paletteColorIdx)
                        ? null
                        : (int)statement.getLong(paletteColorIdx);
                     Long scrapedAt = statement.isNull(scrapedAtIdx)
                        ? null
                        : statement.getLong(scrapedAtIdx);
                     boolean scrapeFailed = (int)statement.getLong(scrapeFailedIdx) != 0;
                     String emuOverride = statement.isNull(emuOverrideIdx)
                        ? null
                        : statement.getString(emuOverrideIdx);
                     String launchOverride = statement.isNull(launchOverrideIdx)
                        ? null
                        : statement.getString(launchOverrideIdx);
                     String hero = statement.isNull(heroIdx)
                        ? null
                        : statement.getString(heroIdx);
                     String logo = statement.isNull(logoIdx)
                        ? null
                        : statement.getString(logoIdx);
                     String icon = statement.isNull(iconIdx)
                        ? null
                        : statement.getString(iconIdx);
                     String titlePath = statement.isNull(titlePathIdx)
                        ? null
                        : statement.getString(titlePathIdx);
                     String mediaSources = statement.isNull(mediaSourcesIdx)
                        ? null
                        : statement.getString(mediaSourcesIdx);
                     boolean offline = (int)statement.getLong(offlineIdx) != 0;
                     long playTimeMs = statement.getLong(playTimeIdx);
                     int playSessions = (int)statement.getLong(playSessionsIdx);
                     int playStatus = (int)statement.getLong(playStatusIdx);
                     boolean hidden = (int)statement.getLong(hiddenIdx) != 0;
                     String discs = statement.isNull(discsIdx)
                        ? null
                        : statement.getString(discsIdx);
                     // Argument order must match GameEntity's constructor, as in the other two
                     // mapping loops.
                     list.add(
                        new GameEntity(
                           id,
                           systemId,
                           title,
                           sortTitle,
                           matchKey,
                           fileName,
                           docUri,
                           sizeBytes,
                           lastModified,
                           regions,
                           scanGen,
                           favorite,
                           lastPlayedAt,
                           playCount,
                           description,
                           developer,
                           genre,
                           releaseYear,
                           players,
                           rating,
                           coverThumb,
                           coverPath,
                           screenshot,
                           video,
                           paletteColor,
                           scrapedAt,
                           scrapeFailed,
                           emuOverride,
                           launchOverride,
                           hero,
                           logo,
                           icon,
                           titlePath,
                           mediaSources,
                           offline,
                           playTimeMs,
                           playSessions,
                           playStatus,
                           hidden,
                           discs
                        )
                     );
                  }

                  games = list;
               } finally {
                  // Closed in finally so a failing row read does not leave the statement open.
                  statement.close();
               }

               return games;
            }
            // Delegates to queryGamesByGenre, a substring match on genre instead of the exact
            // systemId match used by cases 9 and 10.
            case 11:
               return this.queryGamesByGenre(input);
            // Removes the entry whose key equals the argument from a StateSnapshot and returns the
            // result of StateSnapshot.copy. This branch builds a new list and a new map rather
            // than editing snapshot.items or snapshot.seen.
            case 12: {
               StateSnapshot snapshot = (StateSnapshot)input;
               snapshot.getClass();
               String id = this.argument;
               // items is only iterated, so the kept entries retain their relative order in
               // remaining.
               Iterable<?> items = snapshot.items;
               ArrayList<Object> remaining = new ArrayList<>();

               // Keep every entry except the one whose id matches the argument.
               for (Object item : items) {
                  // Each item is cast to NotificationInfo, so any other element type fails with a
                  // ClassCastException. A null argument matches nothing because equals(null) is
                  // false, so every item is kept.
                  if (!((NotificationInfo)item).key.equals(id)) {
                     remaining.add(item);
                  }
               }

               // MapsKt.minus returns a new map without the key, so an id absent from seen leaves
               // the map's content unchanged. The remaining arguments are passed to copy as they
               // stand.
               return StateSnapshot.copy(
                  snapshot,
                  remaining,
                  MapsKt.minus(snapshot.seen, id),
                  null,
                  0,
                  null,
                  null,
                  60
               );
            }
            // Builds the label by string concatenation, so argument abc gives QR code for abc and
            // a null argument gives QR code for null.
            case 13:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, "QR code for " + this.argument);
               return e66.a;
            // Kind 14 follows the same rule as kinds 15 and 17 for SettingsKeys.wallpaperPath:
            // null removes the key, any other value is stored.
            case 14:
               ((SettingsMap)input).getClass();
               if (this.argument == null) {
                  ((SettingsMap)input).remove(SettingsKeys.wallpaperPath);
               } else {
                  ((SettingsMap)input).put(SettingsKeys.wallpaperPath, this.argument);
               }

               return e66.a;
            // Kinds 15 through 21 delegate to private methods with the same input; each method
            // casts the input to the type it expects.
            case 15:
               return this.bindNullableTextA(input);
            case 16:
               return this.bindText(input);
            case 17:
               return this.bindNullableTextB(input);
            case 18:
               return this.mergeText(input);
            case 19:
               return this.queryWorkNames(input);
            case 20:
               return this.cancelWorkSpec(input);
            case 21:
               return this.resetRunAttemptCount(input);
            // Reached for kind 22 and any byte outside 0 to 21. Increments period_count by one on
            // the workspec row whose id is the argument and returns Unit.INSTANCE; an id with no
            // row changes nothing, and no count is returned.
            default: {
               ((Database)input).getClass();
               // The increment is computed inside SQL in a single statement, so no value is read
               // into Java first.
               DatabaseCursor statement = ((Database)input).prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");

               try {
                  statement.bindString(1, this.argument);
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. Writing throw before the call tells the compiler this
         // path ends, so transform needs no return after it and no throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased at run time, so the original throwable object is thrown as it
      // is. T is inferred as RuntimeException at the call site, which lets checked exceptions from
      // the helper methods leave transform without being declared.
      throw (T) thrown;
   }
}
