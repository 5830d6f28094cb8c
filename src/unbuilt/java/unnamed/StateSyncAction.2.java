// The rest of StateSyncAction (src/main/java/unnamed/StateSyncAction.java builds the class and its
// other modes): invoke's mode 0. See src/unbuilt/reasons.tsv.
/*
    // invoke, mode 0:
            case 0:
                Outcome outcome = (Outcome) obj;
                SetupState setupState = (SetupState) setupViewModel.state.getValue();
                // The add-on check launches only for a Success while setup is running on the
                // EXTRAS step. Any other outcome is dropped.
                if ((outcome instanceof Success) && setupState.running && setupState.step == Screen.EXTRAS) {
                    Coroutines.launch(setupViewModel.scope, null, null, new RomAddOnCheck(setupViewModel, null, (byte) 0), 3);
                }
                return unit;
*/
