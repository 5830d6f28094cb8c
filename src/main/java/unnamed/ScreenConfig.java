// A screen's settings, handed on by PanelLambda to its system list. Missing from the first commit;
// its callers use no member of it.
package unnamed;

public final class ScreenConfig {
}
