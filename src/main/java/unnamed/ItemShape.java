package unnamed;

/**
 * The shape that RenderAction (a restart block) hands on to the screen's render
 * (ScreenContent.render). Declared nowhere in the first commit, and its lines use it only as a type.
 */
public final class ItemShape {
}
