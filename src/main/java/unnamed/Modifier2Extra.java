package unnamed;

/** The trailing icon ScreenLauncher keeps and hands on to the row it recomposes; no line reads a member of it. */
public final class Modifier2Extra {
}
