// Compile-time declaration of androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under the
// name the first commit gives it (TimeoutTask, a media3 copy: its queue tracker, its event time and
// the bandwidth event 1006 it sends; FlowContinuation, a frame's saved field). The build renames it
// (src/main/mapping/SessionManager.txt) and drops this declaration.
package unnamed;

public class SessionManager {
}
