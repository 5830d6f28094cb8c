// The rest of MenuActionRunner.b() (src/main/java/unnamed/MenuActionRunner.java): codes 4, 6,
// 13, 14, 17, 18, 23 and 28, which name what the build lacks (see src/unbuilt/reasons.tsv).
    // b(), codes 4, 6, 13, 14, 17, 18, 23 and 28:
            case 4:
                /**
                 * Code 4 dismisses notifications before calling resetState2.
                 */
                presenter.dismissNotifications();
                presenter.resetState2();
                break;
            case 6: {
                presenter.dismissNotifications();
                // Code 6 pushes a RomEntry2 titled "New folder" with an empty second text, whose
                // action is a PresenterAction of kind 7 on the same presenter.
                PresenterAction folderAction = new PresenterAction(presenter, (byte) 7);
                presenter.router.push(new RomEntry2("New folder", "", folderAction));
                break;
            }
            case 13: {
                // Codes 13, 14 and 28 start work on presenter.scope without dismissing
                // notifications; 14, 18 and 28 differ only in the HomeScreenUpdater kind: 7, 8 or
                // 11.
                Coroutines.launch(presenter.scope, null, null, new GameLauncher(presenter, null), 3);
                break;
            }
            case 14: {
                Coroutines.launch(presenter.scope, null, null, new HomeScreenUpdater((byte) 7, null, presenter), 3);
                break;
            }
            case 17:
                /**
                 * Code 17 begins an edit with a null target and false, without dismissing
                 * notifications.
                 */
                presenter.beginEdit(null, false);
                break;
            case 18: {
                // Among the launched updaters, only code 18 dismisses notifications first.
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
