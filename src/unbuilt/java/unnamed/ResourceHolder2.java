/*
 * Pairs a qs4 handle with a new l82 of kind 11 created for each instance.
 */
package unnamed;

public final class ResourceHolder2 {
    public final l82 buffer;

    public final qs4 sourceHandle;

    public ResourceHolder2(qs4 sourceHandle) {
        this.sourceHandle = sourceHandle;
        this.buffer = new l82((byte) 11);
    }
}
