/*
 * Stores the arguments of one AsyncImages.renderPanel call and replays that call each time
 * applyPair runs. The first argument is cast to Composer2, the second is ignored, and the result
 * is Unit. Before each replay the stored changed value is ORed with 1 and passed through
 * CursorUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class PanelRenderLambda implements BiAction {
    public final byte kind;
    public final RowScope source;
public final String title;
public final String subtitle;
public final float baseSize;
public final float activeSize;
public final ColorUtils activeColor;
public final ComposeGroupWrapper inactiveColor;
/**
 * applyPair reads this field but never writes it, because it ORs into a local copy, so every
 * replay starts from the value given to the constructor.
 */
public final int changed;

public PanelRenderLambda(RowScope source, String title, String subtitle, float baseSize, float activeSize, ColorUtils activeColor, ComposeGroupWrapper inactiveColor, int changed, byte kind) {
super();
this.kind = kind;
this.source = source;
this.title = title;
this.subtitle = subtitle;
this.baseSize = baseSize;
this.activeSize = activeSize;
this.activeColor = activeColor;
this.inactiveColor = inactiveColor;
this.changed = changed;
}
@Override
public final Object applyPair(Object composerArg, Object changedArg) {
byte kind = this.kind;
Unit result = Unit.INSTANCE;
Composer2 composer = (Composer2)composerArg;
var flags = this.changed;
// The three branches are identical, so kind does not change what is drawn.
switch (kind) {
case 0:
int updatedFlags = CursorUtil.updateChangedFlags(flags | 1);
AsyncImages.renderPanel(this.source, this.title, this.subtitle, this.baseSize, this.activeSize, this.activeColor, this.inactiveColor, composer, updatedFlags);
return result;
case 1:
updatedFlags = CursorUtil.updateChangedFlags(flags | 1);
AsyncImages.renderPanel(this.source, this.title, this.subtitle, this.baseSize, this.activeSize, this.activeColor, this.inactiveColor, composer, updatedFlags);
return result;
default:
updatedFlags = CursorUtil.updateChangedFlags(flags | 1);
AsyncImages.renderPanel(this.source, this.title, this.subtitle, this.baseSize, this.activeSize, this.activeColor, this.inactiveColor, composer, updatedFlags);
return result;
}
}
}
