// Takes the events of a screen's controls. Missing from the first commit; written from its callers
// (PanelLambda's system list hands it the system picked).
package unnamed;

public interface EventHandler {
    void handle(Object event);
}
