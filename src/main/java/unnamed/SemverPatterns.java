package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;

public abstract class SemverPatterns {
    public static final Lazy lazyIdentifier = LazyKt.lazy(new IdentifierInit((byte) 16));

    /**
     * Identifiers of 1 to 40 alphanumerics, dots, plus signs or hyphens.
     */
    public static final Regex identifierPattern = new Regex("[0-9A-Za-z.+-]{1,40}");
}
