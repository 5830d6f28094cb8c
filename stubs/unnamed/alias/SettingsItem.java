// Compile-time declaration of the tree's SettingItem (QuickSettingsParts.kt, a quick settings row) as
// SwitchableInvoker's kind 3 names it: it hands the row to SharedHelpers2.SettingsRow, which takes a
// SettingItem (the build gives the name SettingsItem to the settings page's row). A Java file cannot
// alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasSettingsItem.txt) and drops this declaration.
package unnamed.alias;

public interface SettingsItem extends unnamed.SettingItem {
}
