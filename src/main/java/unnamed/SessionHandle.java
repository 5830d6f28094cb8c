package unnamed;

/**
 * The session a FlowRunner.run frame (FlowContinuation) saves beside its SessionManager. Missing from
 * the first commit, where it is only that field's type.
 */
public final class SessionHandle {
}
