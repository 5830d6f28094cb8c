package unnamed;

/**
 * The art source MenuItemFilter puts first when asked to (its default entry, held as the
 * DataFetcher it is). Missing from the first commit; its one user shows only that it is an art
 * source, so it is only that type.
 */
public interface CurrentDataFetcher extends DataFetcher {
}
