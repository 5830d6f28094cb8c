/*
 * Resolves a few named charsets once, at class load, and keeps the platform default and a Shift
 * JIS charset as shared constants. A name the runtime does not support yields null instead of
 * failing class initialization.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHolder {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    /**
     * Null when the runtime lacks this charset, so callers must check before using it.
     */
    public static final Charset SHIFT_JIS = tryGetCharset("SJIS");

    static {
        tryGetCharset("GB2312");
        Charset eucJp = tryGetCharset("EUC_JP");
        Charset charset = SHIFT_JIS;
        if ((charset == null || !charset.equals(DEFAULT_CHARSET)) && eucJp != null) {
            eucJp.equals(DEFAULT_CHARSET);
        }
    }

    private static Charset tryGetCharset(String charsetName) {
        try {
            return Charset.forName(charsetName);
        } catch (UnsupportedCharsetException e) {
            return null;
        }
    }
}
