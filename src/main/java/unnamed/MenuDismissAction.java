/*
 * Function reference whose id picks one no-argument action on the receiver. The actions are:
 * closing the home menu when one is open, toggling hidden items, resetting the sign-in dialog to
 * ready, clearAll, closeQuick, showing notifications, the menu tab or quick settings, and moving
 * to the previous or next tab. Each branch casts the receiver, so its type must fit the id. Ids 1
 * and 2 throw IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

public final class MenuDismissAction extends FunctionReferenceBase implements Function0 {
    public final byte $id;

    /**
     * Full form for callers that supply the reference's arity, owner class, name, signature and
     * flags themselves; id selects the branch in invoke.
     */
    public MenuDismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        RomStatusReady ready = RomStatusReady.INSTANCE;
        switch (id) {
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) target;
                // The menu is closed only when uiState currently holds one, so invoking with no
                // menu open does nothing.
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
            case 1:
            case 2:
                throw new IllegalStateException("MenuDismissAction kind " + id + " is not built (see MenuDismissAction.2.java)");
            case 3:
                ((HomeViewModel) target).toggleHidden();
                break;
            case 4: {
                DialogHost dialogHost = ((LibraryManager) target).signInState;
                dialogHost.getClass();
                // Cases 4 and 5 both put RomStatusReady into the sign-in DialogHost, with null as
                // the first argument.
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
            case 9:
                ((HomeViewModel) target).closeQuick();
                break;
            case 10:
                ((HomeViewModel) target).showNotifications();
                break;
            case 11:
                ((HomeViewModel) target).showMenuTab();
                break;
            case 12:
                ((HomeViewModel) target).showQuickSettings();
                break;
            case 13:
                ((MenuActions) target).host.dispatch(TabAction.PrevTab);
                break;
            case 14:
                ((MenuActions) target).host.dispatch(TabAction.NextTab);
                break;
            // Any id above 14, or a negative byte, falls through to here and behaves like ids 0
            // and 7.
            default: {
                HomeViewModel viewModel = (HomeViewModel) target;
                if (((HomeUiState) viewModel.uiState.getValue()).menu != null) {
                    viewModel.closeMenu(true);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Records a zero-argument dismissMenu reference on HomeViewModel; id must name a branch that
     * casts to HomeViewModel.
     */
    public MenuDismissAction(HomeViewModel receiver, byte id) {
        super(0, receiver, HomeViewModel.class, "dismissMenu", "dismissMenu()V", 0);
        this.$id = id;
    }

    /**
     * Records a zero-argument dismissPinChallenge reference on LibraryManager; only ids 4 and 5
     * cast the receiver to LibraryManager.
     */
    public MenuDismissAction(LibraryManager receiver, byte id) {
        super(0, receiver, LibraryManager.class, "dismissPinChallenge", "dismissPinChallenge()V", 0);
        this.$id = id;
    }
}
