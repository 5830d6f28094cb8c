package unnamed;

import kotlin.Unit;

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
            case 0:
                Composer bannerComposer = (Composer) first;
                int i = (Integer) second;
                // The low bits of the change mask decide whether to run the body or skip the
                // group.
                if (bannerComposer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The banner size scales with spec.scale. For example, a scale of 1.5 gives
                    // 60.
                    float size = 40.0f * spec.scale;
                    GameListRows.drawBanner(
                            SizeModifiers.size(Companion.DEFAULT, size),
                            spec.toSp(13.0f),
                            null,
                            ComposableLambdas.composableLambda(995540006, new RunningBadgeLambda(this.dimens, this.spec), bannerComposer),
                            bannerComposer, 3072, 4);
                    return unit;
                } else {
                    bannerComposer.skipToGroupEnd();
                    return unit;
                }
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

    public RunningBadgeLambda(ClamshellTheme spec, WindowConfig dimens) {
        this.kind = 0;
        this.spec = spec;
        this.dimens = dimens;
    }

    public final ClamshellTheme spec;
    public final WindowConfig dimens;
}
