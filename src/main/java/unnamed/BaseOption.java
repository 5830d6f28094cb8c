package unnamed;

/**
 * The base of the option values DurationOnly, LongWithFlag and TimedOption (missing from the first
 * commit, which shows it only as their superclass, built with no arguments).
 */
public abstract class BaseOption {
}
