/*
 * Resolves a platform slug to a controller icon drawable ID through a fixed table filled when the
 * class loads. Related platforms reuse one icon: "satellaview" and "sufami" point at the SNES pad,
 * and the three Atari home consoles share the 2600 pad, so several keys hold the same resource.
 * Keys are written in lowercase and matched by Map.get equality. A slug without an entry gets the
 * generic icon rather than an error.
 */
package unnamed;

import com.zenvevio.launcher.R;

import java.util.Map;

/**
 * Platform → controller icon mapping.
 */
public abstract class ControllerIconMap {

    /** Maps a platform slug to its controller icon resource, or the generic icon if none matches. */
    public static final int iconResFor(String platformSlug) {
        // A slug absent from the table yields null here, and that null is the only thing that
        // selects the fallback.
        Integer resId = iconsByPlatform.get(platformSlug);
        // Example: "n64dd" finds ctrl_n64, while "3do" has no entry and returns ctrl_generic. The
        // null check keeps unboxing from throwing.
        return resId != null ? resId : R.drawable.ctrl_generic;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lookup table
    // Key:   platform slug
    // Value: @drawable/ctrl_<platform> resource ID
    // ─────────────────────────────────────────────────────────────────────────
    public static final Map<String, Integer> iconsByPlatform = qe3.O0(new DirectionRect[]{

        // ── Nintendo ──────────────────────────────────────────────────────────
        new DirectionRect("nes",          R.drawable.ctrl_nes),        // NES/Famicom
        new DirectionRect("snes",         R.drawable.ctrl_snes),       // SNES/SFC
        new DirectionRect("satellaview",  R.drawable.ctrl_snes),       // BS-X uses SNES pad
        new DirectionRect("sufami",       R.drawable.ctrl_snes),       // SuFami Turbo uses SNES pad
        new DirectionRect("n64",          R.drawable.ctrl_n64),        // Nintendo 64
        new DirectionRect("n64dd",        R.drawable.ctrl_n64),        // N64 Disk Drive
        new DirectionRect("gc",           R.drawable.ctrl_gamecube),   // GameCube
        new DirectionRect("wii",          R.drawable.ctrl_wii),        // Wii
        new DirectionRect("wiiu",         R.drawable.ctrl_wii_u),      // Wii U
        new DirectionRect("virtualboy",   R.drawable.ctrl_virtual_boy),// Virtual Boy
        new DirectionRect("switch",       R.drawable.ctrl_switch_pro), // Switch

        // ── Sega ──────────────────────────────────────────────────────────────
        new DirectionRect("genesis",      R.drawable.ctrl_mega_drive),
        new DirectionRect("segacd",       R.drawable.ctrl_mega_drive),
        new DirectionRect("sega32x",      R.drawable.ctrl_mega_drive),
        new DirectionRect("mastersystem", R.drawable.ctrl_master_system),
        new DirectionRect("sg-1000",      R.drawable.ctrl_master_system),
        new DirectionRect("saturn",       R.drawable.ctrl_sega_saturn),
        new DirectionRect("dreamcast",    R.drawable.ctrl_dreamcast),

        // ── Sony ──────────────────────────────────────────────────────────────
        new DirectionRect("psx",          R.drawable.ctrl_ps1),
        new DirectionRect("ps2",          R.drawable.ctrl_ps2),
        new DirectionRect("ps3",          R.drawable.ctrl_ps3),
        new DirectionRect("ps4",          R.drawable.ctrl_ps4),

        // ── Atari ─────────────────────────────────────────────────────────────
        new DirectionRect("atari2600",    R.drawable.ctrl_atari_2600),
        new DirectionRect("atari5200",    R.drawable.ctrl_atari_2600),
        new DirectionRect("atari7800",    R.drawable.ctrl_atari_2600),
        new DirectionRect("jaguar",       R.drawable.ctrl_atari_jaguar),
        new DirectionRect("atarijaguarcd",R.drawable.ctrl_atari_jaguar)
    });

}
