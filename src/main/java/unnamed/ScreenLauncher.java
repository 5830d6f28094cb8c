/*
 * Captures the arguments of one AppCompat.render call so the call can be replayed later. applyPair
 * takes a Composer and a boxed int, then calls render with the captured values, that Composer and
 * both change masks. Each mask passes through ChangedBitsUtil.updateChangedFlags, and the first
 * has bit 0 forced on beforehand.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenLauncher implements BiAction {
  /**
   * Change masks stored at construction. $changed is ORed with 1 each time before it is passed on.
   */
  public final int $changed;

  public final int $changed1;

  public final CacheKey $key;

  public final String $label;

  public final ChainableOp $leadingIcon;

  public final Transformer $onClick;

  public final Transformer $onLongClick;

  public final ThemeSet $shape;

  public final Modifier2Extra $trailingIcon;

  public ScreenLauncher(CacheKey cacheKey, String label,
      ChainableOp leadingIcon, Transformer primaryFn, Transformer secondaryFn,
      ThemeSet shape, Modifier2Extra trailingIcon, int changed, int changed1) {
    this.$key = cacheKey;
    this.$label = label;
    this.$leadingIcon = leadingIcon;
    // primaryFn is kept as $onClick and secondaryFn as $onLongClick, and render receives them in
    // that order.
    this.$onClick = primaryFn;
    this.$onLongClick = secondaryFn;
    this.$shape = shape;
    this.$trailingIcon = trailingIcon;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public final Object applyPair(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    AppCompat.render(
        this.$key,
        this.$label,
        this.$leadingIcon,
        this.$onClick,
        this.$onLongClick,
        this.$shape,
        this.$trailingIcon,
        composer,
        ChangedBitsUtil.updateChangedFlags(this.$changed | 1),
        ChangedBitsUtil.updateChangedFlags(this.$changed1));
    return Unit.INSTANCE;
  }
}
