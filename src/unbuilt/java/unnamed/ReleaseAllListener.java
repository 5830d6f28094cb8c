/*
 * Releases a group of resources: g calls a() on the mp5 members g, h, i and j, in that order.
 */
package unnamed;

public final class ReleaseAllListener implements nb4 {
    public final mp5 resources;

    public ReleaseAllListener(mp5 resources) {
        this.resources = resources;
    }

    public final void g() {
        mp5 resources = this.resources;
        resources.g.a();
        resources.h.a();
        resources.i.a();
        resources.j.a();
    }
}
