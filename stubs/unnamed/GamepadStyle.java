package unnamed;

// Compile-time declaration of the app's ConsoleType (the controller family whose labels the glyphs
// show) under the name platformTabs gives it (src/main/mapping/GamepadStyle.txt); dropped from the output.
public final class GamepadStyle {
}
