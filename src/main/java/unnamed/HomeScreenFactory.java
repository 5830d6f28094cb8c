/*
 * Adapts the ViewContext constructor to a six-argument create call: CONSTRUCTOR_INFO is the one
 * shared instance, and create casts each argument to its expected type and builds a ViewContext
 * from the first five.
 */
package unnamed;

import java.util.List;

public final class HomeScreenFactory extends InvocationKey implements ConstructorFunction {
   public static final HomeScreenFactory CONSTRUCTOR_INFO;

   @Override
   public final Object create(Object items, Object prefs, Object settings, Object surface, Object flag, Object continuation) {
      List list = (List)items;
      LauncherView homeViewPrefs = (LauncherView)prefs;
      AppSettings appSettings = (AppSettings)settings;
      GridConfig homeSurface = (GridConfig)surface;
      // Unboxing throws a NullPointerException when flag is null, so callers must pass a Boolean
      // here.
      boolean enabled = ((Boolean)flag).booleanValue();
      ValueChannel channel = (ValueChannel)continuation;
      return new ViewContext(list, homeViewPrefs, appSettings, homeSurface, enabled);
   }

   static {
      CONSTRUCTOR_INFO = new HomeScreenFactory(6, ViewContext.class, "<init>", "<init>(Ljava/util/List;Lcom/zenvevio/core/data/HomeViewPrefs;Lcom/zenvevio/core/data/AppSettings;Lcom/zenvevio/launcher/ui/home/HomeSurface;Z)V", 4);
   }

   public HomeScreenFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
