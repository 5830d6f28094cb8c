/*
 * Reaches the androidx window sidecar: fetches its implementation for the application context and
 * parses the API version it reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarSupport {
    public static SidecarInterface getSidecarInterface(Context context) {
        context.getClass();
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static SemanticVersion loadApiVersion() {
        try {
            String apiVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(apiVersion)) {
                SemanticVersion semanticVersion = SemanticVersion.BASELINE;
                return SharedHelpers2.parseVersion(apiVersion);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
        }
        // Reached when the version is empty or the sidecar classes or version call are not
        // available.
        return null;
    }
}
