package unnamed;

// KeyedStoreAction's kind 2 (share the report): it sends ShareReport (missing) on the view model's
// event channel zoomLevels, which the settings screen's collector (RestoreSettingsCoroutine over
// UiActionHandler) takes; UiActionHandler's ShareReport branch waits in UiActionHandler.2.java.
// The built class is src/main/java/unnamed/KeyedStoreAction.java (its default, "Pick again", is built).
/*
            case 2:
                settingsViewModel.zoomLevels.send(new ShareReport(str));
                return unit;
*/
