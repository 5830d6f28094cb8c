package unnamed;

/** The first value PanelRenderer keeps and hands on (its textStyle field); no line reads a member of it. */
public final class bj2 {
}
