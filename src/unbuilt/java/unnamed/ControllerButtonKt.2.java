// The rest of ControllerButtonKt (src/main/java/unnamed/ControllerButtonKt.java builds buttonLabel,
// labelFor and the face-button set): drawControllerButton, drawCompactControllerButton and
// drawButtonIcon, whose size modifier (bi5.j), painter, restart blocks, label weight and the compact
// box's corner shape wait.
package unnamed;

import java.util.Set;

public abstract class ControllerButtonKt {

    /**
     * Draws one button hint: a box styled from ll3.k with ringColor and at4.a and sized from
     * scale, holding either an icon or the text from buttonLabel. $changed gives each parameter a
     * three-bit slot starting at bit 1, and $dirty gathers them.
     */
    public static final void drawControllerButton(final Direction button, final ConsoleType console, final float scale, final long ringColor, final long labelColor, ol3 modifier, mt1 $composer, final int $changed) {
        $composer.X(50980519);
        int $dirty;
        // A slot is filled in only when the caller left its bits at 0. Here the button slot
        // becomes 4 if $composer.d returns true for the ordinal, otherwise 2. The next checks do
        // the same for console, scale and both colors, using 32/16, 256/128, 2048/1024 and
        // 16384/8192.
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(button.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(console.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.c(scale) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.e(ringColor) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.e(labelColor) ? 16384 : 8192;
        }
        // Fills the modifier slot (bits 16 and 17) without testing modifier.
        $dirty |= 196608;
        // The second argument is false only when bit 0 is clear and the masked bits equal
        // 2+16+128+1024+8192+65536. Example: if every test above yields the smaller value, $dirty
        // is 205970, masking gives 74898, and the else branch calls $composer.Q() instead of
        // emitting content.
        if ($composer.N($dirty & 1, ($dirty & 74899) != 74898)) {
            tv centerAlign = um4.p;
            ll3 companion = ll3.k;
            ol3 styledModifier = fp2.r(bi5.j(companion, scale), ringColor, at4.a);
            uf3 measurePolicy = u00.c(centerAlign, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            w74 localMap = $composer.l();
            ol3 composed = ca.g0($composer, styledModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(az2.c0);
            } else {
                $composer.i0();
            }
            hk3.o(um4.F, $composer, measurePolicy);
            hk3.o(um4.E, $composer, localMap);
            hk3.o(um4.G, $composer, Integer.valueOf(currentCompositeKeyHash));
            hk3.m($composer);
            hk3.o(um4.D, $composer, composed);
            // Face buttons on a Positional console get an icon at 80% of scale; every other
            // pairing gets a text label.
            if (faceButtons.contains(button) && console == ConsoleType.Positional) {
                $composer.W(-174919830);
                // $dirty & 14 passes the button slot on and 384 fills the modifier slot. Shifting
                // right by 3 moves the labelColor slot (8192/16384) onto the tint slot
                // (1024/2048). The scale slot stays 0 because 0.8 * scale is a newly computed
                // value.
                drawButtonIcon(button, 0.8f * scale, companion, labelColor, $composer, $dirty & 14 | 384 | $dirty >> 3 & 7168, 0);
                $composer.p(false);
            } else {
                $composer.W(-174832100);
                String label = buttonLabel(button, console);
                // Labels longer than two characters are sized at 0.34 of scale and shorter ones at
                // 0.5; at scale 40, "OPT" gets 13.6 and "A" gets 20. $dirty >> 6 & 896 moves the
                // labelColor slot into bits 7 to 9 of the flags passed to tx5.b.
                tx5.b(label, null, labelColor, xf3.B((label.length() > 2 ? 0.34f : 0.5f) * scale, 4294967296L), sn1.q, 0L, null, 0L, 0, false, 1, 0, null, $composer, $dirty >> 6 & 896 | 1572864, 24576, 245674);
                $composer.p(false);
            }
            $composer.p(true);
            modifier = companion;
        } else {
            $composer.Q();
        }
        rl4 $composer$updateScope = $composer.r();
        if ($composer$updateScope != null) {
            // When $composer.r() returns a scope, its d receives an i40 holding every argument and
            // the caller's $changed, not $dirty.
            $composer$updateScope.d = new i40(button, console, scale, ringColor, labelColor, modifier, $changed);
        }
    }

    /**
     * Compact variant. Face buttons on a Positional console draw only an icon at full scale.
     * Everything else is text on a filled box whose size and shape depend on whether the button is
     * a face button.
     */
    public static final void drawCompactControllerButton(final Direction button, final ConsoleType console, final float scale, ol3 modifier, mt1 $composer, final int $changed) {
        $composer.X(-1457634598);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.d(button.ordinal()) ? 4 : 2;
        }
        // Unlike the other parameters, console is tested regardless of $changed, so 32 or 16 is
        // ORed over whatever bits the caller sent.
        $dirty |= $composer.d(console.ordinal()) ? 32 : 16;
        if (($changed & 384) == 0) {
            $dirty |= $composer.c(scale) ? 256 : 128;
        }
        $dirty |= 3072;
        rl4 $composer$updateScope;
        // Same test over four slots. With every test yielding the smaller value, $dirty is 3218,
        // masking with 1171 gives 1170, and the else branch runs.
        if ($composer.N($dirty & 1, ($dirty & 1171) != 1170)) {
            boolean isFace = faceButtons.contains(button);
            ll3 companion = ll3.k;
            if (isFace && console == ConsoleType.Positional) {
                $composer.W(2022211490);
                // $default 8 makes drawButtonIcon ignore the 0L tint and use jc0.c. $dirty >> 3 &
                // 112 moves the scale slot (128/256) onto the icon's scale slot (16/32).
                drawButtonIcon(button, scale, companion, 0L, $composer, $dirty >> 3 & 112 | $dirty & 14 | 384, 8);
                $composer.p(false);
                $composer$updateScope = $composer.r();
                if ($composer$updateScope != null) {
                    // The icon path returns here, so its scope gets an h40 with ll3.k and tag 0,
                    // while the text path ends below with tag 1.
                    $composer$updateScope.d = new h40(button, console, scale, companion, $changed, (byte) 0);
                }
                return;
            }
            $composer.W(2022278760);
            $composer.p(false);
            String label = buttonLabel(button, console);
            long textColor;
            // For ConsoleType.Xbox, button ordinals 0 to 3 get their own label colors. Other
            // buttons, and every other console, use jc0.c.
            if (console == ConsoleType.Xbox) {
                switch (button.ordinal()) {
                    case 0:
                        textColor = ss4.d(4285317706L);
                        break;
                    case 1:
                        textColor = ss4.d(4293216333L);
                        break;
                    case 2:
                        textColor = ss4.d(4282289886L);
                        break;
                    case 3:
                        textColor = ss4.d(4294101324L);
                        break;
                    default:
                        textColor = jc0.c;
                        break;
                }
            } else {
                textColor = jc0.c;
            }
            tv centerAlign = um4.p;
            // Face buttons use bi5.j with scale and shape at4.a; other buttons use bi5.o with 1.4
            // times scale and shape at4.b(6.0f).
            ol3 base = isFace ? bi5.j(companion, scale) : bi5.o(companion, 1.4f * scale, 0.0f, 2);
            long backgroundColor = ss4.d(4281020214L);
            zs4 shape;
            if (isFace) {
                shape = at4.a;
            } else {
                shape = at4.b(6.0f);
            }
            ol3 styledModifier = fp2.r(base, backgroundColor, shape);
            uf3 measurePolicy = u00.c(centerAlign, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            w74 localMap = $composer.l();
            ol3 composed = ca.g0($composer, styledModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(az2.c0);
            } else {
                $composer.i0();
            }
            hk3.o(um4.F, $composer, measurePolicy);
            hk3.o(um4.E, $composer, localMap);
            hk3.o(um4.G, $composer, Integer.valueOf(currentCompositeKeyHash));
            hk3.m($composer);
            hk3.o(um4.D, $composer, composed);
            // Text is sized at 0.38 of scale above two characters and at 0.55 otherwise, so at
            // scale 20 "OPT" gets 7.6 and "RB" gets 11.
            tx5.b(label, null, textColor, xf3.B((label.length() > 2 ? 0.38f : 0.55f) * scale, 4294967296L), sn1.q, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1572864, 24576, 245674);
            $composer.p(true);
            modifier = companion;
        } else {
            $composer.Q();
        }
        $composer$updateScope = $composer.r();
        if ($composer$updateScope == null) {
            return;
        }
        $composer$updateScope.d = new h40(button, console, scale, modifier, $changed, (byte) 1);
    }

    /**
     * Draws a painter built from button and tint inside a modifier sized from scale. Bit 8 of
     * $default means tint was not supplied.
     */
    public static final void drawButtonIcon(final Direction button, final float scale, ol3 modifier, long tint, mt1 $composer, final int $changed, final int $default) {
        $composer.X(684685392);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(button.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.c(scale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.f(modifier) ? 256 : 128;
        }
        int tintDefault = $default & 8;
        if (tintDefault != 0) {
            // A defaulted tint counts as slot 3072, and jc0.c replaces it once content is drawn.
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.e(tint) ? 2048 : 1024;
        }
        if ($composer.N($dirty & 1, ($dirty & 1171) != 1170)) {
            if (tintDefault != 0) {
                tint = jc0.c;
            }
            ol3 sizedModifier = bi5.j(modifier, scale);
            // A new j40 is built and stored with $composer.f0 when the button slot reads 4, when
            // the tint slot reads exactly 2048, or when $composer.K() returns um4.I. Otherwise the
            // value from K is reused, and a defaulted tint (3072) alone never causes a rebuild.
            int invalid = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 7168) == 2048 ? 1 : 0);
            Object painter = $composer.K();
            if (invalid != 0 || painter == um4.I) {
                painter = new j40((byte) 0, tint, button);
                $composer.f0(painter);
            }
            ul3.b(sizedModifier, (hp1) painter, $composer, 0);
        } else {
            $composer.Q();
        }
        rl4 $composer$updateScope = $composer.r();
        if ($composer$updateScope != null) {
            $composer$updateScope.d = new k40(button, scale, modifier, tint, $changed, $default);
        }
    }
}
