package unnamed;

/**
 * A report's content, as ShareReport (a report's text to share) implements it. Missing from the
 * first commit; its one user shows no member, so it is only the type.
 */
public interface ReportContent {
}
