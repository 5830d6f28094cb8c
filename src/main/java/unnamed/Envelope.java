package unnamed;

/**
 * What LayoutModifiers.homeEnvelope draws for the home view model, which its restart block
 * (SwitchedComposeLambda's kind 10) carries (missing from the first commit, which shows it only as
 * that type).
 */
public interface Envelope {
}
