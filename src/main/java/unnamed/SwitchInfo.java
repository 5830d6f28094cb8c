/*
 * Holds an immutable game request, an optional display, a source and two flags, with value
 * equality, hashing and text. game and from must be non-null, and display may be null.
 */
package unnamed;

public final class SwitchInfo {
   public final ImageRequest game;
   public final ItemScope display;
   public final NowPlaying from;
   public final boolean shares;
   public final boolean fromTile;

   public SwitchInfo(ImageRequest game, ItemScope display, NowPlaying from, boolean shares, boolean fromTile) {
      // Throws NullPointerException at construction when game is null.
      game.getClass();
      this.game = game;
      this.display = display;
      this.from = from;
      this.shares = shares;
      this.fromTile = fromTile;
   }

   @Override
   public final String toString() {
      return "Switch(game=" + this.game + ", display=" + this.display + ", from=" + this.from + ", shares=" + this.shares + ", fromTile=" + this.fromTile + ')';
   }

   @Override
   public final int hashCode() {
      // Folds each field into the hash in declaration order with multiplier 31. A null display
      // adds 0.
      int result = this.game.hashCode() * 31;
      int withDisplay = (result + (this.display == null ? 0 : this.display.hashCode())) * 31;
      int withShares = HashUtils.mixBoolean((this.from.hashCode() + withDisplay) * 31, 31, this.shares);
      return Boolean.hashCode(this.fromTile) + withShares;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchInfo)) {
         return false;
      } else {
         SwitchInfo that = (SwitchInfo)other;
         if (!Objects2.areEqual(this.game, that.game)) {
            return false;
         } else if (this.display != that.display) {
            return false;
         } else if (!this.from.equals(that.from)) {
            return false;
         } else if (this.shares != that.shares) {
            return false;
         } else {
            return this.fromTile == that.fromTile;
         }
      }
   }
}
