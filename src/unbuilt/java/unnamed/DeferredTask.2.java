// The rest of DeferredTask (src/main/java/unnamed/DeferredTask.java builds kind 1 and the default
// branch): kinds 0, 2 and 3, with the import they need. See src/unbuilt/reasons.tsv.
/*
import android.database.SQLException;

    // run(), by kind:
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
*/
