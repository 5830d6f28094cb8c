// The rest of GameActionHandler (src/main/java/unnamed/GameActionHandler.java builds kinds 0 and 1, the
// hide and restore, the game routes 4, 9 and 10, the PIN kinds 11 to 14 and 16 to 19, the details
// route 20 and the art picker route 22): kinds 2, 3, 5 to 8, 15, 21 and the default
// (23), cases of its run() switch.
/*
            case 2:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 4), 3);
                return a;
            case 3: {
                long id = imageRequest.id;
                DialogHost state = homeViewModel.uiState;
                Object value;
                // Compare-and-set loop: it swaps in a copy holding a new GameSelection for the id,
                // and retries if another writer changed the state in between.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, HomeRequest.copy((HomeRequest) value, null, null, false, null, null, false, false, null, false, null, 0, 0, 0, null, false, false, 0, null, false, false, null, null, 0, null, null, null, null, null, null, null, new GameSelection(ResultKt.boxLong(id)), 1073741823)));
                return a;
            }
            case 5:
                Coroutines.launch(homeViewModel.scope, null, null, new ContentInfoTask(homeViewModel, imageRequest, null, (byte) 20), 3);
                return a;
            case 6:
                homeViewModel.dismissNotifications();
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 0), 3);
                return a;
            case 7:
                homeViewModel.dismissNotifications();
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 1), 3);
                return a;
            case 8:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 6), 3);
                return a;
            case 15:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 3), 3);
                return a;
            case 21: {
                String title = imageRequest.title;
                // The menu lists "System default" first, then one option per ItemScope entry. The
                // entry equal to the current launch target is labelled "Current".
                List list = ListUtils.singletonListOf(new MenuOption("System default", null, false, new GameActionHandler(homeViewModel, imageRequest, (byte) 6), 6));
                ReadOnlyList targets;
                // The list is sized from the entry count, or 10 if that count is not available.
                ArrayList arrayList = new ArrayList(CapacityUtils.collectionSizeOrDefault(targets = ItemScope.entries, 10));
                Iterator it = targets.iterator();
                while (it.hasNext()) {
                    ItemScope scope = (ItemScope) it.next();
                    arrayList.add(new MenuOption(LauncherUtil.getScreenModeLabel(scope), imageRequest.launchTarget == scope ? "Current" : null, false, new AnimationScope(homeViewModel, imageRequest, scope, (byte) 11), 4));
                }
                ArrayList options = CollectionUtils.plus(list, arrayList);
                homeViewModel.setMenu(new HomeSection("Launch on", title, options, 8, 0));
                return a;
            }
            default:
                // Default covers id 23 and every unlisted id. It starts the routine, then shows
                // the download message.
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 2), 3);
                homeViewModel.showMessage("Downloading art for " + imageRequest.title);
                return a;
*/
