// Compile-time declaration of unnamed.PermissionRequest (SetupHost.kt) under the name DatabaseTask2
// gives it: the hp1 built from an activity result launcher and a kind byte that
// LauncherScreenKt.openHomeSettings hands the Home role request intent to, as SetupEventHandler builds
// it by that name. src/main/mapping/SettingsRequest.txt renames it and drops this declaration.
package unnamed;

public final class SettingsRequest implements hp1 {
    public SettingsRequest(FileSelector launcher, byte kind) {
    }

    @Override
    public Object a(Object input) {
        throw new UnsupportedOperationException();
    }
}
