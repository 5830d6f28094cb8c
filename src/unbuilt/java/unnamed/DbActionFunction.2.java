// The rest of DbActionFunction (src/main/java/unnamed/DbActionFunction.java builds the (arg, mode)
// constructor, modes 2 to 4, the wrapping index steps, mode 6, the games query, and modes 7 to 9 and
// the default branch, the settings written): the IndexRange constructor and modes 0, 1 and 5. See
// src/unbuilt/reasons.tsv.
/*
    // constructor:
    // The range is not read; this overload always selects action 5.
    public DbActionFunction(IndexRange range, int arg) {
        this.mode = 5;
        this.arg = arg;
    }

    // transform, by mode:
            // Modes 0 and 1 behave the same way: both read valueAt(arg).
                case 0:
                    return ((IndexedValues) obj).valueAt(i);
                case 1:
                    return ((IndexedValues) obj).valueAt(i);
                case 5:
                    IndexedSink indexedSink = (IndexedSink) obj;
                    // The current scope may be null. It is passed through as is, and the observer
                    // is fetched only when a scope exists. This restore runs before any accept
                    // call.
                    SnapshotScope current = SnapshotScopes.getCurrent();
                    Transformer applyObserver = current != null ? current.getApplyObserver() : null;
                    SnapshotScopes.restoreSnapshot(current, SnapshotScopes.beginScope(current), applyObserver);
                    int count = indexedSink.requestedCount;
                    // A requestedCount of -1 means two entries. With arg 10 that accepts 10 and
                    // 11.
                    if (count == -1) {
                        count = 2;
                    }
                    // A count of 0 or any negative other than -1 makes no accept calls.
                    for (int offset = 0; offset < count; offset++) {
                        indexedSink.accept(i + offset);
                    }
                    return UnitValue.INSTANCE;
*/
