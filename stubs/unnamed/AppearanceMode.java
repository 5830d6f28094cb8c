// Compile-time declaration of the tree's ColorScheme4 (the appearance setting: its values are the
// appearance names the settings store) under the name ThemeWrite gives it; src/main/mapping/
// AppearanceMode.txt renames it and drops this declaration.
package unnamed;

public final class AppearanceMode {
}
