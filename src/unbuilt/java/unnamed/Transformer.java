package unnamed;

/**
 * An untyped transform: input and result are plain Object, so callers must cast.
 */
public interface Transformer extends rp1 {
    Object transform(Object obj);
}
