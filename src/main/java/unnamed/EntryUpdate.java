/*
 * Callback that produces a result object from an UpdateContext.
 */
package unnamed;

public interface EntryUpdate {
    Object update(UpdateContext context);
}
