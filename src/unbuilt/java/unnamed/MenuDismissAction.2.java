// The rest of MenuDismissAction.invoke: the kinds other than 3, 6, 8 and the quick menu panel's (9-12),
// not built yet: closeMenu(boolean) (no line shows what its flag does), ActionModeTarget, JobUtils/
// JobHolder, LibraryManager.signInState/DialogHost/RomStatusReady, MenuActions/TabAction are missing.
    // invoke, the other kinds:
        RomStatusReady ready = RomStatusReady.INSTANCE;
            // Closes the menu only when one is open. Ids 0 and 7 and the default case all behave
            // this way.
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
            case 1:
                // Ids 1 and 2 return the callee's result rather than Unit.
                return ((ActionModeTarget) target).finish();
            case 2:
                return JobUtils.cancel(((JobHolder) target).job);
            case 4: {
                // Ids 4 and 5 both clear the sign-in dialog with a null value and RomStatusReady.
                DialogHost dialogHost = ((LibraryManager) target).signInState;
                dialogHost.getClass();
                dialogHost.update(null, ready);
                break;
            }
            case 5: {
                DialogHost dialogHost2 = ((LibraryManager) target).signInState;
                dialogHost2.getClass();
                dialogHost2.update(null, ready);
                break;
            }
            case 7: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
            case 13:
                ((MenuActions) target).host.dispatch(TabAction.PrevTab);
                break;
            case 14:
                ((MenuActions) target).host.dispatch(TabAction.NextTab);
                break;
            default: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
