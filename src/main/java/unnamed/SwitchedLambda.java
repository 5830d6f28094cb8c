/*
 * Runs one of several two-argument bodies, chosen by the byte kind fixed at construction. Kinds 6,
 * 11 and 12 read the low two bits of the int arg2 and call composer.Q() when N declines. Kind 18
 * returns arg1, kind 24 logs a warning, kinds 19, 20 and 25 delegate, and every other kind returns
 * e66.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Several two-argument lambdas merged into one class; {@link #kind} selects which body runs.
 */
public final class SwitchedLambda implements vp1 {
    /**
     * Set once by a constructor and read on every j call; any value without a case label falls to
     * the default branch.
     */
    public final byte kind;

    public SwitchedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        byte kind = this.kind;
        vo1 nodeFactory = az2.c0;
        e66 unit = e66.a;
        switch (kind) {
            case 6: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                // For example, changed = 6 passes (0, false) and changed = 1 passes (1, true); Q
                // runs only when N returns false.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                mt1 composer = (mt1) arg1;
                int changed = (Integer) arg2;
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return unit;
            }
            case 16:
                return unit;
            case 18: {
                boolean accumulated = (Boolean) arg1;
                // The first argument is returned as it came and arg2 is never read.
                return accumulated;
            }
            case 24: {
                String message = (String) arg1;
                Throwable error = (Throwable) arg2;
                // The message and throwable are passed straight to the platform log under a fixed
                // tag.
                Log.w("DefsRepository", message, error);
                return unit;
            }
            case 25:
                return fp2.m(arg1, arg2);
            case 19:
                return ((rn0) arg1).p((pn0) arg2);
            case 20:
                return ((rn0) arg1).p((pn0) arg2);
            // Kind 27 ignores arg2 and always passes dk3.B(1).
            case 27: {
                mt1 composer = (mt1) arg1;
                u36.e(dk3.B(1), composer);
                return unit;
            }
            // Kinds 0 to 5, 7 to 10, 13 to 15, 17, 21 to 23, 26 and 28 and the default
            // branch wait in SwitchedLambda.2.java.
            default:
                return unit;
        }
    }

    /**
     * The arity argument is dropped; only kind is stored.
     */
    public SwitchedLambda(int arity, byte kind) {
        this.kind = kind;
    }
}
