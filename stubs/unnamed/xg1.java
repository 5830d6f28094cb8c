package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Stands for kotlin.io.FilesKt under its obfuscated name: Z is writeBytes(file, bytes). */
public final class xg1 {
    private xg1() {
    }

    public static void Z(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
