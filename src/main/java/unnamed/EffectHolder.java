package unnamed;

/**
 * The type NoOpEo2 implements without declaring anything (missing from the first commit, which
 * shows it only as that supertype).
 */
public interface EffectHolder {
}
