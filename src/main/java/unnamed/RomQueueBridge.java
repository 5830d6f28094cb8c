/*
 * Talks to the com.zenvevio.romm package through its content provider, intents and a broadcast. It
 * reads the download queue and a version contract, and hands URIs to that package. Each call traps
 * any Throwable by wrapping it in an ep4, then checks for that type to return a fallback: false,
 * an empty list, nothing, or CompanionUnavailable. The methods are static and share only the two
 * provider URIs. queryContract calls isAppInstalled first, and readQueue builds on queryQueue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

/**
 * Client for the companion app's queue content provider and intents. Every call catches failures and
 * falls back to a benign value (empty queue, a status object, false).
 */
public final class RomQueueBridge {
   public static final RomQueueBridge INSTANCE = new RomQueueBridge();
   public static final Uri QUEUE_URI;
   public static final Uri CONTRACT_URI;

   static {
      QUEUE_URI = Uri.parse("content://com.zenvevio.romm.queue/queue");
      CONTRACT_URI = Uri.parse("content://com.zenvevio.romm.queue/contract");
   }

   /**
    * Any failure of the package lookup, such as the package not being present, is caught and read
    * as not installed.
    */
   public static boolean isAppInstalled(Context context) {
      Object packageInfo;
      try {
         packageInfo = context.getPackageManager().getPackageInfo("com.zenvevio.romm", 0);
      } catch (Throwable e) {
         packageInfo = new ep4(e);
      }
      return !(packageInfo instanceof ep4);
   }

   /**
    * Returns true only if startActivity returned without throwing. A failed URI grant is ignored,
    * and the launch still goes ahead.
    */
   public static boolean openApp(Context context, String uriToOpen, String screenHint) {
      Intent intent = new Intent("com.zenvevio.romm.action.OPEN").setPackage("com.zenvevio.romm");
      if (uriToOpen != null) {
         intent.setData(Uri.parse(uriToOpen));
         Uri data = intent.getData();
         try {
            // The grant is tried before the intent is sent, and a failure here is swallowed. The
            // same flag mask is still added to the intent.
            context.grantUriPermission("com.zenvevio.romm", data, 195);
         } catch (Throwable e) {
         }
         intent.addFlags(195);
      }

      if (screenHint != null) {
         intent.putExtra("screen", screenHint);
      }

      // This flag is set on every launch, whether or not a URI or screen hint was given.
      intent.addFlags(268435456);
      Object result;
      try {
         context.startActivity(intent);
         result = kotlin.Unit.INSTANCE;
      } catch (Throwable e) {
         result = new ep4(e);
      }
      return !(result instanceof ep4);
   }

   /**
    * Reads every row of the queue provider into QueuedGame objects in cursor order. A null cursor
    * or any exception, including a missing required column or a bad row, gives an empty list
    * rather than a partial one.
    */
   public static List queryQueue(Context context) {
      Object result;
      try {
         Cursor cursor = context.getContentResolver().query(QUEUE_URI, null, null, null, null);
         if (cursor == null) {
            result = null;
         } else {
            try {
               // getColumnIndexOrThrow makes any absent required column throw, which ends in the
               // empty-list fallback.
               int romIdColumn = cursor.getColumnIndexOrThrow("rom_id");
               int systemIdColumn = cursor.getColumnIndexOrThrow("system_id");
               int titleColumn = cursor.getColumnIndexOrThrow("title");
               int stateColumn = cursor.getColumnIndexOrThrow("state");
               int bytesDoneColumn = cursor.getColumnIndexOrThrow("bytes_done");
               int bytesTotalColumn = cursor.getColumnIndexOrThrow("bytes_total");
               int reasonColumn = cursor.getColumnIndexOrThrow("reason");
               // getColumnIndex returns -1 when the column is absent, and the check below reads
               // that as no file name.
               int fileNameColumn = cursor.getColumnIndex("file_name");
               List games = new java.util.ArrayList();
               while (cursor.moveToNext()) {
                  int romId = cursor.getInt(romIdColumn);
                  String systemId = cursor.getString(systemIdColumn);
                  String romTitle = cursor.getString(titleColumn);
                  Object parsedState;
                  try {
                     parsedState = DownloadState.valueOf(cursor.getString(stateColumn));
                  } catch (Throwable e) {
                     parsedState = new ep4(e);
                  }
                  // Unknown states fall back to QUEUED.
                  DownloadState queued = DownloadState.QUEUED;
                  if (parsedState instanceof ep4) {
                     parsedState = queued;
                  }
                  DownloadState state = (DownloadState) parsedState;
                  long bytesDone = cursor.getLong(bytesDoneColumn);
                  long bytesTotal = cursor.getLong(bytesTotalColumn);
                  String reasonName = cursor.getString(reasonColumn);
                  // An unknown reason name becomes null, the same as an absent one, so callers
                  // cannot tell the two cases apart.
                  DownloadFailureReason reason;
                  if (reasonName != null) {
                     Object parsedReason;
                     try {
                        parsedReason = DownloadFailureReason.valueOf(reasonName);
                     } catch (Throwable e) {
                        parsedReason = new ep4(e);
                     }
                     if (parsedReason instanceof ep4) {
                        parsedReason = null;
                     }
                     reason = (DownloadFailureReason) parsedReason;
                  } else {
                     reason = null;
                  }
                  // The file_name column is optional.
                  String fileName = fileNameColumn >= 0 && !cursor.isNull(fileNameColumn)
                        ? cursor.getString(fileNameColumn)
                        : null;
                  games.add(new QueuedGame(romId, systemId, romTitle, state, bytesDone, bytesTotal, reason, fileName));
               }
               result = games;
            } catch (Throwable e) {
               // closeFinally closes the cursor while keeping the original exception. That
               // exception is rethrown to the outer catch and turned into the empty list.
               kotlin.io.CloseableKt.closeFinally(cursor, e);
               throw e;
            }
            // Reached only on success, so the cursor is closed exactly once on either path.
            cursor.close();
         }
      } catch (Throwable e) {
         result = new ep4(e);
      }
      List list = (List) (result instanceof ep4 ? null : result);
      return list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
   }

   /**
    * Does nothing for a null URI. The broadcast goes out only if the grant succeeded. It names an
    * explicit receiver class and limits delivery to receivers holding the integration permission.
    * Send failures are swallowed.
    */
   public static void shareFolder(Context context, String folderTreeUri) {
      if (folderTreeUri != null) {
         Uri uri = Uri.parse(folderTreeUri);
         Object result;
         try {
            context.grantUriPermission("com.zenvevio.romm", uri, 195);
            result = kotlin.Unit.INSTANCE;
         } catch (Throwable e) {
            result = new ep4(e);
         }
         if (!(result instanceof ep4)) {
            Intent broadcast = new Intent("com.zenvevio.romm.action.SHARE_FOLDER")
                  .setClassName("com.zenvevio.romm", "com.zenvevio.romm.data.FolderGrantReceiver")
                  .setData(uri);
            try {
               context.sendBroadcast(broadcast, "com.zenvevio.permission.INTEGRATION");
            } catch (Throwable e) {
            }
         }
      }
   }

   /** The companion's queue by rom id. */
   public static java.util.Map<Integer, QueuedGame> readQueue(Context context) {
      // LinkedHashMap keeps cursor order. A repeated rom id keeps its first position but takes the
      // later row's value.
      java.util.Map<Integer, QueuedGame> byRom = new java.util.LinkedHashMap<>();
      for (Object row : queryQueue(context)) {
         QueuedGame game = (QueuedGame) row;
         byRom.put(game.romId, game);
      }
      return byRom;
   }

   /**
    * Maps the provider's first contract row to a status. It returns not installed when the package
    * is absent. It returns unavailable when there is no cursor, no row, an error, or a first
    * column below 1. It returns too new when the second column exceeds 1, and otherwise
    * compatible, carrying the third column. Example: (1, 2, s) gives CompanionTooNew, (1, 1, s)
    * gives CompanionCompatible(s), and (0, 1, s) stays CompanionUnavailable.
    */
   public static StatusOfCompanion queryContract(Context context) {
      if (!isAppInstalled(context)) {
         return CompanionNotInstalled.INSTANCE;
      }
      Object result;
      try {
         Cursor cursor = context.getContentResolver().query(CONTRACT_URI, null, null, null, null);
         if (cursor == null) {
            result = null;
         } else {
            try {
               if (!cursor.moveToFirst()) {
                  result = null;
               } else {
                  // Columns are read by position, not by name, and only the first row is used.
                  result = new kotlin.Triple(cursor.getInt(0), cursor.getInt(1), cursor.getString(2));
               }
            } catch (Throwable e) {
               kotlin.io.CloseableKt.closeFinally(cursor, e);
               throw e;
            }
            cursor.close();
         }
      } catch (Throwable e) {
         result = new ep4(e);
      }
      kotlin.Triple contract = (kotlin.Triple) (!(result instanceof ep4) ? result : null);
      StatusOfCompanion status = CompanionUnavailable.INSTANCE;
      if (contract == null) {
         return status;
      }
      int providerVersion = ((Number) contract.getFirst()).intValue();
      int schemaVersion = ((Number) contract.getSecond()).intValue();
      String androidContractVersion = (String) contract.getThird();
      if (providerVersion >= 1) {
         if (schemaVersion > 1) {
            status = CompanionTooNew.INSTANCE;
         } else {
            status = new CompanionCompatible(androidContractVersion);
         }
      }
      return status;
   }
}
