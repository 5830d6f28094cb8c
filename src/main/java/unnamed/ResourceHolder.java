/*
 * Holds one kq2 reference, set at construction and never reassigned.
 */
package unnamed;

public final class ResourceHolder {
    public final kq2 handle;

    public ResourceHolder(kq2 job) {
        this.handle = job;
    }
}
