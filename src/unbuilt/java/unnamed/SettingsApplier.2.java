package unnamed;

// SettingsApplier's kinds 0 and 1 and its default branch (ToggleRows.Standard and ToggleRows.Compact):
// no first-commit file makes a SettingsApplier of these kinds (the three makers are
// OnboardingScreens.showDeviceModel, kind 2, MenuComposables.bubble, kind 3, and
// MenuComposables.statusBadge, kind 4), and ToggleRows is missing from the first commit.
// The built class is src/main/java/unnamed/SettingsApplier.java (or src/unbuilt while it waits).
/*
            case 0: {
                Composer composer = (Composer) arg0;
                // Each composable gets its own update value (7, 49 or 1), so keep each value with
                // its call.
                ToggleRows.Standard(ChangedFlags.update(7), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ToggleRows.Standard(ChangedFlags.update(7), composer, this.enabled);
                return Unit.INSTANCE;
            }
            default:
        Composer composer = (Composer) arg0;
        ToggleRows.Compact(ChangedFlags.update(7), composer, this.enabled);
*/

// Kind 4, statusBadge's restart block: statusBadge waits in MenuComposables.2.java (its content,
// BadgeContentLambda, is missing from the first commit and nothing calls statusBadge).
/*
            case 4: {
                Composer composer = (Composer) arg0;
                MenuComposables.statusBadge(ChangedFlags.update(1), composer, this.enabled);
                return Unit.INSTANCE;
            }
*/
