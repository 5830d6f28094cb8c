/*
 * Joins list items into one string, with the separator, prefix, postfix and transform chosen
 * through bit flags. Also offers two helpers that always throw the named exception carrying the
 * given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils2 {
    public static String joinToString(List list, String str, TransformFunction transformFunction, int i) {
        // Each set bit of i overrides an argument: bit 1 replaces str with ", ", bit 2 drops the
        // "[\n\t" prefix, bit 4 drops the "\n]" postfix and bit 32 discards the transform; i = 7
        // over items a and b gives "a, b".
        if ((i & 1) != 0) {
            str = ", ";
        }
        String separator = str;
        String prefix = (i & 2) != 0 ? "" : "[\n\t";
        String postfix = (i & 4) != 0 ? "" : "\n]";
        if ((i & 32) != 0) {
            transformFunction = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            count++;
            // The separator goes before every item except the first, so a one-item list has none
            // and an empty list yields only prefix plus postfix.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transformFunction != null) {
                sb.append((CharSequence) transformFunction.transform(next));
            } else if (next == null || next instanceof CharSequence) {
                sb.append((CharSequence) next);
            } else {
                if (next instanceof Character) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append((CharSequence) next.toString());
                }
            }
        }
        sb.append((CharSequence) postfix);
        String joinToString = sb.toString();

        return joinToString;
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
