package unnamed;

// Kind 4, statusBadge's restart block: statusBadge waits in MenuComposables.2.java (its content,
// BadgeContentLambda, is missing from the first commit and nothing calls statusBadge).
// The built class is src/main/java/unnamed/SettingsApplier.java.
/*
            case 4: {
                Composer composer = (Composer) arg0;
                MenuComposables.statusBadge(ChangedFlags.update(1), composer, this.enabled);
                return Unit.INSTANCE;
            }
*/
