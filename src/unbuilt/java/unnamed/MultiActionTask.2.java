// The rest of MultiActionTask (src/main/java/unnamed/MultiActionTask.java builds kind 4, the
// home screen's "open the emulator" action through AppLauncher.openApp, kind 8, MediaTask
// state 7 launched, kind 11, a palette's save to Download (CoroutineTask kind 6), kind 2, the accounts-keys server test, kind 3, a dialog's dismissal, and kind 10, LibraryTask launched): kinds 0, 1, 5 to 7 and 9
// and the default branch (WorkManager's
// foreground move, a library case the real library carries).
// Their types (HomeBoard, BoardItem, AccountsKeysScreen, ForegroundUpdater...) are missing or
// unbuilt; the only first-commit maker, PinItemsAction (kind 0), waits.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Dispatches on the kind byte over four untyped arguments, each case casting them to the types it
 * needs. The listed kinds return Unit; any kind without a case here, including 2, 3, 4 and 8,
 * takes the default branch, which moves a work item to the foreground and returns null.
 */
public final class MultiActionTask implements Function0 {
    public final byte kind;
    public final Object arg1, arg2, arg3, arg4;
    public MultiActionTask(Object arg1, Object arg2, Object arg3, Object arg4, byte kind) { this.kind = kind; this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3; this.arg4 = arg4; }

    @Override
    public Object invoke() {
        byte k = kind;
        switch (k) {
            case 0: {
                HomeBoard board = (HomeBoard) arg1;
                BoardItem item = (BoardItem) arg2;
                BoardAction action = (BoardAction) arg3;
                Long time = (Long) arg4;

                // The job runs in the board's own scope, not a scope passed in, and carries the
                // item, action and time.
                Coroutines.launch(board.scope, null, null, new LauncherJobs(board, item, action, time, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimationStateHolder holder = (AnimationStateHolder) arg1;
                MutableState2 state = (MutableState2) arg2;
                KeysController controller = (KeysController) arg3;
                CoroutineScope scope = (CoroutineScope) arg4;

                List list = AccountsKeysScreen.steamGridDbFields;
                holder.getClass();
                // The field list is the first list, then the middle list only when
                // FeatureFlags.isEnabled() is true (an empty list otherwise), then the last list,
                // in that order. The holder is only null-checked.
                AccountsKeysScreen.startLocalServer(state, controller, scope, CollectionUtils.plus(CollectionUtils.plus(list, FeatureFlags.isEnabled() ? AccountsKeysScreen.screenscraperFields : EmptyList2.INSTANCE), AccountsKeysScreen.igdbFields));
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 closeCached = (Function0) arg1;
                LibraryManager cachedState = (LibraryManager) arg2;
                // arg4 is the LibraryManager that receives requireOnline with the PIN prompt text;
                // the other three arguments are bundled into the kind 7 callback.
                ImageRequest imageRequest = (ImageRequest) arg3;
                ((LibraryManager) arg4).requireOnline("Enter PIN", new AnimationScope(closeCached, cachedState, imageRequest, (byte) 7));
                return Unit.INSTANCE;
            }
            case 6: {
                HomeViewModel viewModel = (HomeViewModel) arg1;
                String gid = (String) arg2;
                ResourceEntry g = (ResourceEntry) arg3;
                AppSettings def = (AppSettings) arg4;

                String gameLabel = g.game.label;
                // The options are null for the default folder, then shared storage, then one
                // Folder per configured ROM folder, so two ROM folders give a menu of four
                // entries.
                List baseOpts = ListUtils.listOf(new Identifier[]{null, SharedStorage.INSTANCE});
                Iterable romFolders = def.romFolders;
                ArrayList romOpts = new ArrayList<>(CapacityUtils.capacityFor(romFolders, 10));
                for (String s : (Iterable<String>) romFolders) {
                    romOpts.add(new Folder(s));
                }

                ArrayList options2 = CollectionUtils.plus(baseOpts, romOpts);
                Identifier chosen = (Identifier) def.folderByGame.get(gid);

                String title = CommonUtils.concatThreeStrings("Download ", gameLabel, " to");
                ArrayList items = new ArrayList<>(CapacityUtils.capacityFor(options2, 10));
                int i = 0;
                int size = options2.size();
                while (i < size) {
                    Object option = options2.get(i);
                    i++;
                    Identifier opt = (Identifier) option;
                    String label;
                    if (opt != null) {
                        label = HomeViewModel.describeSetting(opt);
                    } else {
                        // The null option is labelled with the current default folder: the text
                        // Default · followed by that folder's description.
                        label = "Default \u00b7 ".concat(HomeViewModel.describeSetting(def.defaultFolder));
                    }
                    // chosen is null when gid has no entry in folderByGame, and the null option is
                    // then compared against null.
                    Boolean selected = Objects2.equalsNullable(opt, chosen);
                    items.add(new DirectionRect(label, selected));
                }
                // The task gets the same options list that built the labels, in the same order.
                viewModel.setMenu(viewModel.buildMenu(title, items, new DownloadTargetTask(viewModel, gid, options2, null)));
                return Unit.INSTANCE;
            }
            case 7: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) arg1;
                HomeState state = (HomeState) arg2;
                HomeViewModel homeViewModel = (HomeViewModel) arg3;
                // Open layers close in a fixed order: the settings dialog, the overlay, the back
                // stack (truncated to empty), then any pending back action. Each step runs only
                // when its own condition holds.
                if (((SettingsUi) ((MutableState2) arg4).getValue()).dialogOpen) {
                    settingsViewModel.resetDialog();
                }
                if (state.overlay != null) {
                    homeViewModel.closeOverlay();
                }
                if (!state.backStack.isEmpty()) {
                    homeViewModel.truncateBackStack(0);
                }
                if (state.backPending) {
                    homeViewModel.performAction(NavAction.Back);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Float start = (Float) arg1;
                AnimatedFloatState floatState = (AnimatedFloatState) arg2;
                Float end = (Float) arg3;
                RepeatingAnimationSpec spec = (RepeatingAnimationSpec) arg4;

                // Boxed Float.equals is used, so 0.0 and -0.0 count as different and NaN matches
                // NaN. When both ends are unchanged the running animation is left alone; otherwise
                // a new one is built and the state is marked running, started and not finished.
                if (!start.equals(floatState.initialValue) || !end.equals(floatState.targetValue)) {
                    floatState.initialValue = start;
                    floatState.targetValue = end;
                    floatState.animation = new TargetAnimation(spec, AnimationDefaults.FLOAT_CONVERTER, start, end, null);
                    floatState.holder.isRunning.setValue(Boolean.TRUE);
                    floatState.finished = false;
                    floatState.started = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) arg1;
                UUID workId = (UUID) arg2;
                ForegroundNotice serviceHandler = (ForegroundNotice) arg3;
                Context context = (Context) arg4;

                String str = workId.toString();
                // Only a work spec that exists and has not finished can move; otherwise
                // Logger.fail is called with the setForegroundAsync message.
                WorkSpec workSpec = updater.workSpecDao.getWorkSpec(str);
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor processor = updater.processor;
                    // Under the processor lock the runner leaves the enqueued map, enters the
                    // foreground map, and the foreground service is started for it; with no
                    // enqueued runner, nothing in this block changes.
                    synchronized (processor.lock) {
                        LogTagFactory.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + str + ") to the foreground");
                        WorkRunner runner = (WorkRunner) processor.enqueuedWorkers.remove(str);
                        if (runner != null) {
                            // The wake lock is created and acquired only when none is held, so
                            // only the first runner moved acquires it.
                            if (processor.wakeLock == null) {
                                processor.wakeLock = WakeLockFactory.newWakeLock(processor.context);
                                processor.wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(str, runner);
                            Intent intent = ForegroundDispatcher.createStartForegroundIntent(processor.context, WorkSpecIds.generationalId(runner.workSpec), serviceHandler);
                            processor.context.startForegroundService(intent);
                        }
                    }
                    GenerationalWorkId generationalId = WorkSpecIds.generationalId(workSpec);
                    Context context2 = context;
                    String tag = ForegroundDispatcher.TAG;
                    // This notify intent is sent whether or not a runner was moved. It carries the
                    // notification, its id and service type, and the work spec id with its
                    // generation.
                    Intent intent = new Intent(context2, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", serviceHandler.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", serviceHandler.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", serviceHandler.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context2.startService(intent);
                } else {
                    Logger.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
