// The rest of MenuActionRunner.b() (src/main/java/unnamed/MenuActionRunner.java): codes 4, 6, 7,
// 13, 14, 17, 18, 23 and 28, which name what the build lacks (see src/unbuilt/reasons.tsv).
    // b(), codes 4, 6, 7, 13, 14, 17, 18, 23 and 28:
            case 4:
                presenter.dismissNotifications();
                presenter.resetState2();
                break;
            case 6: {
                presenter.dismissNotifications();
                PresenterAction folderAction = new PresenterAction(presenter, (byte) 7);
                presenter.router.push(new RomEntry2("New folder", "", folderAction));
                break;
            }
            case 7: {
                presenter.dismissNotifications();
                LibraryManager app = presenter.app;
                ApkInstaller updater = app.installer;

                Context context = app.application;
                // Without install permission, a message is shown and the system screen for
                // allowing installs opens. Nothing is installed on this pass, so the user has to
                // start the action again.
                if(!updater.canRequestInstalls()) {
                    presenter.showMessage("Allow installs from Clamshell, then try again");
                    try
                    {
                        String packageName = context.getPackageName();
                        String format = "package:" + packageName;
                        Uri appUri = Uri.parse(format);
                        // The package: URI opens the setting for this package instead of the
                        // general list.
                        Intent installPermIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", appUri);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when starting an
                        // activity from a non-activity context.
                        installPermIntent.addFlags(268435456);
                        context.startActivity(installPermIntent);
                    }
                    catch(Throwable ignored)
                    {

                    }
                }
                else
                {
                    // Install path, taken only once permission has been granted.
                    updater.refresh();
                    presenter.showMessage("Installing the RomM add-on");
                }

                break;
            }
            case 13: {
                Coroutines.launch(presenter.scope, null, null, new GameLauncher(presenter, null), 3);
                break;
            }
            case 14: {
                Coroutines.launch(presenter.scope, null, null, new HomeScreenUpdater((byte) 7, null, presenter), 3);
                break;
            }
            case 17:
                presenter.beginEdit(null, false);
                break;
            case 18: {
                presenter.dismissNotifications();
                Coroutines.launch(presenter.scope, null, null, new HomeScreenUpdater((byte) 8, null, presenter), 3);
                break;
            }
            case 23:
                presenter.selectSetting(SettingKey.NEW_FOLDER);
                break;
            case 28: {
                Coroutines.launch(presenter.scope, null, null, new HomeScreenUpdater((byte) 11, null, presenter), 3);
                break;
            }
