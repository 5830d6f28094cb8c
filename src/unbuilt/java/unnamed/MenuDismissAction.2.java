// The rest of MenuDismissAction.invoke: the kinds other than the quick menu panel's (9-12) and the
// default, not built yet: closeMenu, toggleHidden, clearAll (kind 8), ActionModeTarget, JobUtils/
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
            case 3:
                ((HomeViewModel) target).toggleHidden();
                break;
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
            case 6:
                ((HomeViewModel) target).toggleHidden();
                break;
            case 7: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
            case 8:
                ((HomeViewModel) target).clearAll();
                break;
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
