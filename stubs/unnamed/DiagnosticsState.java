// Compile-time declaration of the tree's CrashLogger under the name LauncherTask kind 1 calls it by:
// name is the tier its reports carry (CrashLogger.unknownValue), enabled the crash_reports choice
// (reportingEnabled), install its crash handler's install. The build renames it
// (src/main/mapping/DiagnosticsState.txt) and drops this declaration.
package unnamed;

import android.content.Context;

public final class DiagnosticsState {
    public static volatile String name;
    public static volatile boolean enabled;

    private DiagnosticsState() {
    }

    public static native void install(Context context);
}
