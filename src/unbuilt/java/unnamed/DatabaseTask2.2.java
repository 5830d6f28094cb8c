// The rest of DatabaseTask2 (src/main/java/unnamed/DatabaseTask2.java builds kinds 0 and 1):
// the constructor of kind 2 and its branch of transform, the default. See
// src/unbuilt/reasons.tsv.
/*
    public DatabaseTask2(FlowCollector2 flowCollector2, ParentScope parentScope) {
        this.kind = (byte) 2;
        this.context = parentScope;
        this.database = KotlinHelpers.contextState(parentScope);
        // The context state is captured once, at construction, and used for every value collected.
        this.name = new SuspendAction((byte) 9, null, flowCollector2);
    }

    // transform(obj, continuation), by kind:
            default:
                // As in kind 0, only the suspension marker is passed through.
                Object result = UiUtils.runWithContext((ParentScope) this.context, obj, this.database, (SuspendAction) this.name, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
*/
