package unnamed;

/** Stands for kotlin.ResultKt: C is throwOnFailure, which rethrows a failed result's exception. */
public final class j75 {
    private j75() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
