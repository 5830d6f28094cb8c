// Event callbacks that PanelLambda's system list remembers. Missing from the first commit;
// written from its call: kind 14 hands the event to the screen's EventHandler.
package unnamed;

public final class ControllerLambda implements Transformer {
    public final Object target;
    public final byte kind;

    public ControllerLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object transform(Object event) {
        ((EventHandler) target).handle(event);
        return kotlin.Unit.INSTANCE;
    }
}
