/*
 * Coroutine body that downloads an APK into the storage's updates directory and reports progress
 * along the way. It streams the HTTP body into a ".part" file, hashing the bytes and reporting
 * fractions in 0..1 to the listener as it goes. It then checks the digest against the expected
 * sha256, passes the partial file to Storage.verifyDownload, and renames it to the final ".apk"
 * name. A non-200 response, a hash mismatch or a failed rename throws DownloadException. Any
 * exception thrown propagates unchanged to the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String appName;
    public final String apkSuffix;
    public final Function1 listener;
    public final Storage storage;
    public final String url;
    public final int versionCode;
    public final String sha256;

    public DownloadTask(Storage storage, String appName, int versionCode, String url, String sha256, String apkSuffix, Function1 listener, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
        this.appName = appName;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.apkSuffix = apkSuffix;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return ((DownloadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadTask(this.storage, this.appName, this.versionCode, this.url, this.sha256, this.apkSuffix, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the resumed value carries a failure.
            ResultKt.throwOnFailure(obj);
            File file = new File(this.storage.getUpdatesDir(), this.appName + "-" + this.versionCode + ".apk");
            // Bytes go to this temporary name first, so the final file only appears after every
            // check has passed.
            File file2 = new File(this.storage.getUpdatesDir(), this.appName + "-" + this.versionCode + ".part");
            URLConnection openConnection = new URL(this.url).openConnection();
            // getClass() acts as a null check and throws NullPointerException if no connection was
            // returned.
            openConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            // Waits at most 15 s to connect and 30 s between reads.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(30000);
            try {
                if (httpURLConnection.getResponseCode() != 200) {
                    throw new DownloadException("Download failed");
                }
                // Is -1 when the server sends no length, which keeps progress at 0.
                long contentLengthLong = httpURLConnection.getContentLengthLong();
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = httpURLConnection.getInputStream();
                Function1 function1 = this.listener;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        byte[] buffer = new byte[65536];
                        long total = 0;
                        int lastPercent = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            messageDigest.update(buffer, 0, read);
                            long newTotal = read + total;
                            // Whole percent done; for example 250 of 1000 bytes gives 25, reported
                            // as 0.25f.
                            int percent = contentLengthLong > 0 ? (int) ((100 * newTotal) / contentLengthLong) : 0;
                            // The listener fires only when the percent changes, not once per 64
                            // KiB chunk, and never when the length is unknown.
                            if (percent != lastPercent) {
                                function1.invoke(new Float(percent / 100.0f));
                                lastPercent = percent;
                            }
                            total = newTotal;
                        }
                    } catch (Throwable e) {
                        // Closes the file while keeping the original exception as the primary one.
                        Objects2.closeFinally(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                } catch (Throwable e) {
                    Objects2.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
                byte[] digest = messageDigest.digest();
                digest.getClass();
                // The digest bytes are joined with no separator through FormatFunction and
                // compared, ignoring case, with the expected sha256.
                if (!ArrayUtils.joinToString(digest, "", new FormatFunction((byte) 12), 30).equalsIgnoreCase(this.sha256)) {
                    throw new DownloadException("Download was damaged");
                }
                // Runs after the hash check, so storage only inspects a file whose bytes match.
                this.storage.verifyDownload(file2, this.versionCode, this.apkSuffix);
                if (!file2.renameTo(file)) {
                    throw new DownloadException("Download failed");
                }
                // Returns the final file, which only exists after the rename succeeded.
                return file;
            } finally {
                httpURLConnection.disconnect();
                // On success the rename has already moved the part file, so this only removes
                // leftovers from a failed or aborted download.
                file2.delete();
            }
        } catch (Throwable t) {
            // Lets checked exceptions escape invokeSuspend without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
