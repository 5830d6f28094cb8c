/*
 * Declares a random-access list of primitive doubles, leaving add, removal by index and indexed
 * reads to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends AbstractList2 implements RandomAccess {
    public abstract void add(double t);

    public abstract void removeAt(int i);

    public abstract double getDouble(int i);
}
