/*
 * Produces a value on demand, with the kind byte fixed at construction choosing which. The
 * possible values are a random UUID, the unit result, a map of names read from a bundled resource,
 * a color, the main activity's isVisible value, a main-thread Handler, false, null, or a 48
 * dimension for any unlisted kind. Kinds 6 to 11 and 14 to 17 throw IllegalArgumentException. Any
 * Throwable from a case passes through sneakyThrow unchanged, so the resource read's IOException
 * leaves provide without being wrapped or declared.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zenvevio.launcher.MainActivity;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

// ValueSource here is kotlin's Function0, provide its invoke (stubs/unnamed/alias/fn/ValueSource.java).
import unnamed.alias.fn.ValueSource;

public final class ValueProvider implements ValueSource {
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        try {
            switch (this.kind) {
                case 0:
                    // A new UUID is created on each call, so the value differs every time.
                    return UUID.randomUUID();
                case 1:
                    return UnitResult.INSTANCE;
                case 2:
                    return UnitResult.INSTANCE;
                case 3:
                    return UnitResult.INSTANCE;
                case 4:
                    {
                        // The resource is read afresh on every call of kind 4. A missing resource
                        // gives DefaultOverrides.EMPTY rather than an error.
                        InputStream resourceAsStream = ArcadeDetector.class.getResourceAsStream("/arcade_names.tsv");
                        Object names;
                        if (resourceAsStream == null) {
                            names = DefaultOverrides.EMPTY;
                        } else {
                            // The map and the reader buffer both start at 8192, so a large table
                            // is loaded without early resizing.
                            HashMap map = new HashMap<>(8192);
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader reader = new InputStreamReader(resourceAsStream, charset);
                            Closeable closeable = new BufferedReader(reader, 8192);
                            try {
                                LineSequence lines = new LineSequence(closeable, (byte) 0);
                                // Each line is "key<TAB>name"; blank lines and '#' comments are skipped
                                for (Iterator iterator = new OnceIterable(lines).iterator(); iterator.hasNext();) {
                                    String line = (String) iterator.next();
                                    if (line.length() == 0 || line.charAt(0) == '#') {
                                        continue;
                                    }
                                    // Searches from index 0. A line with no tab (-1) or a tab at
                                    // index 0 (an empty key) is skipped. So "a\tb" maps a to b,
                                    // while "\tb" is dropped.
                                    int tab = StringUtils.indexOf(line, '\t', 0, 6);
                                    if (tab > 0) {
                                        String key = line.substring(0, tab);
                                        tab++;
                                        // The name is everything after the first tab, including
                                        // any further tabs. A later line with the same key
                                        // replaces the earlier name.
                                        map.put(key, line.substring(tab));
                                    }
                                }
                            } catch (Throwable e) {
                                // On failure, the reader is closed through closeFinally with the
                                // error, and the error is rethrown. On success, it is closed after
                                // the loop.
                                try {
                                    throw e;
                                } finally {
                                    Objects2.closeFinally(closeable, e);
                                }
                            }
                            closeable.close();
                            names = map;
                        }
                        return names;
                    }
                case 5:
                    return new ColorValue(Coroutines.color(1308617531));
                case 12:
                    return MainActivity.isVisible;
                case 13:
                    return null;
                case 18:
                    return UnitResult.INSTANCE;
                case 19:
                    return UnitResult.INSTANCE;
                case 20:
                    return UnitResult.INSTANCE;
                case 21:
                    return UnitResult.INSTANCE;
                case 22:
                    // Each call builds a new Handler bound to the main looper.
                    return new Handler(Looper.getMainLooper());
                case 23:
                    return Boolean.FALSE;
                case 24:
                    return null;
                case 25:
                    return UnitResult.INSTANCE;
                case 26:
                    return UnitResult.INSTANCE;
                case 27:
                    return UnitResult.INSTANCE;
                case 28:
                    return UnitResult.INSTANCE;
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 14:
                case 15:
                case 16:
                case 17:
                    // These kinds (the serializers) wait in ValueProvider.2.java.
                    throw new IllegalArgumentException("ValueProvider kind " + this.kind);
                default:
                    // Any kind not listed above, such as 29, gives Dimension(48.0F).
                    return new Dimension(48.0F);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave as T. The RuntimeException return type
        // only lets callers write throw, since this never returns normally.
        throw (T) thrown;
    }
}
