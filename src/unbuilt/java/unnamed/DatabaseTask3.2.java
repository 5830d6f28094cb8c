package unnamed;

// The rest of DatabaseTask3 (src/main/java/unnamed/DatabaseTask3.java): its cases on Compose
// semantics (0, 3, 6, 7, 13), the settings map (14 to 17) and
// the text merge (18), with their helpers. They wait here until those types are built; then they
// move back into DatabaseTask3's switch and this piece is deleted.
final class DatabaseTask3Rest {
   public final String argument = null;

   /**
    * Kind 15: a null argument removes glyphOverride instead of storing null, so readers see the
    * key as absent.
    */
   private final Object bindNullableTextA(Object settings) {
      ((SettingsMap)settings).getClass();
      if (this.argument == null) {
         ((SettingsMap)settings).remove(SettingsKeys.glyphOverride);
      } else {
         ((SettingsMap)settings).put(SettingsKeys.glyphOverride, this.argument);
      }

      return e66.a;
   }

   /**
    * Kind 16: unlike kinds 14, 15 and 17, this has no null branch; the argument goes to put as it
    * is.
    */
   private final Object bindText(Object settings) {
      ((SettingsMap)settings).getClass();
      ((SettingsMap)settings).put(SettingsKeys.themeId, this.argument);
      return e66.a;
   }

   /**
    * Kind 17: the same null-means-remove rule, applied to dataFolderUri.
    */
   private final Object bindNullableTextB(Object settings) {
      ((SettingsMap)settings).getClass();
      if (this.argument == null) {
         ((SettingsMap)settings).remove(SettingsKeys.dataFolderUri);
      } else {
         ((SettingsMap)settings).put(SettingsKeys.dataFolderUri, this.argument);
      }

      return e66.a;
   }

   /**
    * Kind 18: the input must be a non-null String. The argument must also be non-null, since both
    * branches dereference it.
    */
   private final Object mergeText(Object text) {
      String value = (String)text;
      value.getClass();
      // When StringUtils.isEmpty(value) holds, the longer of value and argument wins, with value
      // winning a tie. Otherwise the argument is put in front, so argument "ab" and value "cd"
      // give "abcd".
      return StringUtils.isEmpty(value)
         ? (value.length() < this.argument.length() ? this.argument : value)
         : this.argument.concat(value);
   }

   public final Object transform(Object input) {
         switch (0) {
            case 0:
               ((SemanticsScope)input).getClass();
               // Kinds 0 and 3 run identical code, passing the argument to r55.b.
               r55.b((SemanticsScope)input, this.argument);
               return e66.a;
            case 3:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, this.argument);
               return e66.a;
            case 6:
               ((SemanticsScope)input).getClass();
               // Kinds 6 and 7 run identical code. The label is fixed, the argument becomes the
               // state text, and the node gets a polite live-region mode.
               r55.b((SemanticsScope)input, "Letter rail");
               ((SemanticsScope)input).set(SemanticsKeys.stateText, this.argument);
               ((SemanticsScope)input).set(SemanticsKeys.liveRegionMode, PoliteMode.create());
               return e66.a;
            case 7:
               ((SemanticsScope)input).getClass();
               r55.b((SemanticsScope)input, "Letter rail");
               ((SemanticsScope)input).set(SemanticsKeys.stateText, this.argument);
               ((SemanticsScope)input).set(SemanticsKeys.liveRegionMode, PoliteMode.create());
               return e66.a;
            case 13:
               ((SemanticsScope)input).getClass();
               // A null argument yields the text "QR code for null" through string concatenation.
               r55.b((SemanticsScope)input, "QR code for " + this.argument);
               return e66.a;
            case 14:
               ((SettingsMap)input).getClass();
               // A null argument removes wallpaperPath rather than storing null.
               if (this.argument == null) {
                  ((SettingsMap)input).remove(SettingsKeys.wallpaperPath);
               } else {
                  ((SettingsMap)input).put(SettingsKeys.wallpaperPath, this.argument);
               }

               return e66.a;
            case 15:
               return this.bindNullableTextA(input);
            case 16:
               return this.bindText(input);
            case 17:
               return this.bindNullableTextB(input);
            case 18:
               return this.mergeText(input);
         }
   }
}
