// The rest of ActionInvoker (src/main/java/unnamed/ActionInvoker.java builds kinds 0 and 2): kind 1,
// its constructor and its branch of applyPair. See src/unbuilt/reasons.tsv.
/*
    public ActionInvoker(WindowConfig windowConfig, boolean readOnly, boolean retry) {
        this.caseIndex = (byte) 1;
        this.target = windowConfig;
        this.readOnly = readOnly;
        this.retry = retry;
    }

    private final Object applyPadding(Object p1, Object p2) {
        WindowConfig windowConfig = (WindowConfig) this.target;
        Dimension r = (Dimension) p1;
        Dimension r1 = (Dimension) p2;
        // p1 and p2 must be Dimension values; only their raw value fields reach the padding
        // computation.
        return UiHelpersKt.computeBoxPadding(windowConfig.layout, r.value, r1.value, true, this.readOnly, this.retry);
    }

    // applyPair, by kind:
            case 1:  return applyPadding(p1, p2);
*/
