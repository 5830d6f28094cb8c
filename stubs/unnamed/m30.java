package unnamed;

/**
 * Stands for the throw of kotlin's compiled coroutines ("call to 'resume' before 'invoke' with
 * coroutine"): n throws IllegalStateException with the message. h is the throw of a `when` that
 * matched no branch (kotlin.NoWhenBranchMatchedException), as R8 outlined it.
 */
public final class m30 {
    private m30() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void h() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
