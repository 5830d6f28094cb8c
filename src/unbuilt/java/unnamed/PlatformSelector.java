/*
 * Each selector wraps a ListWrapper in a backend picked at construction. It uses
 * SecretResolverImpl tagged 1 when PlatformCheck.isSupported, ObjectHolder when java.vendor equals
 * "The Android Project", and otherwise SecretResolverImpl tagged 0. The static initializer builds
 * seven selectors and keeps three of them.
 */
package unnamed;

public final class PlatformSelector {
  public static final PlatformSelector PRIMARY = new PlatformSelector(new ListWrapper((byte)0));

  public static final PlatformSelector SECONDARY = new PlatformSelector(new ListWrapper((byte)4));
  
  public static final PlatformSelector TERTIARY;
  
  public final SecretResolver backend;
  
  static {
    new PlatformSelector(new ListWrapper((byte)6));
    TERTIARY = new PlatformSelector(new ListWrapper((byte)5));
    new PlatformSelector(new ListWrapper((byte)1));
    new PlatformSelector(new ListWrapper((byte)3));
    new PlatformSelector(new ListWrapper((byte)2));
  }

  public PlatformSelector(ListWrapper wrapper) {
    if (PlatformCheck.isSupported()) {
      this.backend = new SecretResolverImpl(wrapper, (byte)1);
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      this.backend = new ObjectHolder(wrapper, (byte)17);
    } else {
      this.backend = new SecretResolverImpl(wrapper, (byte)0);
    }
  }
}
