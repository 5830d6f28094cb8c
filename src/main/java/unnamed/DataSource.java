package unnamed;

/**
 * An entry the home board shows as a card (GameTile for a game): its key, by which the board keeps
 * a card's remembered state with its entry, and the entry id it was made with. Missing from the
 * first commit; written from its implementer and callers (GameTile, GameGridContent,
 * HomeStateBuilder), with the members they use.
 */
public interface DataSource {
    String getKey();

    Long getEntryId();
}
