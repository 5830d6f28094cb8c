package unnamed;

// KeyedStoreAction's kind 2 (share the report) and its default branch (pick the folder again):
// they send ShareReport and ResetStep (missing) on the view model's event channel zoomLevels, which
// the settings screen's collector (RestoreSettingsCoroutine over UiActionHandler, not built) takes.
// The built class is src/main/java/unnamed/KeyedStoreAction.java.
/*
            case 2:
                settingsViewModel.zoomLevels.send(new ShareReport(str));
                return unit;
            default:
                settingsViewModel.zoomLevels.send(new ResetStep(str));
                return unit;
*/
