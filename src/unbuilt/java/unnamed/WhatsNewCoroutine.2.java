// The rest of WhatsNewCoroutine: invokeSuspend's mode 3 (ScreenContent5.buildScreen, a screen
// builder missing from the first commit, whose result the mode returns; the build gives the name
// ScreenContent5 to the animation specs' holder).
    // invokeSuspend, mode 3:
            case 3:
                ResultKt.throwOnFailure(obj);
                return ScreenContent5.buildScreen(context);
