// The rest of RunningBadgeLambda: kind 0 (the banner that holds the "Running" label) and its
// constructor, which nothing outside the class makes. The built class is
// src/main/java/unnamed/RunningBadgeLambda.java (kind 1, the label).
/*
    // applyPair, kind 0:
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

    public RunningBadgeLambda(ClamshellTheme spec, WindowConfig dimens) {
        this.kind = 0;
        this.spec = spec;
        this.dimens = dimens;
    }
*/
