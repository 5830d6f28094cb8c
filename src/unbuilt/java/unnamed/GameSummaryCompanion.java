/*
 * Supplies the shared GameSummarySerializer instance as the serializer for game summaries.
 */
package unnamed;

public final class GameSummaryCompanion {
  public final TypeSerializer serializer() {
    return GameSummarySerializer.INSTANCE;
  }
}
