// Compile-time declaration of kotlin.jvm.functions.Function0 as SwitchableInvoker names its click
// (fp1): that restart block hands it to SharedHelpers2.SettingsRow, which takes it as an Action0 (two
// of the code's names for the one Kotlin type). A Java file cannot alias a name, so that file imports
// this one; the build renames it (src/main/mapping/AliasFp1.txt) and drops this declaration.
package unnamed.alias;

public interface fp1 extends unnamed.Action0 {
}
