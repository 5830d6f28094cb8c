package unnamed;

public final class CompanionSerializerHolder {
  /**
   * Every call returns the same shared serializer instance.
   */
  public final KSerializer serializer() {
    return CompanionSerializer.INSTANCE;
  }
}
