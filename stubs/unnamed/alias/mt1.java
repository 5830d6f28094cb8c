// Compile-time declaration of androidx.compose.runtime.Composer as SwitchableInvoker names it (mt1):
// that restart block hands it to SharedHelpers2.SettingsRow, which takes it as a UiComposer (two of
// the code's names for the one Compose class). A Java file cannot alias a name, so that file imports
// this one; the build renames it (src/main/mapping/AliasMt1.txt) and drops this declaration.
package unnamed.alias;

public abstract class mt1 extends unnamed.UiComposer {
}
