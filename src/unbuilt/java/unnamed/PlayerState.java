/*
 * Collects player settings from an fb4 builder and sets the starting playback state. The
 * constructor copies the builder's context, listener, pause flag, clock, timeout and load control.
 * It creates empty binding and listener collections, and builds the bandwidth meter from builder.b
 * together with the stored load control and clock.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerState {

    public final ib4 listener;
    public final long releaseTimeoutMs;
    public final la6 loadControl;
    public final boolean pauseAtEnd;
    public final CopyOnWriteArraySet listeners;
    public final zr5 clock;
    public final Context context;
    public final kw0 bandwidthMeter;
    public final SparseArray bindings;

    public int retryCount;
    public m54 eventFlags;
    public Pair pendingSeek;
    public long lastPositionMs;
    public int currentIndex;
    public ns5 sessionState;
    public byte state;

    public PlayerState(fb4 builder) {
        this.context = builder.a;
        this.eventFlags = new m54((byte) 1);

        ib4 listener = builder.c;
        // getClass() on a null listener throws NullPointerException, so construction stops before
        // a null listener is stored.
        listener.getClass();
        this.listener = listener;

        this.bindings = new SparseArray();

        pj2 emptyDefault = sj2.l;
        xm4 defaultConfig = xm4.o;
        this.pauseAtEnd = builder.d;
        this.clock = builder.e;
        // -9223372036854775807L marks an unset time and is kept as is.
        this.releaseTimeoutMs = builder.g != -9223372036854775807L ? builder.g : -9223372036854775807L;
        this.loadControl = builder.h;
        // Runs after loadControl and clock are assigned, so the meter receives the builder's
        // values rather than null.
        this.bandwidthMeter = new kw0(builder.b, this.loadControl, this.clock);
        this.listeners = new CopyOnWriteArraySet();
        do1 holder = new do1();
        new eo1(holder);

        // Starts with the unset time marker and with index -1, which no item has.
        this.lastPositionMs = -9223372036854775807L;
        this.currentIndex = -1;
        this.state = 0;
    }
}
