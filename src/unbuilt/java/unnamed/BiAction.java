/*
 * Two-argument callback contract that combines a pair of values into a result.
 */
package unnamed;

public interface BiAction extends Modifier3 {
    Object applyPair(Object mine, Object theirs);
}
