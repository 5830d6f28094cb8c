/*
 * Default members only: both getters return null and setSourceTarget ignores its argument.
 */
package unnamed;

public interface DefaultDataSource {
  public default SourceInfo getSourceInfo() {
    return null;
  }

  public default void setSourceTarget(SourceTarget target) {}

  public default byte[] getSourceBytes() {
    return null;
  }
}
