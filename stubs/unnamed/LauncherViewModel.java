// Compile-time declaration: LauncherViewModel is the library rows' (and the companion's) name of the
// home's view model (HomeViewModel; the Kotlin files name it by the typealias in CompanionNames.kt);
// src/main/mapping/LauncherViewModel.txt renames it and drops this declaration.
package unnamed;

public final class LauncherViewModel {
    public CoverCache coverCache;
}
