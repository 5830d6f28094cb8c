package unnamed.alias;

/**
 * The sixth value the launcher's button takes (ComposeUiUtils.ListTile), as ListTileLambda, that
 * button's restart block, names it (ComposeLambda passes a ButtonIcon there; the other files' TextStyle
 * is a text style, a slot or a holder). Declared nowhere in the first commit; its lines only hold it
 * and hand it on, so it is a type only.
 */
public interface TextStyle {
}
