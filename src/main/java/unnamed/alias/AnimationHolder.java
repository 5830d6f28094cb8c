package unnamed.alias;

/**
 * A value that PlayerResumeContinuationState (PlayerUtils.resume's suspend frame) keeps across a
 * suspension. Declared nowhere in the first commit, which shows it there only as a field's type; other
 * first-commit lines give the name AnimationHolder to other classes (an image loader, a node caching
 * its key and bounds), so that frame imports this one.
 */
public final class AnimationHolder {
}
