// Compile-time declaration, under the name ScreenContent, of the one member LauncherScaffold calls on
// it: the composable Content(mode, modifier, content), missing from the first commit and written in
// src/main/java/unnamed/HomeScreenContent.kt; src/main/mapping/ScreenContent.txt binds it there.
// The renaming gave the same name to the first commit's R8-merged lambda class ScreenContent
// (src/unbuilt/java/unnamed/ScreenContent.java, which does not build yet): when it builds, this
// declaration moves into it and this file goes.
package unnamed;

public final class ScreenContent {
    private ScreenContent() {
    }

    public static native void Content(NavMode mode, Object modifier, Object content, mt composer, int changed);
}
