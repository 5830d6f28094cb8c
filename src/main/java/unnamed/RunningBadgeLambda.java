package unnamed;

import kotlin.Unit;

// In this file ClamshellTheme is the window config (its spec is read for the scale and toSp, the
// build's WindowConfig.scaledSp) and WindowConfig the theme's colours (its dimens is read for
// onBackground): stubs/unnamed/alias/ClamshellTheme.java and WindowConfig.java.
import unnamed.alias.ClamshellTheme;
import unnamed.alias.WindowConfig;

/**
 * kind selects the body. The (dimens, spec) constructor gives kind 1, the "Running" label. The
 * (spec, dimens) constructor gives kind 0, the banner.
 */
public final class RunningBadgeLambda implements BiAction {
    public final byte kind;

    public RunningBadgeLambda(WindowConfig dimens, ClamshellTheme spec) {
        this.kind = 1;
        this.dimens = dimens;
        this.spec = spec;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object first, Object second) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            default:
                Composer labelComposer = (Composer) first;
                int i2 = (Integer) second;
                if (labelComposer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    Label.text("Running", null, dimens.onBackground, spec.toSp(15.0f), FontStyleSpec.BOLD, 0L, null, 0L, 0, false, 1, 0, null, labelComposer, 1572870, 24576, 245674);
                    return unit;
                } else {
                    labelComposer.skipToGroupEnd();
                    return unit;
                }
        }
    }

    public final ClamshellTheme spec;
    public final WindowConfig dimens;
}
