/*
 * Two-argument callback whose behaviour is chosen by the variant byte fixed at construction.
 * Variant 0 compares a previous and a current vl1 for a SettingsActivity. When the result of b()
 * changes, it notifies a callback, acquires or releases the q13 held in D, calls W0, and emits
 * paired bl1/cl1 interactions through V0. Any other variant passes its arguments and the receiver
 * to Coroutines.u and returns that result.
 */
package unnamed;

public final class ActivityStateHandler extends gq1 implements BiAction {
    public final byte variant;

    public ActivityStateHandler(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                vl1 previous = (vl1) obj;
                vl1 current = (vl1) obj2;
                SettingsActivity settingsActivity = (SettingsActivity) this.l;
                // Work happens only while the activity's x flag is set and only when b() differs
                // between the two states. Equal states fall through to e66.a.
                if (settingsActivity.x) {
                    boolean hasFocus = current.b();
                    if (hasFocus != previous.b()) {
                        hp1 focusCallback = settingsActivity.B;
                        if (focusCallback != null) {
                            focusCallback.a(hasFocus);
                        }
                        if (hasFocus) {
                            Coroutines.N(settingsActivity.G0(), null, do0.UNDISPATCHED, new LaunchEffect((byte) 6, null, settingsActivity), 1);
                            lm4 resultHolder = new lm4();
                            // The value is read from resultHolder.k right after Select runs with
                            // it. If k is still null, nothing is acquired and D becomes null.
                            SqlPlaceholders.x(settingsActivity, new Select(resultHolder, settingsActivity, (byte) 12));
                            q13 pinned = (q13) resultHolder.k;
                            if (pinned != null) {
                                pinned.a();
                            }
                            settingsActivity.D = pinned;
                            su3 node = settingsActivity.E;
                            if (node != null && node.b1().x) {
                                settingsActivity.W0();
                            }
                        } else {
                            // When b() turns false, the q13 stored by the other branch is released
                            // with b() before D is cleared, matching the a() called there.
                            q13 previousPinned = settingsActivity.D;
                            if (previousPinned != null) {
                                previousPinned.b();
                            }
                            settingsActivity.D = null;
                            settingsActivity.W0();
                        }
                        ContextDispatcher.q(settingsActivity);
                        fo3 interactionSource = settingsActivity.A;
                        if (interactionSource != null) {
                            // C tracks the open bl1. When b() turns true, any earlier bl1 is
                            // closed with a cl1 wrapping it, then a new one is emitted and stored.
                            // When b() turns false, the stored one is closed and C is cleared.
                            bl1 focus = settingsActivity.C;
                            if (hasFocus) {
                                if (focus != null) {
                                    settingsActivity.V0(interactionSource, new cl1(focus));
                                    settingsActivity.C = null;
                                }
                                bl1 newFocus = new bl1();
                                settingsActivity.V0(interactionSource, newFocus);
                                settingsActivity.C = newFocus;
                            } else if (focus != null) {
                                settingsActivity.V0(interactionSource, new cl1(focus));
                                settingsActivity.C = null;
                            }
                        }
                    }
                }
                return e66.a;
            default:
                hp1 callback = (hp1) obj;
                return Coroutines.u((fm0) obj2, callback, (qs4) this.l);
        }
    }
}
