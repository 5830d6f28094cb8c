// The rest of CombineSuspendLambda (src/main/java/unnamed/CombineSuspendLambda.java builds invoke
// and invokeSuspend's kind 0, the release state): invokeSuspend's kind 1 (two maps) and its default
// branch (credentials with a set). See src/unbuilt/reasons.tsv.
/*
    // invokeSuspend, by kind:
            case 1: {
                Map map = (Map) this.first;
                Map map2 = (Map) this.second;
                ResultKt.throwOnFailure(result);
                return HomeViewModel.combineMaps(map, map2);
            }
            default: {
                ApiCredentials credentials = (ApiCredentials) this.first;
                Set set = (Set) this.second;
                ResultKt.throwOnFailure(result);

                ((SettingsViewModel) state).container.prefs.getClass();
                boolean enabled = SystemFlags.isEnabled();

                return new SettingsUiState(credentials, set, enabled);
            }
*/
