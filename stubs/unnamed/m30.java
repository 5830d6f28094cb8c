package unnamed;

/**
 * Stands for the throw of kotlin's compiled coroutines ("call to 'resume' before 'invoke' with
 * coroutine"): n throws IllegalStateException with the message.
 */
public final class m30 {
    private m30() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
