package unnamed;

/**
 * The done callback a picked uri's handling is given; the lines only hold it.
 */
public interface NoArgCallback {
}
