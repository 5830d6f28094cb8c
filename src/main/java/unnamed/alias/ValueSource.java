package unnamed.alias;

/**
 * A value that ResumableCopy (CopyRunner.run's suspend frame) keeps across a suspension. Declared
 * nowhere in the first commit, which shows it there only as a field's type; other first-commit lines
 * give the name ValueSource to other things (a supplier, a provider, a holder, a flow), so that frame
 * imports this one.
 */
public final class ValueSource {
}
