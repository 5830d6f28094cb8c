/*
 * Accepts files whose name ends in ".json".
 */
package unnamed;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      String name = file.getName();
      name.getClass();
      // The false argument makes the match case-sensitive, so "data.JSON" is rejected.
      return StringsKt.endsWith(name, ".json", false);
   }
}
