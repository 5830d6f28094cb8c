/*
 * An adapter that adds no members and relies entirely on BaseAdapter's behaviour.
 */
package unnamed;

public final class EmptyAdapter extends BaseAdapter {}
