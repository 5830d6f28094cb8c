/*
 * Renders a panel for the current MenuPage: a row of three tabs built from HomeViewModel actions,
 * then the body that matches state.tab. The tab that equals state.tab is marked selected. A
 * modifier from BorderStroke.create, offset by 18 times density.scale times index, goes to
 * whichever body is shown. The switch on tab.ordinal picks ContentLayoutCall.arrange for 0,
 * NotificationsScreen for 1 and SectionList for 2, each inside its own replace group.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Panel content with the notifications, menu and quick settings tabs.
 */
public final class NotificationsPanelContent implements Function4 {
  public NotificationsPanelContent(HomeViewModel model, MenuPage state, Clip density, int index) {
    this.model = model;
    this.state = state;
    this.density = density;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    MenuPage state = this.state;
    MenuTab tab = state.tab;
    ColumnScope row = (ColumnScope) obj;
    Dimension size = (Dimension) obj2;
    Composer composer = (Composer) obj3;
    int intValue = ((Integer) obj4).intValue();
    // EMPTY marks a remember slot that holds nothing yet and is compared below by identity.
    Object empty = MiscHelpers.EMPTY;
    row.getClass();
    int i = intValue;
    // When the caller sends no state for row in mask 6, this records 4 if the composer saw row
    // change and 2 if not.
    if ((intValue & 6) == 0) {
      i |= composer.changed(row) ? 4 : 2;
    }
    int i2 = i;
    // Same for size.value in mask 48, using 32 and 16. Example: intValue 0 with row and size
    // unchanged gives i = 2, then i2 = 18.
    if ((i & 48) == 0) {
      i2 |= composer.changed(size.value) ? 32 : 16;
    }
    // Mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when 2, 16 and 128
    // are set and 1 is clear, so i2 = 18 from the example still gives true.
    if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
      composer.skipToGroupEnd();
    } else {
      tab.getClass();
      // When tab is NOTIFICATIONS, MENU or SETTINGS, exactly one of z, z2 and z3 is true.
      boolean z = (tab == MenuTab.NOTIFICATIONS);
      HomeViewModel model = this.model;
      // Only the notifications tab gets model.logger.getLevel() as its third argument; the other
      // two get 0.
      TabItem notificationLamda = new TabItem(
          "Notifications",
          z,
          model.logger.getLevel(),
          new MenuDismissAction(0, model, HomeViewModel.class, "showNotifications", "showNotifications()V", 0, (byte) 10));
      boolean z2 = (tab == MenuTab.MENU);
      TabItem tabNotification1 = new TabItem(
          "Menu",
          z2,
          0,
          new MenuDismissAction(0, model, HomeViewModel.class, "showMenuTab", "showMenuTab()V", 0, (byte) 11));
      boolean z3 = (tab == MenuTab.SETTINGS);
      TabItem tabNotification2 = new TabItem(
          "Quick settings",
          z3,
          0,
          new MenuDismissAction(0, model, HomeViewModel.class, "showQuickSettings", "showQuickSettings()V", 0, (byte) 12));
      ContentLayoutCall.render(java.util.Arrays.asList(new TabItem[] { notificationLamda, tabNotification1, tabNotification2 }), composer, 0);
      MenuTab activeTab = state.tab;
      // Example: scale 2.0 and index 3 give 18 × 2.0 × 3 = 108.
      float notificationPanel = ((18 * this.density.scale) * this.index);
      ModifierBase quickSettingsAlpha = BorderStroke.create(
          Companion.DEFAULT,
          activeTab,
          0,
          notificationPanel,
          0,
          0.3F,
          140,
          0,
          null,
          null,
          composer,
          1769478,
          970);
      // The branch follows enum position rather than the constants compared above, so reordering
      // MenuTab changes which body is shown.
      switch (tab.ordinal()) {
        case 0: {
          composer.startReplaceGroup(-1353717240);
          boolean changed = composer.changed(model);
          Object rememberedValue = composer.rememberedValue();
          // Each callback is rebuilt only when the model changed or the slot holds EMPTY, so
          // otherwise its identity stays stable. rememberedValue takes no key, so the five lookups
          // are told apart only by their order.
          if (changed || rememberedValue == empty) {
            rememberedValue = new MenuDismissAction(0, model, HomeViewModel.class, "closeQuick", "closeQuick()V", 0, (byte) 9);
            composer.updateRememberedValue(rememberedValue);
          }
          Function0 closeQuick = (Function0) rememberedValue;
          boolean changed2 = composer.changed(model);
          Object rememberedValue2 = composer.rememberedValue();
          if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new FunctionReferenceAdapter(1, model, HomeViewModel.class, "tapQuick", "tapQuick(I)V", 0, (byte) 23);
            composer.updateRememberedValue(rememberedValue2);
          }
          Transformer tapQuick = (Transformer) rememberedValue2;
          boolean changed3 = composer.changed(model);
          Object rememberedValue3 = composer.rememberedValue();
          if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new TapAction(2, model, HomeViewModel.class, "tapQuickOption", "tapQuickOption(II)V", 0, (byte) 3);
            composer.updateRememberedValue(rememberedValue3);
          }
          BiAction tapQuickOption = (BiAction) rememberedValue3;
          boolean changed4 = composer.changed(model);
          Object rememberedValue4 = composer.rememberedValue();
          if (changed4 || rememberedValue4 == empty) {
            rememberedValue4 = new TapAction(2, model, HomeViewModel.class, "tapQuickStep", "tapQuickStep(II)V", 0, (byte) 4);
            composer.updateRememberedValue(rememberedValue4);
          }
          BiAction tapQuickStep = (BiAction) rememberedValue4;
          boolean changed5 = composer.changed(model);
          Object rememberedValue5 = composer.rememberedValue();
          if (changed5 || rememberedValue5 == empty) {
            rememberedValue5 = new MenuActionRef(model, (byte) 16);
            composer.updateRememberedValue(rememberedValue5);
          }
          Function0 showQuickSettings = (Function0) rememberedValue5;
          // The flags keep row's bits (mask 14) and shift size's bits up three places into mask
          // 896, so 16 becomes 128.
          ContentLayoutCall.arrange(row, state, size.value, closeQuick, tapQuick, tapQuickOption, tapQuickStep, showQuickSettings, null, true, quickSettingsAlpha, composer, (i2 & 14) | 805306368 | ((i2 << 3) & 896));
          composer.endGroup(false);
          break;
        }
        case 1: {
          composer.startReplaceGroup(-1353722775);
          UiHelpersKt.NotificationsScreen(row, state.notificationFocus, quickSettingsAlpha, composer, i2 & 14);
          composer.endGroup(false);
          break;
        }
        case 2: {
          composer.startReplaceGroup(-1353720119);
          SharedHelpers2.SectionList((SectionScope) (Object) row, state.quickSettingFocus, (ChainableOp) (Object) quickSettingsAlpha, (UiComposer) (Object) composer, i2 & 14);
          composer.endGroup(false);
          break;
        }
        default:
          // Any ordinal other than 0, 1 or 2 ends in the exception from
          // ComposeRuntimeException.newError.
          throw ComposeRuntimeException.newError(-1353723988, composer, false);
      }
    }
    return Unit.INSTANCE;
  }

  public final HomeViewModel model;
  public final MenuPage state;
  public final Clip density;
  public final int index;
}
