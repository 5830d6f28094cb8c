// The rest of MenuDismissAction.invoke: the kinds other than 3 to 6, 8 and the quick menu panel's
// (9-12), not built yet: closeMenu(boolean) (no line shows what its flag does), ActionModeTarget
// (compose-ui's text toolbar), JobUtils/JobHolder, MenuActions/TabAction are missing.
    // invoke, the other kinds:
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
