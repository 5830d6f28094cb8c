package unnamed;

/**
 * State of a flow layout overflow.
 */
public final class FlowLayoutOverflowState {
  /**
   * Measures the last line of the given results.
   *
   * @param flowResult The result of the initial measurement.
   * @param collapseResult The result of measuring the collapse indicator (if available).
   * @param constraints The layout constraints.
   */
  public final void measureOverflow(
    LineMeasure flowResult,
    LineMeasure collapseResult,
    long constraints) {
    // Both results are queried with the horizontal main-axis size taken from constraints.
    long mainAxisConstraints = CursorUtil.toAxis(constraints, Orientation.Horizontal);

    // Either result may be null, and a null one is skipped.
    if (flowResult != null) {
      int lastLineIndex = flowResult.lineIndexOf(SizeUtils.mainAxis(mainAxisConstraints));
      long flowLineLayoutInfo = LineLayoutInfo.of(lastLineIndex, flowResult.getLineEnd(lastLineIndex));
      new LineLayoutInfo(flowLineLayoutInfo);
    }
    if (collapseResult != null) {
      int lastVisibleLineIndex = collapseResult.lineIndexOf(SizeUtils.mainAxis(mainAxisConstraints));
      long collapseLineLayoutInfo = LineLayoutInfo.of(lastVisibleLineIndex, collapseResult.getLineEnd(lastVisibleLineIndex));
      new LineLayoutInfo(collapseLineLayoutInfo);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    // Any two instances are equal, since type, minimum lines and cross-axis size are fixed at
    // Clip, 0 and 0.
    if (!(obj instanceof FlowLayoutOverflowState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Every instance gets this same hash, matching equals.
    int result = CommonUtils.hashCombine(0, OverflowType.Clip.hashCode() * 31, 31);
    return Integer.hashCode(0) + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("FlowLayoutOverflowState(type=");
    sb.append(OverflowType.Clip);
    sb.append(", minLinesToShowCollapse=");
    sb.append(0);
    sb.append(", minCrossAxisSizeToShowCollapse=");
    sb.append(0);
    sb.append(")");
    return sb.toString();
  }
}
