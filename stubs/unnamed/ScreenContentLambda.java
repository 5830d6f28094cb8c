// Compile-time declaration, under the name ScreenContentLambda, of the content lambda LauncherScaffold
// makes for one display's home screen: its case is missing from the first commit and written as
// src/main/java/unnamed/LauncherScaffoldParts.kt's HomeContentLambda, onto which
// src/main/mapping/ScreenContentLambda.txt binds this constructor. The renaming gave the same name to
// the first commit's R8-merged lambda class ScreenContentLambda
// (src/unbuilt/java/unnamed/ScreenContentLambda.java, which does not build yet): when it builds, this
// constructor goes into it and this file goes.
package unnamed;

public final class ScreenContentLambda {
    public ScreenContentLambda(LibraryManager manager, boolean split, boolean tracked, HomeViewModel home, Integer displayId,
            DisplayStage stage, LauncherSettings settings, lp3 assignments, lp3 pickerVisible) {
    }
}
