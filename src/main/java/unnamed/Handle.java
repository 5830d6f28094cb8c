package unnamed;

/**
 * What a ClosableHolder closes (missing from the first commit, which shows only its close()).
 */
public interface Handle {
    void close();
}
