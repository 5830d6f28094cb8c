package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.alias.PaletteParser;
import unnamed.alias.ao0;
import unnamed.alias.fm0;
import unnamed.alias.lr5;

import sun.misc.Unsafe;

/**
 * Each instance runs one of 25 bodies picked by state: 0 to 23 by number, and any other value runs
 * the last branch, which u creates with state 24. The meaning of input and extra depends on state,
 * and the casts in j, u and w must agree for every state.
 */
public final class SuspendTask extends lr5 implements vp1 {
   public final byte state;
   public final Object input;
   public Object extra;

   /**
    * Always creates state 18, where input is the list of paths and extra is the suffix that
    * deleteFilesWithSuffix reads.
    */
   public SuspendTask(List list, String str, fm0 fm) {
      super(2, fm);
      this.state = (byte)18;
      this.input = list;
      this.extra = str;
   }

   /**
    * The argument order is extra, input, completion, state, which differs from the other two
    * constructors. Swapping the first two only shows up later as a ClassCastException in w.
    */
   public SuspendTask(Object extra, Object input, fm0 fm, byte state) {
      super(2, fm);
      this.state = state;
      this.extra = extra;
      this.input = input;
   }

   /**
    * Leaves extra null. For states 1, 2, 3, 4, 5, 8, 9, 12, 16 and 21, u fills it with its second
    * argument after construction.
    */
   public SuspendTask(byte state, fm0 fm, Object input) {
      super(2, fm);
      this.state = state;
      this.input = input;
   }

   /**
    * p1 must already have the type that u and w cast it to for this state. Several states return
    * unit no matter what w produced; the others pass w's result through.
    */
   @Override
   public final Object j(Object p1, Object p2) {
      e66 unit = e66.a;
      switch (this.state) {
         case 15: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         default:
            // The other kinds wait in SuspendTask.2.java.
            throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
      }
   }

   /**
    * Builds a fresh instance with the same state, bound to $completion. Captured fields are
    * carried over with the same types that w casts them to.
    */
   @Override
   public final fm0 u(fm0 $completion, Object $result) {
      switch (this.state) {
         case 15:
            return new SuspendTask((DownloadRequest)this.extra, (Context)this.input, $completion, (byte)15);
         default:
            throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
      }
   }

   /**
    * Any Throwable from a branch leaves through rethrow with its original type, so checked
    * exceptions such as IOException reach the caller unwrapped.
    */
   @Override
   public final Object w(Object $result) {
      try {
         e66 unit = e66.a;
         switch (this.state) {
            case 15: {
               Context context = (Context)this.input;
               j75.C($result);
               DownloadRequest request = (DownloadRequest)this.extra;
               // Everything outside letters, digits, space, underscore and hyphen is dropped, and
               // whitespace runs become one hyphen. For example, "Sunset #1" becomes
               // "Sunset-1.clamshell-palette".
               String safeTitle = request.name.replaceAll("[^A-Za-z0-9 _-]", "");
               String dashed = wo5.K0(safeTitle).toString().replaceAll("\\s+", "-");
               // A name with nothing left falls back to "palette".
               String fileName = (dashed.length() == 0 ? "palette" : dashed) + ".clamshell-palette";
               byte[] data = PaletteParser.toJson(request).getBytes(e90.a);
               // Only SecurityException is turned into null. An IOException from either path
               // propagates to the caller.
               try {
                  // Before API 29 the file is written straight into the public Download directory;
                  // from 29 on it goes through MediaStore.Downloads.
                  if (Build.VERSION.SDK_INT < 29) {
                     File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                     xg1.Z(new File(downloads, fileName), data);
                  } else {
                     ContentValues values = new ContentValues();
                     values.put("_display_name", fileName);
                     values.put("mime_type", "application/json");
                     values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                     Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                     if (uri == null) {
                        throw new IOException("Couldn't save to Download.");
                     }
                     OutputStream stream = context.getContentResolver().openOutputStream(uri);
                     if (stream == null) {
                        throw new IOException("Couldn't save to Download.");
                     }
                     // A failed write is rethrown after fp2.z gets the stream and the error; close
                     // is reached only after a successful write.
                     try {
                        stream.write(data);
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } catch (Throwable e2) {
                           fp2.z(stream, e);
                           throw e2;
                        }
                     }
                     stream.close();
                  }
                  return fileName;
               } catch (SecurityException e) {
                  Logger.warn("Clamshell isn't allowed to save to Download.");
                  return null;
               }
            }
            default:
               throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }


   /**
    * T is erased, so this cast never fails and the original Throwable is thrown as is. The
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}