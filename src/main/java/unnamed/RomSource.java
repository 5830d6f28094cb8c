package unnamed;

/**
 * A source of games among those RowBatchTask's kind 11 is handed; the RomM import runs when RomM is
 * among them. Missing from the first commit; ROMM is the one constant its lines name.
 */
public enum RomSource {
    ROMM
}
