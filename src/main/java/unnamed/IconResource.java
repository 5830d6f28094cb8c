package unnamed;

/**
 * The icon of UiUtils.labeledIcon, which ComposeSurfaceCall's mode 1 holds for its restart. Missing
 * from the first commit; its users show no member, so it is only the type.
 */
public interface IconResource {
}
