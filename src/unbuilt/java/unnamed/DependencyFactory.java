/*
 * Supplies a value on invoke, and the kind byte chooses which: list-of-string serializers, the
 * uptime clock, a main-thread handler, Unit, an initial state, float constants or a disk cache
 * configuration. Building it from a Worker fixes the kind at 16, which only throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.work.Worker;

import java.io.File;

public final class DependencyFactory implements Task {
    public final byte kind;

    public DependencyFactory(Worker worker) {
        this.kind = (byte) 16;
    }

    public DependencyFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 each build a new serializer instance on every call.
                return new ListOfSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ListOfSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ListOfSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ListOfSerializer(StringSerializer.INSTANCE);
            case 4:
                return Long.valueOf(SystemClock.uptimeMillis());
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new DefaultsFactory((byte) 11);
            case 9:
                return null;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return LocalState.INITIAL;
            case 12:
                return null;
            case 13:
                return null;
            case 14: {
                FileStore fileSystem = FileSystems.DEFAULT;
                FilePath cacheDirectory = FileSystems.BASE_DIRECTORY.resolve("coil3_disk_cache");
                // The size is set to 2% of the volume's block size times block count, clamped
                // between 10485760 and 262144000 bytes. For example, a 64 GiB volume gives about
                // 1.37 GB, which clamps to 262144000.
                long maxSize = 10485760L;
                try {
                    File file = cacheDirectory.toFile();
                    // The directory is created first so that StatFs has an existing path to query.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCount = statFs.getBlockCountLong();
                    maxSize = MathUtil.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keep the minimum size when the free space can't be read
                }
                return new DiskCacheConfig(maxSize, fileSystem, cacheDirectory);
            }
            case 15:
                return Unit.INSTANCE;
            case 16:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 17:
                return Float.valueOf(0.0f);
            case 18:
                return Float.valueOf(1.0f);
            // Any kind above 18 falls back to 0f, the same value as kind 17.
            default:
                return Float.valueOf(0.0f);
        }
    }
}
