/*
 * Formats a throwable and its causes as text, and holds pattern rules for masking personal data.
 * throwableToString writes each throwable's class name, without its message, followed by its
 * frames. redactionRules pairs each regex with the token that replaces its matches: URLs with a
 * scheme, storage paths, volume-prefixed paths, email-like strings, and dotted or colon-separated
 * IP addresses.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.text.Regex;

public abstract class StackTraceRedactor {
    public static final List<Pair<Regex, String>> redactionRules = ListUtils.listOf(new Pair(new Regex("(?i)\\b[a-z][a-z0-9+.-]*://\\S+"), "<url>"), new Pair(new Regex("(?:/storage|/sdcard|/mnt|/data/media|/Android/data)(?:/\\S*)?"), "<path>"), new Pair(new Regex("\\b(?:primary|[0-9A-F]{4}-[0-9A-F]{4}):\\S+"), "<path>"), new Pair(new Regex("[\\w.+-]+@[\\w-]+\\.[\\w.-]+"), "<email>"), new Pair(new Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b"), "<ip>"), new Pair(new Regex("\\b(?:[0-9a-fA-F]{1,4}:){4,7}[0-9a-fA-F]{1,4}\\b"), "<ip>"));
    private static final int maxCauses = 8;
    private static final int maxFrames = 60;

    // Walks the cause chain, stopping at cycles or after maxCauses entries.
    public static String throwableToString(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        // Set membership uses Throwable's equals, which Throwable does not override, so the same
        // instance is detected by identity.
        HashSet seen = new HashSet();
        int i = 0;
        while (throwable != null && seen.add(throwable) && i < maxCauses) {
            Throwable current = throwable;
            if (i > 0) {
                sb.append("Caused by: ");
            }
            sb.append(current.getClass().getName());
            sb.append('\n');
            StackTraceElement[] stackTrace = current.getStackTrace();
            Iterable frames;
            // Example: a trace of 100 frames prints the first 60 as "at" lines, then "... 40
            // more". A trace of 60 or fewer frames prints all of them with no tail line.
            if (maxFrames >= stackTrace.length) {
                frames = ArraysKt.asIterable(stackTrace);
            } else {
                frames = Arrays.asList(ArraysKt.copyOfRange(stackTrace, 0, maxFrames));
            }
            Iterator it = frames.iterator();
            while (it.hasNext()) {
                sb.append("\tat ");
                sb.append((StackTraceElement) it.next());
                sb.append('\n');
            }
            if (stackTrace.length > maxFrames) {
                sb.append("\t... ");
                sb.append(stackTrace.length - maxFrames);
                sb.append(" more\n");
            }
            i++;
            throwable = current.getCause();
        }
        // Trimming drops the final newline. A null input yields an empty string.
        return StringUtils.trim(sb.toString()).toString();
    }
}
