package unnamed;

/**
 * The systems' grid that GridRenderer.grid draws, which its restart block (SwitchedComposeLambda's
 * kind 4) carries (missing from the first commit, which shows it only as that type).
 */
public interface SystemGrid {
}
