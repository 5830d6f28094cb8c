// Compile-time declaration of the tree's NavAction under the name MenuActions hands the settings
// their Confirm and Options buttons by (SettingsViewModel.onInput). Bound by
// src/main/mapping/InputRequest.txt and dropped from the output.
package unnamed;

public enum InputRequest {
    Confirm,
    Options
}
