package unnamed;

import java.util.ArrayList;

/**
 * ScreenContent4's kind 1 (the privacy step's body) while it waits: see
 * README, first-run setup. The built kinds are in src/main/java/unnamed/ScreenContent4.java.
 */
public final class ScreenContent4 implements ActionCallback {
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 1:
                // These branches have no scope argument. They skip only when bit 0 is clear and
                // the masked bits equal 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    OnboardingScreens.showOnlinePrivacy(state, BackgroundLayerKey.fillWidthFraction(modifierBase, 1.0F), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
