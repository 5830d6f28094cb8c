package unnamed;

/**
 * The options a field composable takes (PlayerInvoker's PlayerUtils.render). Missing from the first
 * commit; nothing reads it, so it is only the type.
 */
public final class FieldOptions {
}
