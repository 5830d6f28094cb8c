package unnamed;

/**
 * A grid's index actions (missing from the first commit; written from its one user,
 * FunctionReferenceAdapter, whose kinds 26 to 28 and default branch are references to its select,
 * activate and highlight of an index, whose results no line reads). No line implements it or shows
 * what the three do.
 */
public interface GridController {
    void select(int index);

    void activate(int index);

    void highlight(int index);
}
