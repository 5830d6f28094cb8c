package unnamed;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons: the COROUTINE_SUSPENDED marker. */
public final class bo0 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private bo0() {
    }
}
