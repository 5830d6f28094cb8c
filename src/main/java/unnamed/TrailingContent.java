package unnamed;

/**
 * A value a row composable takes (ComposeLambdaCall's ComposeSessionRow, PlayerInvoker's PlayerUtils.render).
 * Missing from the first commit; nothing reads it, so it is only the type.
 */
public final class TrailingContent {
}
