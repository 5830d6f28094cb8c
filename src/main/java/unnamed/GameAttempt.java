/*
 * An immutable value record of one game attempt. Equality and the hash cover all five fields, so
 * two attempts match only when id, source, kind, result and timestamp all agree.
 */
package unnamed;

/**
 * One recorded attempt at a game, with its source, kind, result and time.
 */
public final class GameAttempt {
   public final long gameId;
   public final String source;
   public final String kind;
   public final AttemptResult result;
   public final long timestamp;

   public GameAttempt(long gameId, String source, String kind, AttemptResult result, long timestamp) {
      this.gameId = gameId;
      this.source = source;
      this.kind = kind;
      this.result = result;
      this.timestamp = timestamp;
   }

   @Override
   public final String toString() {
      return u3.g(this.gameId, "GameAttemptEntity(gameId=", ", source=", this.source).append(", kind=")
            .append(this.kind).append(", result=").append(this.result).append(", at=").append(this.timestamp)
            .append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The fields are folded in declaration order with a multiplier of 31. The result's hash is
      // added and the sum is multiplied by 31 before the timestamp's hash is added.
      int hash = uj5.d(uj5.d(Long.hashCode(this.gameId) * 31, 31, this.source), 31, this.kind);
      int withResult = (this.result.hashCode() + hash) * 31;
      return Long.hashCode(this.timestamp) + withResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GameAttempt)) {
         return false;
      }
      GameAttempt that = (GameAttempt) other;
      // The cheap primitive id check runs first; the strings follow.
      if (this.gameId != that.gameId) {
         return false;
      }
      if (!fp2.m(this.source, that.source)) {
         return false;
      }
      if (!fp2.m(this.kind, that.kind)) {
         return false;
      }
      // The result is compared by reference with !=, not through equals.
      if (this.result != that.result) {
         return false;
      }
      return this.timestamp == that.timestamp;
   }
}
