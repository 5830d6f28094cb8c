package unnamed;

/** kotlin.ResultKt's throwOnFailure as the decompiled suspending functions call it. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
