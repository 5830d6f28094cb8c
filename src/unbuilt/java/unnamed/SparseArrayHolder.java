/*
 * Holds a row and column count and five empty SparseArrays for bitmaps, textures, paths, metrics
 * and listeners. The listener and delegate fields stay null until assigned.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final int rows;

    public final int columns;

    public final SparseArray bitmaps;

    public final SparseArray textures;

    public final SparseArray paths;

    public final SparseArray metrics;

    public final SparseArray listeners;

    public HolderListener listener;

    public HolderDelegate delegate;

    public SparseArrayHolder(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.bitmaps = new SparseArray<>();
        this.textures = new SparseArray<>();
        this.paths = new SparseArray<>();
        this.metrics = new SparseArray<>();
        this.listeners = new SparseArray<>();
    }
}
