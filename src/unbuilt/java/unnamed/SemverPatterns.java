package unnamed;

public abstract class SemverPatterns {
    public static final Lazy lazyIdentifier = LazyKt.lazy(new IdentifierInit((byte) 16));

    /**
     * Identifiers of 1 to 40 alphanumerics, dots, plus signs or hyphens.
     */
    public static final PathParserHolder identifierPattern = new PathParserHolder("[0-9A-Za-z.+-]{1,40}");
}
