package unnamed;

/**
 * An entry of the home board that RequestTask's mode 0 selects in the board's settings. Missing
 * from the first commit; its users show no member, so it is only the type.
 */
public interface BoardEntry {
}
