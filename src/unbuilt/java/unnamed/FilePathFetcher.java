/*
 * Turns a File into the s76 that ef3.e builds from its path; options are not read, and data must
 * be a File.
 */
package unnamed;

import java.io.File;

public final class FilePathFetcher implements ne3 {
   @Override
   public final s76 a(Object data, j14 options) {
      return ef3.e(((File)data).getPath());
   }
}
