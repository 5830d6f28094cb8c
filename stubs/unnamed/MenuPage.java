// Compile-time declaration: MenuPage is the first commit's other name of QuickMenuState
// (src/main/mapping/MenuPage.txt renames it and drops this file).
package unnamed;

public final class MenuPage {
    public MenuTab tab;
    public int notificationFocus;
    public int quickSettingFocus;
}
