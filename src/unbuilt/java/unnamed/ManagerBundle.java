/*
 * Groups one PrimaryHolder built from the launcher context with seven WorkQueue instances, each
 * constructed with a distinct byte from 3 to 9. All of them are created eagerly in the constructor
 * and held in final fields.
 */
package unnamed;

public final class ManagerBundle {

    public final PrimaryHolder primary;

    public final WorkQueue queue3;

    public final WorkQueue queue4;

    public final WorkQueue queue5;

    public final WorkQueue queue6;

    public final WorkQueue queue7;

    public final WorkQueue queue8;

    public final WorkQueue queue9;

    public ManagerBundle(LauncherContext context) {
        this.primary = new PrimaryHolder(context);
        this.queue3 = new WorkQueue((byte) 3);
        this.queue4 = new WorkQueue((byte) 4);
        this.queue5 = new WorkQueue((byte) 5);
        this.queue6 = new WorkQueue((byte) 6);
        this.queue7 = new WorkQueue((byte) 7);
        this.queue8 = new WorkQueue((byte) 8);
        this.queue9 = new WorkQueue((byte) 9);
    }
}
