/*
 * Builds one shared ObjectHolder at class load. Its state holds an enqueued task only when
 * BuildFlags.isEnabled() is true, and is null otherwise.
 */
package unnamed;

public final class SharedBuilderHolder {

    public static final ObjectHolder shared;

    static {
        ObjectHolder builder = new ObjectHolder((byte) 13);
        if (BuildFlags.isEnabled()) {
            builder.state = builder.enqueueTask();
        } else {
            builder.state = null;
        }
        shared = builder;
    }
}
