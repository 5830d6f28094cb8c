package unnamed;

import kotlin.Unit;

/**
 * Composable lambda that renders a string together with a fixed key.
 */
public final class LongKeyComposable implements Function3 {
  /**
   * Constructs the composable.
   *
   * @param key the key passed on when rendering
   */
  public LongKeyComposable(long key) {
    this.key = key;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    String str = (String) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Integer) obj3).intValue();
    // str must be non-null, since getClass throws on null.
    str.getClass();
    int i = intValue;
    // If mask 6 is unset, the composer is asked: 4 if str changed, 2 if not.
    if ((intValue & 6) == 0) {
      i |= composer.changed(str) ? 4 : 2;
    }
    // Rendering is skipped only when the masked flags equal 18 (2|16).
    if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
      composer.skipToGroupEnd();
    } else {
      KeyedText.render(str, this.key, composer, i & 14);
    }
    return Unit.INSTANCE;
  }

  public final long key;
}
