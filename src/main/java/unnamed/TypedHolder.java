/*
 * Holds a kind byte and two untyped slots, primary and secondary, whose meaning depends on that
 * kind; each method below casts the slots to the types one constructor puts there. The methods
 * here match document-tree folders to system definitions and scan them for games, retry failed
 * inserts as updates when the error is a uniqueness conflict, walk a context chain to a lifecycle,
 * and parse path-data text into command objects using a float buffer. Smaller helpers cover a key
 * size, a lazily fetched clipboard and a cache of package lookups. Callers must pair each method
 * with the matching constructor, for example the ContentResolver constructor for queryMediaItems
 * and collectMatches.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The methods that cast primary or secondary do not check kind first, so calling one on a holder
 * of another kind fails with ClassCastException.
 */
public final class TypedHolder {
   /**
    * Fixed role tag set by each constructor, for example 6 for the package-cache holder and 19 for
    * the folder scanner.
    */
   public final byte kind;
   /**
    * First slot; its type depends on kind, such as a ContentResolver, PackageManager, Context,
    * insert adapter or boxed key size.
    */
   public Object primary;
   /**
    * Second slot, often a buffer, cache or lookup set: the float array for path parsing, the
    * skipped-folder names for scans, the package lookup map or the cached ClipboardManager.
    */
   public Object secondary;

   /**
    * Returns the first system, in list order, that has a folder name equal to the tree root's name
    * ignoring case; a root named "SNES" matches a system listing "snes". An empty root name
    * returns null before the list is read, and null also comes back when nothing matches.
    */
   public static SystemDef findMatchingEntry(DocumentTree tree, List list) {
      String rootName = tree.getRoot().name.toLowerCase(Locale.ROOT);
      int length = rootName.length();
      Object match = null;
      if (length == 0) {
         return null;
      }

      Iterator iterator = list.iterator();

      outer:
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         List folderNames = ((SystemDef) candidate).folders;
         // A system with an empty folder list can never match, so the scan moves on to the next
         // one.
         if (folderNames != null && folderNames.isEmpty()) {
            continue;
         }

         Iterator folderIterator = folderNames.iterator();
         String folderName;
         // Running out of folders jumps to the next system; a lowercase name equal to the root's
         // ends this loop and records the system.
         do {
            if (!folderIterator.hasNext()) {
               continue outer;
            }

            folderName = ((String) folderIterator.next()).toLowerCase(Locale.ROOT);
         } while (!folderName.equals(rootName));

         match = candidate;
         break;
      }

      return (SystemDef) match;
   }

   /**
    * Maps system id to the real directory name for each direct child directory whose lowercased
    * name is a known folder. When two systems list the same folder, putIfAbsent keeps the one
    * earlier in the list; when two directories resolve to one system, only the first in child
    * order survives. Example: children "SNES" and "sfc" both claimed by system "snes" give
    * {snes=SNES}.
    */
   public static Map buildPackageMap(DocumentTree tree, List list) {
      MapBuilder builder = new MapBuilder();
      for (SystemDef system : (List<SystemDef>) list) {
         Iterator iterator = system.folders.iterator();
         while (iterator.hasNext()) {
            String folderName = ((String) iterator.next()).toLowerCase(Locale.ROOT);
            builder.putIfAbsent(folderName, system);
         }
      }

      Map byFolder = builder.build();
      Iterable children = tree.getRoot().getChildren();
      ArrayList directories = new ArrayList<>();
      for (Object child : children) {
         if (((SafDocument) child).isDirectory) {
            directories.add(child);
         }
      }

      ArrayList pairs = new ArrayList<>();
      int size = directories.size();
      int index = 0;
      int directoryIndex = 0;
      while (directoryIndex < size) {
         Object child = directories.get(directoryIndex);
         directoryIndex++;
         SafDocument directory = (SafDocument) child;
         // The lookup uses the lowercased name, but the pair keeps the original spelling.
         String name = directory.name.toLowerCase(Locale.ROOT);
         SystemDef system = (SystemDef) byFolder.get(name);
         Pair pair;
         if (system != null) {
            pair = new Pair(system.id, directory.name);
         } else {
            pair = null;
         }

         if (pair != null) {
            pairs.add(pair);
         }
      }

      // Deduplicating by id before toMap makes the first directory win; toMap alone would keep the
      // last pair for a repeated key.
      HashSet seenIds = new HashSet<>();
      ArrayList unique = new ArrayList<>();
      int pairCount = pairs.size();
      while (index < pairCount) {
         Object pair = pairs.get(index);
         index++;
         if (seenIds.add((String) ((Pair) pair).getFirst())) {
            unique.add(pair);
         }
      }

      return MapsKt.toMap(unique);
   }

   /**
    * Returns normally only when the message mentions "unique" in any case or contains either
    * numeric code; any other SQLException, including one with a null message, is rethrown
    * unchanged.
    */
   public static void ignoreDuplicateError(SQLException e) {
      String message = e.getMessage();
      if (message == null) {
         throw e;
      }

      // Only constraint violations are swallowed; the caller falls back to an update.
      if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false) && !StringsKt.contains(message, "1555", false)) {
         throw e;
      }
   }

   /**
    * Inserts each item in iteration order and, when ignoreDuplicateError accepts the failure,
    * updates that same item with the same statement instead; a null iterable does nothing. Any
    * other SQLException ends the loop, and items handled before it stay applied.
    */
   public void insertAll(Statement statement, Iterable items) {
      if (items != null) {
         for (Object item : items) {
            try {
               ((InsertAdapter) this.primary).insert(statement, item);
            } catch (SQLException e) {
               ignoreDuplicateError(e);
               ((UpdateAdapter) this.secondary).update(statement, item);
            }
         }
      }
   }

   /**
    * Single-item form of insertAll: primary must be the insert adapter and secondary the update
    * adapter.
    */
   public void insertOrUpdate(Statement statement, Object item) {
      try {
         ((InsertAdapter) this.primary).insert(statement, item);
      } catch (SQLException e) {
         ignoreDuplicateError(e);
         ((UpdateAdapter) this.secondary).update(statement, item);
      }
   }

   /**
    * Takes the view's context when the target is bound to a view, otherwise the request's context,
    * then unwraps ContextWrapper layers until one is a LifecycleHost and returns its lifecycle. If
    * a context that is not a wrapper is reached first, the result is null.
    */
   public static LifecycleTracker findActivityOwner(RequestContext request) {
      StatusListener target = request.target;
      Context context;
      if (target instanceof ViewBoundListener) {
         context = ((ViewBoundListener) target).getView().getContext();
      } else {
         context = request.context;
      }

      for (; !(context instanceof LifecycleHost); context = ((ContextWrapper) context).getBaseContext()) {
         if (!(context instanceof ContextWrapper)) {
            return null;
         }
      }

      return ((LifecycleHost) context).getLifecycle();
   }

   /**
    * True only for ordinals 1, 2 and 3; ordinal 0 and any later constant are rejected.
    */
   public static boolean isValidStatus(ConnectionStatus status) {
      int ordinal = status.ordinal();
      return ordinal == 1 || ordinal == 2 || ordinal == 3;
   }

   /**
    * Reads path-data text command by command: finds the next command letter, collects the numbers
    * after it into the float buffer in secondary, then turns them into command objects appended to
    * commands. Text with no letters adds nothing. Needs a holder whose secondary is a float array,
    * as TypedHolder(byte) makes for kind 14.
    */
   public void parsePathData(String pathData, ArrayList commands) {
      int end = pathData.length();
      int start;
      // Trims characters with code 32 or lower from both ends; end stays exclusive from here on.
      for (start = 0; start < end && Checks.compare(pathData.charAt(start), 32) <= 0; start++) {}
      for (; end > start && Checks.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}

      int count = 0;
      while (start < end) {
         int next;
         char command;
         // Advances start to the next command letter; if the text ends first, command becomes the
         // null character and the outer loop finishes.
         while (true) {
            next = start + 1;
            command = pathData.charAt(start);
            int lower = command | 0x20;
            // Any ASCII letter except 'e' (an exponent) starts a command.
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }

            if (next >= end) {
               command = '\0';
               break;
            }

            start = next;
         }

         if (command != '\0') {
            int lower = command | 0x20;
            // 'z' and 'Z' take no numbers, so number parsing is skipped for them.
            if (lower != 122) {
               for (; next < end && Checks.compare(pathData.charAt(next), 32) <= 0; next++) {}

               // Arcs take seven numbers per segment, with the fourth and fifth being flags.
               boolean isArc = lower == 97;
               count = 0;
               float value;
               // parseFloat packs the end index into the high 32 bits and the float bits into the
               // low 32 bits; NaN means no number was read, which ends the loop.
               do {
                  long result;
                  // The two arc flags are read as single characters.
                  if (isArc && 3 <= count % 7 && count % 7 < 5) {
                     // Limiting the read to one character lets flags be packed together: in "a5 5
                     // 0 1120 30", slots 3 and 4 read "1" and "1", then "20" and "30" fill slots 5
                     // and 6.
                     result = ItemMapper.parseFloat(next, Math.min(next + 1, end), pathData);
                  } else {
                     result = ItemMapper.parseFloat(next, end, pathData);
                  }

                  next = (int) (result >>> 32);
                  value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] args = (float[]) this.secondary;
                     int nextCount = count + 1;
                     args[count] = value;
                     // The buffer grows as soon as it is full rather than on the next write: with
                     // 64 slots, storing index 63 makes nextCount 64 and copies into a 128-slot
                     // array. The local args then goes stale, so each pass rereads secondary.
                     if (nextCount >= args.length) {
                        float[] grown = new float[nextCount * 2];
                        this.secondary = grown;
                        System.arraycopy(args, 0, grown, 0, args.length);
                     }

                     count = nextCount;
                  }

                  // Skips blanks and commas between numbers before the next parse.
                  for (; next < end && (Checks.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {}
               } while (next < end && !Float.isNaN(value));
            }

            // count now holds this command's numbers; each case consumes whole groups and ignores
            // a trailing partial group, so "L" with three numbers yields one line.
            float[] args = (float[]) this.secondary;
            int pairIndex = 2;
            switch (command) {
            case 'A':
               {
                  int last = count - 7;
                  for (int i = 0; i <= last; i += 7) {
                     commands.add(new ArcCommand(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                           Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                  }
                  break;
               }
            case 'C':
               {
                  int last = count - 6;
                  for (int i = 0; i <= last; i += 6) {
                     commands.add(new CurveCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                  }
                  break;
               }
            case 'H':
               {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     commands.add(new HorizontalCommand(args[i]));
                  }
                  break;
               }
            case 'L':
               {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     commands.add(new LineCommand(args[i], args[i + 1]));
                  }
                  break;
               }
            // The first pair becomes the move and later pairs become lines, so "M1 2 3 4" gives a
            // move to (1,2) and a line to (3,4); fewer than two numbers add nothing.
            case 'M':
               {
                  int last = count - 2;
                  if (last >= 0) {
                     commands.add(new MoveCommand(args[0], args[1]));
                     for (; pairIndex <= last; pairIndex += 2) {
                        commands.add(new LineCommand(args[pairIndex], args[pairIndex + 1]));
                     }
                  }
                  break;
               }
            case 'Q':
               {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     commands.add(new QuadCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               }
            case 'S':
               {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     commands.add(new SmoothCurveCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               }
            case 'T':
               {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     commands.add(new SmoothQuadCommand(args[i], args[i + 1]));
                  }
                  break;
               }
            case 'V':
               {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     commands.add(new VerticalCommand(args[i]));
                  }
                  break;
               }
            // Both close forms add the shared singleton and take no numbers.
            case 'Z':
            case 'z':
               {
                  commands.add(CloseCommand.INSTANCE);
                  break;
               }
            case 'a':
               {
                  int last = count - 7;
                  for (int i = 0; i <= last; i += 7) {
                     commands.add(new RelArcCommand(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                           Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                  }
                  break;
               }
            case 'c':
               {
                  int last = count - 6;
                  for (int i = 0; i <= last; i += 6) {
                     commands.add(new RelCurveCommand(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                  }
                  break;
               }
            case 'h':
               {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     commands.add(new RelHorizontalCommand(args[i]));
                  }
                  break;
               }
            case 'l':
               {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     commands.add(new RelLineCommand(args[i], args[i + 1]));
                  }
                  break;
               }
            // Relative form of 'M': pairs after the first become relative lines.
            case 'm':
               {
                  int last = count - 2;
                  if (last >= 0) {
                     commands.add(new RelMoveCommand(args[0], args[1]));
                     for (; pairIndex <= last; pairIndex += 2) {
                        commands.add(new RelLineCommand(args[pairIndex], args[pairIndex + 1]));
                     }
                  }
                  break;
               }
            case 'q':
               {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     commands.add(new RelQuadCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               }
            case 's':
               {
                  int last = count - 4;
                  for (int i = 0; i <= last; i += 4) {
                     commands.add(new RelSmoothCurveCommand(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               }
            case 't':
               {
                  int last = count - 2;
                  for (int i = 0; i <= last; i += 2) {
                     commands.add(new RelSmoothQuadCommand(args[i], args[i + 1]));
                  }
                  break;
               }
            case 'v':
               {
                  int last = count - 1;
                  for (int i = 0; i <= last; i++) {
                     commands.add(new RelVerticalCommand(args[i]));
                  }
                  break;
               }
            // Any other letter, such as 'B', throws; 'e' and 'E' never get here because the search
            // skips them as exponents.
            default:
               throw new IllegalArgumentException("Unknown command for: " + command);
            }

            // Resuming at next starts the search for the following command after the numbers just
            // read.
            start = next;
         } else {
            start = next;
         }
      }
   }

   /**
    * Scans a document tree for games. If the root folder itself names a system, only the root is
    * scanned; otherwise each direct child directory named after a system is scanned, in child
    * order. Progress events go to the repository's progress cell before each folder and once at
    * the end with no folder name. A null resolver in primary throws IllegalStateException.
    */
   public ArrayList queryMediaItems(Uri uri, List systems, ScanRelay progress) {
      LogHandle baseTotal = (LogHandle) progress.baseTotal;
      LogHandle baseCount = (LogHandle) progress.baseCount;
      ScanProgressHost repository = (ScanProgressHost) progress.repository;
      ContentResolver resolver = (ContentResolver) this.primary;
      if (resolver != null) {
         DocumentTree tree = new DocumentTree(resolver, uri);
         // Same folder-to-system index as buildPackageMap: lowercased names, with the first system
         // in list order keeping a shared folder.
         MapBuilder builder = new MapBuilder();
         for (SystemDef system : (List<SystemDef>) systems) {
            Iterator iterator = system.folders.iterator();
            while (iterator.hasNext()) {
               String folderName = ((String) iterator.next()).toLowerCase(Locale.ROOT);
               builder.putIfAbsent(folderName, system);
            }
         }

         Map byFolder = builder.build();
         SafDocument root = tree.getRoot();
         String rootName = root.name;
         ArrayList results = new ArrayList<>();
         LogHandle counter = new LogHandle();
         String rootKey = rootName.toLowerCase(Locale.ROOT);
         SystemDef rootSystem = (SystemDef) byFolder.get(rootKey);
         List matches;
         // A matching root wins outright, and its children are not checked against system folders.
         if (rootSystem != null) {
            matches = CollectionsKt.listOf(new Pair(rootSystem, root));
         } else {
            Iterable children = root.getChildren();
            ArrayList childMatches = new ArrayList<>();
            for (SafDocument child : (Iterable<SafDocument>) children) {
               Pair pair;
               if (child.isDirectory) {
                  String childKey = child.name.toLowerCase(Locale.ROOT);
                  SystemDef childSystem = (SystemDef) byFolder.get(childKey);
                  if (childSystem != null) {
                     pair = new Pair(childSystem, child);
                  } else {
                     pair = null;
                  }
               } else {
                  pair = null;
               }

               if (pair != null) {
                  childMatches.add(pair);
               }
            }

            matches = childMatches;
         }

         for (Pair match : (List<Pair>) matches) {
            SystemDef system = (SystemDef) match.getFirst();
            SafDocument folder = (SafDocument) match.getSecond();
            // current counts folders started, this one included, plus the base count; total is
            // items found so far plus the base total. Example: base count 3, base total 10, second
            // folder and 40 results give current 5 and total 50.
            int scanned = ++counter.value;
            int size = results.size();
            String folderName = folder.name;
            ProgressCell state = repository.progress;
            int current = scanned + baseCount.value;
            int total = size + baseTotal.value;
            ScanProgress scanProgress = new ScanProgress(current, total, folderName);
            ScanProgressEvent event = new ScanProgressEvent(scanProgress);
            // compareAndSet from null stores the event only when the cell is empty, so an event
            // not yet taken stays and this one is dropped.
            state.compareAndSet(null, event);
            Iterable extensions = system.extensions;
            ArrayList lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extensions, 10));
            for (String extension : (Iterable<String>) extensions) {
               lowered.add(extension.toLowerCase(Locale.ROOT));
            }

            // Lowercasing lets the set match the lowercased file suffixes in collectMatches.
            Set extensionSet = CollectionsKt.toSet(lowered);
            Iterable patterns = system.hide;
            ArrayList compiled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patterns, 10));
            for (String pattern : (Iterable<String>) patterns) {
               compiled.add(new NamePattern(pattern, 0));
            }

            // Passed to the filter; collectMatches asks filter.matchesFolders before treating a
            // directory as a game.
            boolean scanSubfolders = system.folderGames;
            ExtensionFilter filter = new ExtensionFilter(extensionSet, compiled, scanSubfolders);
            ArrayList found = new ArrayList<>();
            // Each system's items go into their own list first, so its order can be changed before
            // they join results.
            collectMatches(folder, system, filter, 0, found, new FolderProgressReporter(progress, counter, results, found, folder, (byte) 7));
            // Only the system with id "switch" has its items re-sorted, using the comparator built
            // here.
            if (Intrinsics.areEqual(system.id, "switch")) {
               found = new ArrayList<>(CollectionsKt.sortedWith(found, new ErrorResult((byte) 14)));
            }

            CollectionsKt.addAll(results, found);
         }

         // The final report uses the same sums with no folder name.
         int scanned = counter.value;
         int size = results.size();
         ProgressCell state = repository.progress;
         int current = scanned + baseCount.value;
         int total = size + baseTotal.value;
         ScanProgress scanProgress = new ScanProgress(current, total, null);
         ScanProgressEvent event = new ScanProgressEvent(scanProgress);
         state.compareAndSet(null, event);
         return results;
      }

      throw new IllegalStateException("ContentResolver is required for Uri operations");
   }

   /**
    * Adds one folder's games to out. Subfolders are searched as they come up in child order, so
    * their finds land before this folder's loose files. Names starting with "." are ignored;
    * directories are either games themselves or are searched further; files must pass the
    * extension set, the exclude patterns and a sibling check before variant grouping. Needs
    * secondary to be the skipped-folder set made by the ContentResolver constructor.
    */
   public void collectMatches(SafDocument folder, SystemDef system, ExtensionFilter filter, int depth, ArrayList out, FolderProgressReporter reporter) {
      List children = folder.getChildren();
      Set baseSet = NameMatching.baseSet;
      ArrayList files = new ArrayList<>();
      Iterator iterator = children.iterator();
      while (iterator.hasNext()) {
         Object child = iterator.next();
         if (!((SafDocument) child).isDirectory) {
            files.add(child);
         }
      }

      ArrayList fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
      int fileCount = files.size();
      int fileIndex = 0;
      while (fileIndex < fileCount) {
         Object file = files.get(fileIndex);
         fileIndex++;
         fileNames.add(((SafDocument) file).name);
      }

      // Holds the names of this folder's plain files, so hasSibling can test each candidate
      // against the names beside it.
      Set nameSet = NameMatching.toNameSet(fileNames);
      ArrayList candidates = new ArrayList<>();
      for (SafDocument child : (List<SafDocument>) children) {
         String name = child.name;
         String uri = child.uri;
         if (!StringsKt.startsWith(name, ".", false)) {
            // A name with no dot gives an empty extension; "Game.SFC" gives "sfc".
            String extension = StringsKt.substringAfterLast(name, '.', "");
            Locale locale = Locale.ROOT;
            String lowerExtension = extension.toLowerCase(locale);
            if (child.isDirectory) {
               // A directory counts as a game when folder matching is on and its suffix is a
               // listed extension; such a directory is not searched.
               if (filter.matchesFolders() && filter.getExtensions().contains(lowerExtension)) {
                  if (!filter.isExcluded(name)) {
                     out.add(new ChannelGame(system.id, uri, child.name, child.length, child.lastModified));
                  }
               } else if (depth < 3) {
                  // Folder names that are never descended into.
                  Set skippedFolders = (Set) this.secondary;
                  String lowerName = name.toLowerCase(locale);
                  // The search stops below depth 3: starting at 0 for a system folder, folders at
                  // depths 1, 2 and 3 are scanned, but a depth-3 folder's subfolders are not.
                  if (!skippedFolders.contains(lowerName)) {
                     collectMatches(child, system, filter, depth + 1, out, reporter);
                  }
               }
            } else if (filter.getExtensions().contains(lowerExtension) && !filter.isExcluded(name) && !NameMatching.hasSibling(name, nameSet)) {
               candidates.add(new ChannelGame(system.id, uri, child.name, child.length, child.lastModified));
            }
         }
      }

      // groupVariants returns each candidate with an optional variant label, which is copied onto
      // the game when present.
      ArrayList grouped = NameMatching.groupVariants(candidates, new ErrorResult((byte) 15), new ErrorResult((byte) 16));
      int groupedCount = grouped.size();
      int groupedIndex = 0;
      while (groupedIndex < groupedCount) {
         Object item = grouped.get(groupedIndex);
         groupedIndex++;
         Pair pair = (Pair) item;
         ChannelGame game = (ChannelGame) pair.getFirst();
         String variant = (String) pair.getSecond();
         if (variant != null) {
            game = ChannelGame.withVariant(game, variant);
         }

         out.add(game);
         // report fires when out reaches a multiple of 50 here; games added by the search of
         // subfolders or as folders do not trigger it at the moment they are added.
         if (out.size() % 50 == 0) {
            reporter.report();
         }
      }
   }

   /**
    * Locks the package cache map, the same monitor resolveLaunchTargets holds, so a clear cannot
    * fall between a lookup and its store.
    */
   public void clearCache() {
      synchronized ((LinkedHashMap) this.secondary) {
         ((LinkedHashMap) this.secondary).clear();
      }
   }

   /**
    * Accepts only 16 or 32 and stores it boxed in primary for buildParams; 24, for example, throws
    * and leaves the old value.
    */
   public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
      if (keySize != 16 && keySize != 32) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
               Integer.valueOf(keySize)));
      }

      this.primary = keySize;
   }

   /**
    * Looks up the clipboard service from the Context in primary on first use and caches it in
    * secondary for later calls.
    */
   public ClipboardManager getClipboard() {
      ClipboardManager clipboard = (ClipboardManager) this.secondary;
      if (clipboard == null) {
         Object systemService = ((Context) this.primary).getSystemService("clipboard");
         clipboard = (ClipboardManager) systemService;
         this.secondary = clipboard;
      }

      return clipboard;
   }

   /**
    * Sets kind and one slot; secondary stays null until a method fills it.
    */
   public TypedHolder(Object primary, byte kind) {
      this.kind = kind;
      this.primary = primary;
   }

   public TypedHolder(Object primary, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Package-cache holder: primary is the PackageManager that resolveLaunchTargets queries, and
    * secondary maps lookup keys to results.
    */
   public TypedHolder(Context context) {
      this.kind = 6;
      this.primary = context.getPackageManager();
      this.secondary = new LinkedHashMap<>();
   }

   /**
    * Scanner holder: secondary lists folder names that collectMatches never searches, compared
    * after lowercasing.
    */
   public TypedHolder(ContentResolver resolver) {
      this.kind = 19;
      this.primary = resolver;
      this.secondary = ArraysKt.toSet(new String[]{"media", "images", "videos", "manuals", "downloaded_media", "snap", "boxart", "bios"});
   }
   /**
    * Sets only kind; both slots start null.
    */
   public TypedHolder(byte kind, boolean unused) {
      this.kind = kind;
   }
}
