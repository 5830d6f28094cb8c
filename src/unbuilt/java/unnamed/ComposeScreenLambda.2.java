// The rest of ComposeScreenLambda (src/main/java/unnamed/ComposeScreenLambda.java builds kinds 0, 2,
// 3 and the default): kind 1 of applyPair. See src/unbuilt/reasons.tsv.
/*
    // applyPair, by kind:
            case 1: {
                final int changed = n;
                // Passes bit 0 and whether the low two bits differ from 2. When shouldExecute
                // declines, the previous group output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final CompositionKey styleLocal = Locals.LOCAL_STYLE;
                    final WeakHashMap views = ViewRegistry.views;
                    final ColorPalette palette = ThemeAccess.current(composer).colors;
                    // Provides a style built from the current palette and density, then renders
                    // content inside that provision.
                    StyleProvider.provide(styleLocal.provides(new StyleValue(palette, (DensityInfo) composer.consume(PlatformLocals.DENSITY))), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
*/
