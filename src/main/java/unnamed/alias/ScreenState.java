package unnamed.alias;

/**
 * The value that RenderAction (a restart block) hands on to the screen's render
 * (ScreenContent.render). Declared nowhere in the first commit, and its lines use it only as a
 * type. The tree's other ScreenState lines mean other things (a screen in LauncherTask.2, a pointer
 * scope in PointerDragHandler, a flow in StateRunner.kt); a Java file cannot alias a name, so
 * RenderAction imports this one.
 */
public final class ScreenState {
}
