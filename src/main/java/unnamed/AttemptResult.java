package unnamed;

/**
 * The outcome of a game's scrape attempt (GameAttempt.result), stored as its name: FOUND, LATER or
 * NOT_FOUND, the values EffectBlock reads back from the attempts table. Missing from the first
 * commit; written with those values.
 */
public enum AttemptResult {
    FOUND,
    LATER,
    NOT_FOUND
}
