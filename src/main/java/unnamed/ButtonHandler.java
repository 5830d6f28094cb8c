package unnamed;

/**
 * What ButtonAction's button calls on a press (handle). Missing from the first commit; its one
 * user passes the library's load-failure handle for the retry button (ComposeLambda kind 5), which
 * is written nowhere: an interface with the one member its users call.
 */
public interface ButtonHandler {
    void handle();
}
