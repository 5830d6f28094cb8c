/*
 * Enum of three constants: InMeasureBlock, InLayoutBlock and NotUsed.
 */
package unnamed;

public enum LayoutUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
