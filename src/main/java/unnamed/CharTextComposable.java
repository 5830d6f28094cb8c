/*
 * Draws one character as a centered text label in a row, as a composable lambda given the row
 * scope, a selection flag, the composer and change bits. It uppercases the character with the root
 * locale only when both state flags are false and keepCase is false. When selected it picks a
 * contrast color over the theme accent, otherwise the onBackground color. Its style is the key
 * text style from the typography read through the composer.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

public final class CharTextComposable implements QuadFunction {
   public final boolean keepCase;
   public final char character;
   public final ClamshellTheme theme;
   public final MutableState firstFlag;
   public final MutableState secondFlag;

   public CharTextComposable(boolean keepCase, char character, ClamshellTheme theme, MutableState firstFlag, MutableState secondFlag) {
      this.keepCase = keepCase;
      this.character = character;
      this.theme = theme;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final Object invoke(Object scope, Object selected, Object composerArg, Object changedArg) {
      RowScope rowScope = (RowScope)scope;
      boolean isSelected = (Boolean)selected;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Recompose only when the scope or the selection changed
      int dirty = changed;
      if((changed & 6) == 0) {
         dirty = changed | (composer.changed(rowScope)?4:2);
      }

      if((changed & 48) == 0) {
         dirty = dirty | (composer.changed(isSelected)?32:16);
      }

      // The body runs unless dirty masked with 147 equals 146, that is bits 2, 16 and 128 set with
      // bit 1 clear; in that case the composer skips to the end of the group.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         String label;
         // Example: 'q' with both flags false and keepCase false becomes "Q"; if either flag is
         // true the label stays "q".
         if(!((Boolean)this.firstFlag.getValue()) && !((Boolean)this.secondFlag.getValue()) && !this.keepCase) {
            String plain = String.valueOf(this.character);
            label = plain.toUpperCase(Locale.ROOT);
         } else {
            label = String.valueOf(this.character);
         }

         TextStyle2 style = ((AppTypography)composer.consume(TypographyLocal.CURRENT)).keyTextStyle;
         long color;
         if(isSelected) {
            color = GeneralUtils.pickContrastColor(this.theme.accent);
         } else {
            color = this.theme.onBackground;
         }

         Label.text(label, rowScope.align(Companion.INSTANCE, MiscHelpers.CENTER_ALIGNMENT), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
