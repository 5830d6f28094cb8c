package unnamed;

/**
 * A receiver of errors (missing from the first commit; written from its one user,
 * FunctionReferenceAdapter, whose kind 15 is a reference to its invoke(Throwable), recorded as
 * "invoke(Ljava/lang/Throwable;)V"). No line implements it or shows what it does with an error.
 */
public interface ErrorSink {
    void invoke(Throwable error);
}
