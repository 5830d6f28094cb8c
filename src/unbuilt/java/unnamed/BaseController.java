/*
 * Abstract base for controllers; subclasses supply the lifecycle, rendering and event hooks, and
 * only attach and detach come with empty defaults.
 */
package unnamed;

public abstract class BaseController {
    public final Object state;

    public abstract void bind(ViewHost p0);

    public abstract Object getState();

    public abstract Transformer createRenderer(ViewHost host);

    public abstract void dispatch(Event event);

    public void onAttach(ParentNode node) {}

    public void onDetach() {}

    public abstract void start();

    public abstract void stop();

    public abstract void update(Object state);

    public BaseController(byte kind) {
        // kind 1 starts state as a mutable state holding false, and any other kind gets a bare
        // Object.
        switch (kind) {
            case 1:
                this.state = MutableStates.of(Boolean.FALSE);
                break;
            default:
                this.state = new Object();
                break;
        }
    }
}
