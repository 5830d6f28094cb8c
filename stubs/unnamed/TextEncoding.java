// Compile-time declaration of kotlin.text.Charsets under the name LauncherTask kind 2 reads it by:
// charset is its UTF_8, the charset the credentials' write (CoroutineTask2 kind 22) encodes the
// same values and key names with. Bound by src/main/mapping/TextEncoding.txt and dropped from the output.
package unnamed;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static Charset charset;
}
