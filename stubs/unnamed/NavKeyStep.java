// Compile-time declaration, under the name NavKeyStep, of the ROM folder's nav page that
// KeyedStoreAction kind 1 pushes (a folder row of the ROM folders page): the builder reads that page
// as FolderPage (SettingsPages.kt), onto which src/main/mapping/NavKeyStep.txt binds this name.
package unnamed;

public final class NavKeyStep implements SettingsPage {
    public NavKeyStep(String path) {
    }
}
