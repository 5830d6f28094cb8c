package unnamed;

import android.database.SQLException;

/**
 * Runs one of several deferred actions chosen by id, on target with flag as input.
 */
public final class DeferredTask implements Thunk {
    public final byte id;
    public final Object target;
    public final boolean flag;

    public DeferredTask(boolean z, Object obj, byte b) {
        this.id = b;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object run() {
        byte b = this.id;
        boolean z = this.flag;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ConnectionPools connectionPools = (ConnectionPools) obj;
                // The flag picks which pool timed out. Both pools are dumped below regardless.
                String str = z ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                connectionPools.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPools.readerPool.dump(sb);
                String sb2 = sb.toString();
                try {
                    SqlErrors.fail(5, sb2);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                Thunk thunk = (Thunk) obj;
                // The wrapped thunk runs only when flag is true.
                if (z) {
                    thunk.run();
                    break;
                }
                break;
            case 2:
                SheetController sheetController = (SheetController) obj;
                // Completes the sheet only when flag is true and a handle exists; otherwise
                // nothing happens.
                if (z) {
                    SheetHandle handle = sheetController.getHandle();
                    if (handle != null) {
                        ((SheetHandleImpl) handle).complete(unit);
                        break;
                    }
                }
                break;
            case 3:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                // retry until the state update is applied
                while (true) {
                    DialogHost dialogHost = homeViewModel.uiState;
                    Object value = dialogHost.getValue();
                    // The value is re-read on each pass, so a concurrent update is not
                    // overwritten. Only the flag field changes in the copy.
                    if (dialogHost.compareAndSet(value, HomeRequest.copy((HomeRequest) value, null, null, false, null, null, false, z, null, false, null, 0, 0, 0, null, false, false, 0, null, false, false, null, null, 0, null, null, null, null, null, null, null, null, 2147483583))) {
                        break;
                    }
                }
                break;
            default:
                ((SetupViewModel) obj).setSetupMoved(z);
                break;
        }
        return unit;
    }

    /**
     * Same fields as the other constructor, with the first two parameters in the opposite order.
     */
    public DeferredTask(Object obj, boolean z, byte b) {
        this.id = b;
        this.target = obj;
        this.flag = z;
    }
}
