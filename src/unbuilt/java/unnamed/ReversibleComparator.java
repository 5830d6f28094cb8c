package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator() {}

    /**
     * Wraps this comparator in a {@link ReversedComparator}.
     *
     * @return new wrapping comparator.
     */
    public ReversibleComparator invert() {
        // Each call allocates a fresh wrapper around this comparator; nothing is cached.
        return new ReversedComparator(this);
    }

    public ReversibleComparator(int i) {}

}
