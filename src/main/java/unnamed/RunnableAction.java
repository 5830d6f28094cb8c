/*
 * Receives an Integer and launches a SettingUpdate for it and the stored enum entries on the
 * SettingsViewModel, then returns Unit. Modes 0 and 1 pass their own number to SettingUpdate; any
 * other mode passes 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.enums.EnumEntries;

public final class RunnableAction implements Transformer {
   public final byte mode;
   public final SettingsViewModel host;
   public final EnumEntries target;

   public RunnableAction(SettingsViewModel host, EnumEntries target, byte mode) {
      this.mode = mode;
      this.host = host;
      this.target = target;
   }

   @Override
   public final Object transform(Object obj) {
      SettingsViewModel host = this.host;
      EnumEntries target = this.target;
      // Unboxing fails with a NullPointerException when obj is null.
      int value = (Integer) obj;
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            host.launchCollector(new SettingUpdate(target, value, null, (byte) 0));
            break;
         case 1:
            host.launchCollector(new SettingUpdate(target, value, null, (byte) 1));
            break;
         default:
            host.launchCollector(new SettingUpdate(target, value, null, (byte) 3));
            break;
      }
      return unit;
   }
}
