/*
 * Runs one of several small suspendable jobs, picked by the byte in state and fed by the objects
 * captured in input and extra. j builds a fresh task through u, which binds the continuation
 * passed to it, and for kinds 4 and 21 stores j's first argument in extra; j then runs that task's
 * w with unit. w switches on the same byte to do the work: writing or removing preference keys,
 * decrypting a password-protected keys file, saving a palette to Download, persisting a folder
 * grant, calling into setup or home view models, deleting listed paths, or passing the preferences
 * to the captured hp1. A kind missing from the three switches throws
 * UnsupportedOperationException.
 */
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

public final class SuspendTask extends lr5 implements vp1 {
   /**
    * Chooses the kind, and the same value must be handled in j, u and w, or the call ends in
    * UnsupportedOperationException.
    */
   public final byte state;
   public final Object input;
   /**
    * Left mutable because u fills it after construction for kinds 4 and 21, where it carries the
    * object passed to j.
    */
   public Object extra;

   /**
    * Always builds kind 18, with the list of paths as input and the suffix string as extra, which
    * is the order deleteFilesWithSuffix reads them in.
    */
   public SuspendTask(List list, String str, fm0 fm) {
      super(2, fm);
      this.state = (byte)18;
      this.input = list;
      this.extra = str;
   }

   /**
    * The argument order is extra then input, the reverse of the first constructor's list and
    * string.
    */
   public SuspendTask(Object extra, Object input, fm0 fm, byte state) {
      super(2, fm);
      this.state = state;
      this.extra = extra;
      this.input = input;
   }

   /**
    * Leaves extra null, and u sets it afterwards for kinds 4 and 21 before w runs.
    */
   public SuspendTask(byte state, fm0 fm, Object input) {
      super(2, fm);
      this.state = state;
      this.input = input;
   }

   @Override
   public final Object j(Object p1, Object p2) {
      e66 unit = e66.a;
      switch (this.state) {
         case 4: {
            yo3 preferences = (yo3)p1;
            ((SuspendTask)this.u((fm0)p2, preferences)).w(unit);
            return unit;
         }
         case 10: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 15: {
            ao0 scope = (ao0)p1;
            return ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
         }
         case 13: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 18: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 14: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 17: {
            ao0 scope = (ao0)p1;
            ((SuspendTask)this.u((fm0)p2, scope)).w(unit);
            return unit;
         }
         case 21: {
            yo3 preferences = (yo3)p1;
            ((SuspendTask)this.u((fm0)p2, preferences)).w(unit);
            return unit;
         }
         default:
            // The other kinds wait in SuspendTask.2.java.
            throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
      }
   }

   @Override
   public final fm0 u(fm0 $completion, Object $result) {
      switch (this.state) {
         case 4: {
            SuspendTask task = new SuspendTask((byte)4, $completion, (LinkedHashMap)this.input);
            task.extra = $result;
            return task;
         }
         case 10:
            return new SuspendTask((String)this.extra, (String)this.input, $completion, (byte)10);
         case 15:
            return new SuspendTask((DownloadRequest)this.extra, (Context)this.input, $completion, (byte)15);
         case 13:
            return new SuspendTask((SetupViewModel)this.extra, (Uri)this.input, $completion, (byte)13);
         case 14:
            return new SuspendTask((SetupViewModel)this.extra, (lp3)this.input, $completion, (byte)14);
         case 17:
            return new SuspendTask((HomeViewModel)this.extra, (lp3)this.input, $completion, (byte)17);
         case 18:
            return new SuspendTask((List)this.input, (String)this.extra, $completion);
         case 21: {
            SuspendTask task = new SuspendTask((byte)21, $completion, (hp1)this.input);
            task.extra = $result;
            return task;
         }
         default:
            throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
      }
   }

   @Override
   public final Object w(Object $result) {
      // Any throwable, checked or not, is passed on through rethrow unchanged rather than wrapped.
      try {
         e66 unit = e66.a;
         switch (this.state) {
            case 4: {
               yo3 preferences = (yo3)this.extra;
               j75.C($result);
               // Entries are visited in the LinkedHashMap's insertion order.
               for (Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)this.input).entrySet()) {
                  String key = (String)entry.getKey();
                  String value = (String)entry.getValue();
                  // A null value sends only the key to preferences.d, so preferences.f only ever
                  // receives non-null values.
                  if (value == null) {
                     preferences.d(new af4(key));
                     continue;
                  }
                  af4 preferenceKey = new af4(key);
                  preferences.f(preferenceKey, value);
               }
               return unit;
            }
            case 10: {
               j75.C($result);
               String content = (String)this.extra;
               String password = (String)this.input;
               xq2 json = KeyFileCodec.JSON;
               Object parsed;
               try {
                  // A parse that throws is caught and held as ep4, and the check below turns that
                  // into KeyFileException with code 1 instead of letting the parser's own
                  // exception escape.
                  parsed = (InfoPair)json.a((ts2)InfoPair.Companion.serializer(), wo5.K0(content).toString());
               } catch (Throwable e) {
                  parsed = new ep4(e);
               }
               if (fp4.a(parsed) != null) {
                  throw new KeyFileException((byte)1);
               }
               InfoPair file = (InfoPair)parsed;
               String format = file.format;
               String ciphertext = file.ciphertext;
               int version = file.version;
               KdfInfo kdf = file.kdf;
               ReadBytes cipherInfo = file.cipher;
               // The header checks run in order: format string, version, KDF name, cipher name,
               // then iteration bounds. A version above 1 throws with code 0, and every other
               // rejection here uses 1.
               if (!fp2.m(format, "clamshell-keys-encrypted")) {
                  throw new KeyFileException((byte)1);
               }
               if (version > 1) {
                  throw new KeyFileException((byte)0);
               }
               String kdfName = kdf.algorithm;
               String salt = kdf.salt;
               int iterations = kdf.iterations;
               if (fp2.m(kdfName, "PBKDF2-SHA256")) {
                  String cipherName = cipherInfo.algorithm;
                  String nonce = cipherInfo.nonce;
                  if (fp2.m(cipherName, "AES-256-GCM")) {
                     sn2 range = KeyFileCodec.ITERATION_RANGE;
                     int min = range.k;
                     int max = range.l;
                     // Both bounds are inclusive.
                     if (min <= iterations && iterations <= max) {
                        Object valid;
                        try {
                           // Salt must decode to 16 bytes and nonce to 12, and the ciphertext must
                           // exceed 16 bytes because the 128-bit GCM tag sits at its end. A decode
                           // error counts as invalid rather than escaping.
                           valid = KeyFileCodec.decode(salt).length == 16 && KeyFileCodec.decode(nonce).length == 12
                                 && KeyFileCodec.decode(ciphertext).length > 16;
                        } catch (Throwable e) {
                           valid = new ep4(e);
                        }
                        Boolean invalid = Boolean.FALSE;
                        if (!(Boolean)(valid instanceof ep4 ? invalid : valid)) {
                           throw new KeyFileException((byte)1);
                        }
                        // Decoded again here, because the earlier pass only validated the lengths.
                        byte[] saltBytes = KeyFileCodec.decode(salt);
                        byte[] nonceBytes = KeyFileCodec.decode(nonce);
                        byte[] encrypted = KeyFileCodec.decode(ciphertext);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // PBKDF2-HMAC-SHA256, single 32-byte block
                        Mac mac = Mac.getInstance("HmacSHA256");
                        // NFC makes the composed and decomposed forms of the same password derive
                        // the same key, for example é as one code point or as e plus a combining
                        // accent.
                        String normalized = Normalizer.normalize(password, Normalizer.Form.NFC);
                        byte[] passwordBytes = normalized.getBytes(e90.a);
                        mac.init(new SecretKeySpec(passwordBytes, "HmacSHA256"));
                        mac.update(saltBytes);
                        // The big-endian block index 1 appended to the salt yields the first
                        // PBKDF2 block, U1.
                        mac.update(new byte[]{0, 0, 0, 1});
                        byte[] block = mac.doFinal();
                        byte[] derived = Arrays.copyOf(block, block.length);
                        // U1 is already in derived, so iterations minus 1 more rounds follow. With
                        // iterations = 3, derived = U1 ^ U2 ^ U3, where each U is the HMAC of the
                        // one before it under the password key.
                        int rounds = iterations - 1;
                        for (int round = 0; round < rounds; round++) {
                           block = mac.doFinal(block);
                           int length = derived.length;
                           for (int k = 0; k < length; k++) {
                              derived[k] ^= block[k];
                           }
                        }
                        // Mode 2 is Cipher.DECRYPT_MODE, and the tag length is 128 bits.
                        cipher.init(2, new SecretKeySpec(derived, "AES"), new GCMParameterSpec(128, nonceBytes));
                        // the header fields are authenticated as associated data
                        Object[] header = new Object[7];
                        header[0] = file.format;
                        header[1] = Integer.valueOf(version);
                        header[2] = kdf.algorithm;
                        header[3] = Integer.valueOf(iterations);
                        header[4] = kdf.salt;
                        header[5] = cipherInfo.algorithm;
                        header[6] = cipherInfo.nonce;
                        // The seven fields are joined with | in this order, so changing the order,
                        // a field or the separator makes every existing file fail the tag check.
                        byte[] aad = cc0.s0(ul3.D(header), "|", null, null, null, 62).getBytes(e90.a);
                        cipher.updateAAD(aad);
                        byte[] plain;
                        try {
                           // doFinal checks the tag over the AAD and the ciphertext before it
                           // returns any plaintext.
                           plain = cipher.doFinal(encrypted);
                        } catch (AEADBadTagException e) {
                           throw new KeyFileException("Wrong password, or the file is damaged");
                        }
                        Object decoded;
                        try {
                           decoded = (DecodedEnvelope)json.a((ts2)DecodedEnvelope.Companion.serializer(), dp5.U(plain));
                        } catch (Throwable e) {
                           decoded = new ep4(e);
                        }
                        if (fp4.a(decoded) != null) {
                           throw new KeyFileException((byte)1);
                        }
                        DecodedEnvelope envelope = (DecodedEnvelope)decoded;
                        // The inner envelope repeats the format and version checks, under its own
                        // format name.
                        if (!fp2.m(envelope.format, "clamshell-keys")) {
                           throw new KeyFileException((byte)1);
                        }
                        if (envelope.version > 1) {
                           throw new KeyFileException((byte)0);
                        }
                        Map keys = envelope.keys;
                        LinkedHashMap filtered = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>)keys.entrySet()) {
                           String key = (String)entry.getKey();
                           String value = (String)entry.getValue();
                           // Only keys in ALLOWED_KEYS survive, and only when wo5.q0 is false for
                           // the value. Unknown keys are dropped silently, not reported.
                           if (KeyFileCodec.ALLOWED_KEYS.contains(key) && !wo5.q0(value)) {
                              filtered.put(entry.getKey(), entry.getValue());
                           }
                        }
                        // The result keeps the envelope's key order and stores each value as
                        // passed through wo5.K0.
                        int capacity = qe3.N0(filtered.size());
                        Map trimmed = new LinkedHashMap<>(capacity);
                        for (Map.Entry entry : (Set<Map.Entry>)filtered.entrySet()) {
                           trimmed.put(entry.getKey(), wo5.K0((String)entry.getValue()).toString());
                        }
                        return trimmed;
                     }
                  }
               }
               // Reached when the KDF name, cipher name or iteration count doesn't match.
               throw new KeyFileException((byte)1);
            }
            case 15: {
               Context context = (Context)this.input;
               j75.C($result);
               DownloadRequest request = (DownloadRequest)this.extra;
               // Only ASCII letters, digits, spaces, underscores and dashes remain, so "Ocean #1!"
               // becomes "Ocean 1", and each whitespace run then becomes one dash.
               String safeTitle = request.name.replaceAll("[^A-Za-z0-9 _-]", "");
               String dashed = wo5.K0(safeTitle).toString().replaceAll("\\s+", "-");
               // If nothing is left after the cleanup, the name falls back to palette.
               String fileName = (dashed.length() == 0 ? "palette" : dashed) + ".clamshell-palette";
               byte[] data = PaletteParser.toJson(request).getBytes(e90.a);
               try {
                  // MediaStore.Downloads exists from API 29, so older versions write the file
                  // straight into the public Download directory.
                  if (Build.VERSION.SDK_INT < 29) {
                     File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                     xg1.Z(new File(downloads, fileName), data);
                  } else {
                     ContentValues values = new ContentValues();
                     // These keys are the MediaStore display name, MIME type and relative path
                     // columns.
                     values.put("_display_name", fileName);
                     values.put("mime_type", "application/json");
                     values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                     Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                     // Insert and open can return null, which becomes an IOException. IOException
                     // is not caught below, so it leaves w.
                     if (uri == null) {
                        throw new IOException("Couldn't save to Download.");
                     }
                     OutputStream stream = context.getContentResolver().openOutputStream(uri);
                     if (stream == null) {
                        throw new IOException("Couldn't save to Download.");
                     }
                     try {
                        stream.write(data);
                     } catch (Throwable e) {
                        // On a write failure, stream is handed to fp2.z along with the error, and
                        // then the error is rethrown.
                        try {
                           throw e;
                        } catch (Throwable e2) {
                           fp2.z(stream, e);
                           throw e2;
                        }
                     }
                     // Closed only after a successful write.
                     stream.close();
                  }
                  return fileName;
               } catch (SecurityException e) {
                  Logger.warn("Clamshell isn't allowed to save to Download.");
                  return null;
               }
            }
            case 13: {
               j75.C($result);
               Context context = ((SetupViewModel)this.extra).context;
               Uri uri = (Uri)this.input;
               // Flag 3 is read plus write. Taking a persistable grant keeps the folder usable
               // across process and device restarts.
               context.getContentResolver().takePersistableUriPermission(uri, 3);
               return unit;
            }
            case 14: {
               j75.C($result);
               // markDone runs only when the lp3 value is false.
               if (!((Boolean)((lp3)this.input).getValue()).booleanValue()) {
                  ((SetupViewModel)this.extra).markDone(true);
               }
               return unit;
            }
            case 17: {
               j75.C($result);
               // reload runs only when the lp3 list is empty.
               if (((List)((lp3)this.input).getValue()).isEmpty()) {
                  ((HomeViewModel)this.extra).reload();
               }
               return unit;
            }
            case 18:
               return this.deleteFilesWithSuffix($result);
            case 21:
               return this.applyConfig($result);
            default:
               throw new UnsupportedOperationException("SuspendTask kind " + this.state + " is not built");
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally, and the throw keyword here only satisfies the compiler.
         throw rethrow(thrown);
      }
   }


   /**
    * extra is the object u stored from j's first argument, and it is handed to the captured hp1's
    * a method.
    */
   private final Object applyConfig(Object $result) {
      yo3 preferences = (yo3)this.extra;
      j75.C($result);
      ((hp1)this.input).a(preferences);
      return e66.a;
   }

   /**
    * Paths for which dp5.c0 holds are collected first and deleted in a second pass. File.delete's
    * result is ignored, so a path that can't be deleted is skipped silently, and a repeated path
    * is simply tried twice.
    */
   private final Object deleteFilesWithSuffix(Object $result) {
      j75.C($result);
      Iterable paths = (List)this.input;
      String suffix = (String)this.extra;
      ArrayList matching = new ArrayList<>();
      Iterator iterator = paths.iterator();
      while (iterator.hasNext()) {
         Object path = iterator.next();
         if (dp5.c0((String)path, suffix, false)) {
            matching.add(path);
         }
      }

      int size = matching.size();
      int i = 0;
      while (i < size) {
         String toDelete = (String)matching.get(i);
         i++;
         new File(toDelete).delete();
      }
      return e66.a;
   }

   /**
    * The cast to T is unchecked and erased at run time, so checked exceptions leave w without
    * being declared or wrapped. The RuntimeException return type lets callers write throw
    * rethrow(thrown).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
