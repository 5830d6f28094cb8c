// Compile-time declaration of the quick menu panel's restart block, ComposeSurfaceCall (its default
// mode replays SharedHelpers.quickMenuPanel, by the name AddCloseButton), under the name
// SharedHelpers.quickMenuPanel constructs it by; the build renames it
// (src/main/mapping/RestartPanel.txt) and drops this file.
package unnamed;

public final class RestartPanel {
    public RestartPanel(byte mode, float value, int changed, Object subject, Object content) {
    }
}
