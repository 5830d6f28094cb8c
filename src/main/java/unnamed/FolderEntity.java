/*
 * An immutable record of one folder: an id, a name, a type, an optional argument, an optional
 * color and a creation time. Equality, hashing and the string form all cover all six fields. The
 * second constructor creates a record with id 0 and can discard the color through a flag bit.
 */
package unnamed;

public final class FolderEntity {
   public final long folderId;
   public final String folderName;
   public final String folderType;
   public final String folderArg;
   public final Integer folderColor;
   public final long createdAt;

   public FolderEntity(long folderId, String folderName, String folderType, String folderArg, Integer folderColor, long createdAt) {
      // These calls throw NullPointerException when folderName or folderType is null. folderArg
      // and folderColor may be null.
      folderName.getClass();
      folderType.getClass();
      this.folderId = folderId;
      this.folderName = folderName;
      this.folderType = folderType;
      this.folderArg = folderArg;
      this.folderColor = folderColor;
      this.createdAt = createdAt;
   }

   @Override
   public String toString() {
      return "FolderEntity(id=" + this.folderId + ", name=" + this.folderName + ", type=" + this.folderType + ", arg=" + this.folderArg + ", color=" + this.folderColor + ", createdAt=" + this.createdAt + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with the factor 31. A null folderArg or folderColor
      // adds 0, so those two cases hash the same as each other.
      int result = Long.hashCode(this.folderId);
      result = result * 31 + this.folderName.hashCode();
      result = result * 31 + this.folderType.hashCode();
      result = result * 31 + (this.folderArg == null ? 0 : this.folderArg.hashCode());
      result = result * 31 + (this.folderColor == null ? 0 : this.folderColor.hashCode());
      return result * 31 + Long.hashCode(this.createdAt);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FolderEntity)) {
         return false;
      } else {
         FolderEntity that = (FolderEntity) other;
         // Instances are equal only when all six fields match. This includes folderId and
         // createdAt, so two records that differ only in id are not equal.
         if (this.folderId != that.folderId) {
            return false;
         } else if (!Objects2.areEqual(this.folderName, that.folderName)) {
            return false;
         } else if (!Objects2.areEqual(this.folderType, that.folderType)) {
            return false;
         } else if (!Objects2.areEqual(this.folderArg, that.folderArg)) {
            return false;
         } else if (!Objects2.areEqual(this.folderColor, that.folderColor)) {
            return false;
         } else {
            return this.createdAt == that.createdAt;
         }
      }
   }

   // Bit 16 of defaults drops the given color.
   public FolderEntity(String folderName, String folderType, String folderArg, Integer folderColor, long createdAt, int defaults) {
      // The id is always 0L here. Example: defaults = 17 gives 17 & 16 = 16, so the color becomes
      // null; defaults = 8 gives 0, so the color is kept.
      this(0L, folderName, folderType, folderArg, (defaults & 16) != 0 ? null : folderColor, createdAt);
   }
}
