/*
 * EffectNode subtype that must implement attach; by default it reports itself interactive, not
 * dismissible and not sticky.
 */
package unnamed;

public interface Attachable
extends EffectNode {
    public void attach(AttachHost host);

    default public boolean isInteractive() {
        return true;
    }

    default public boolean isDismissible() {
        return false;
    }

    default public boolean isSticky() {
        return false;
    }
}
