/*
 * Wraps twelve settings values so a palette settings composable can be passed wherever a
 * two-argument BiAction is expected. applyPair casts its first argument to a Composer, ignores the
 * second, and forwards every stored field to ChangedBitsUtil.render.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaletteSettingsContent implements BiAction {
    public final HostController branch;
    public final Object owner;
    public final ModifierBase modifier;
    public final ModelStore theme;
    public final Map palettes;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function1 onDelete;
    public final Function1 onRename;
    public final BiAction topSlot;
    public final BiAction bottomSlot;
    public final Function1 onExport;

    public PaletteSettingsContent(HostController branch, Object owner, ModifierBase modifier, ModelStore theme, Map palettes, Function1 onSave, Function1 onCancel, Function1 onDelete, Function1 onRename, BiAction topSlot, BiAction bottomSlot, Function1 onExport, int flags) {
        super();
        this.branch = branch;
        this.owner = owner;
        this.modifier = modifier;
        this.theme = theme;
        this.palettes = palettes;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.onExport = onExport;
    }

    @Override
    public final Object applyPair(Object mt, Object unused) {
        Composer composer = (Composer) mt;
        // The flags come from a fixed constant rather than from the second argument, so every call
        // passes the same changed bits to render.
        int flags = ChangedBitsUtil.changedFlags(113246209);
        ChangedBitsUtil.render(this.branch, this.owner, this.modifier, this.theme, this.palettes, this.onSave, this.onCancel, this.onDelete, this.onRename, this.topSlot, this.bottomSlot, this.onExport, composer, flags);
        return Unit.INSTANCE;
    }
}
