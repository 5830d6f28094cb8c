/*
 * Reads a body of known length, stopping at bytesRemaining. s caps each read at the bytes still
 * expected and fails with ProtocolException when the stream ends early. Once the count reaches
 * zero it reports completion through b(gy1.l). When bytes remain, close tries to discard them
 * through im6.g with 100. If that fails, it marks the connection and reports dg2.f.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeoutSource extends yf2 {
   public long bytesRemaining;
   public final dg2 connection;

   public TimeoutSource(dg2 codec, bh2 url, long bytesRemaining) {
      super(codec, url);
      url.getClass();
      this.connection = codec;
      this.bytesRemaining = bytesRemaining;
      // A zero-length body completes at construction, so s returns -1 straight away.
      if (bytesRemaining == 0L) {
         this.b(gy1.l);
      }
   }

   @Override
   public final void close() {
      // m marks the source as closed, so a second close does nothing.
      if (!this.m) {
         if (this.bytesRemaining != 0L) {
            TimeZone utc = im6.a;
            TimeUnit.MILLISECONDS.getClass();

            boolean discarded = false;
            try {
               if (false) {
                  throw (IOException) null;
               }
               // An IOException from the discard is handled the same way as a false result.
               discarded = im6.g(this, 100);
            } catch (IOException e) {
            }

            if (!discarded) {
               this.connection.b.h();
               this.b(dg2.f);
            }
         }

         this.m = true;
      }
   }

   @Override
   public final long s(long byteCount, n30 sink) {
      try {
         sink.getClass();
         // A negative byteCount goes to a86.d, and 0 is returned only if that call returns.
         if (byteCount >= 0L) {
            if (!this.m) {
               long remaining = this.bytesRemaining;
               if (remaining == 0L) {
                  return -1L;
               } else {
                  // Never asks for more than remains: with 10 bytes left and a byteCount of 8192,
                  // at most 10 bytes are read.
                  long read = super.s(Math.min(remaining, byteCount), sink);
                  // An end of stream before the count reaches zero means the body was cut short.
                  // connection.b.h() and b(dg2.f) run before the exception is thrown.
                  if (read == -1L) {
                     this.connection.b.h();
                     ProtocolException exception = new ProtocolException("unexpected end of stream");
                     this.b(dg2.f);
                     throw exception;
                  } else {
                     this.bytesRemaining -= read;
                     // Hitting exactly zero reports completion once, and later calls return -1.
                     if (this.bytesRemaining == 0L) {
                        this.b(gy1.l);
                        return read;
                     } else {
                        return read;
                     }
                  }
               }
            } else {
               Logger.illegalState("closed");
               return 0L;
            }
         } else {
            a86.d(CommonUtils.concatLongString(byteCount, "byteCount < 0: "));
            return 0L;
         }
      } catch (Throwable undeclared) {
         // Lets checked exceptions from the read leave s unchanged, even though s does not declare
         // them.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions that the overridden method does not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the caught throwable itself is rethrown.
      throw (T) thrown;
   }
}
