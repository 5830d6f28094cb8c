package unnamed;

/**
 * The task ExceptionRethrowingRunnable runs: it calls execute() and rethrows whatever it throws.
 */
public interface ThrowingTask {
    void execute();
}
