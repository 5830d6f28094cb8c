// The rest of WhatsNewCoroutine: invokeSuspend's modes 1 (AppContextInitializer, missing from the first
// commit, unidentified) and 3 (ScreenContent5.buildScreen, a screen builder missing from the first commit).
    // invokeSuspend, modes 1 and 3:
            case 1: {
                ResultKt.throwOnFailure(obj);
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                AppContextInitializer.initialize(applicationContext);
                return Unit.INSTANCE;
            }
            case 3:
                ResultKt.throwOnFailure(obj);
                return ScreenContent5.buildScreen(context);
