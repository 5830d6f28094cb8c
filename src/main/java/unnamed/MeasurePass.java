/*
 * Names four passes: lookahead measurement and lookahead placement, then measurement and
 * placement.
 */
package unnamed;

public enum MeasurePass {
   LookaheadMeasurement,
   LookaheadPlacement,
   Measurement,
   Placement;
}
