// The rest of MenuDismissAction.invoke: ids 1 and 2, not built yet: ActionModeTarget (compose-ui's
// text toolbar, a library copy internal to compose-ui) and JobUtils.cancel of JobHolder.job (it
// returns a value no line shows).
    // invoke, ids 1 and 2:
            case 1:
                // Ids 1 and 2 return the callee's result rather than Unit.
                return ((ActionModeTarget) target).finish();
            case 2:
                return JobUtils.cancel(((JobHolder) target).job);
