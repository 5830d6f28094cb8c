// Compile-time declaration of kotlinx-serialization's throwMissingFieldException
// (kotlinx.serialization.internal.PluginExceptionsKt) under the name LaunchTarget's deserialization
// constructor calls it by, SharedHelpers.throwMissingFields (the first commit's copy of that function
// waits in SharedHelpers.2.kt; the build's SharedHelpers is the app's helpers). A Java file cannot
// alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasSharedHelpers.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static native void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor);
}
