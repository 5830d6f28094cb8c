package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Set;

/**
 * Returns a default value chosen by kind. Some kinds throw on purpose because their
 * CompositionLocal has no default.
 */
public final class LocalDefaultProvider implements fp1 {
    public final byte kind;

    public LocalDefaultProvider(byte b) {
        kind = b;
    }

    public LocalDefaultProvider(Object obj, byte b) {
        kind = b;
    }

    @Override
    public final Object b() {
        byte b = this.kind;
        e66 unit = e66.a;
        switch (b) {
            case 0:
                try {
                    Method method = (Method) SQLiteReflection.lazyMethod.getValue();
                    Class returnType;
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the lazily resolved method. If
                    // either lookup is missing, or any reflection step throws, the result is null.
                    return (method == null || (returnType = method.getReturnType()) == null) ? null : returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable e) {
                    return null;
                }
            case 1:
                Set brands = HandheldDevices.retroHandheldBrands;
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                String model = Build.MODEL;
                model.getClass();
                Locale locale = Locale.ROOT;
                String manufacturerLower = manufacturer.toLowerCase(locale);
                manufacturerLower.getClass();
                String modelLower = model.toLowerCase(locale);
                modelLower.getClass();
                // Order matters. A listed brand, "retroid" or "anbernic" in the model, or an AYN
                // Thor device gives Nintendo before the AYN-brand, "odin" or "ayaneo" checks can
                // give Xbox. Anything else is Positional. Lower-casing uses Locale.ROOT, so
                // matching does not depend on the device locale.
                return HandheldDevices.retroHandheldBrands.contains(manufacturerLower) || StringUtils.containsText(modelLower, "retroid", false) || StringUtils.containsText(modelLower, "anbernic", false) || HandheldDevices.isAynThorDevice() ? ConsoleType.Nintendo : (HandheldDevices.aynBrands.contains(manufacturerLower) || StringUtils.containsText(modelLower, "odin", false) || StringUtils.containsText(modelLower, "ayaneo", false)) ? ConsoleType.Xbox : ConsoleType.Positional;
            case 2:
                return PanelState.OPEN;
            case 3:
                return ArtStyle.SINGLE;
            case 5:
                return LayoutMode2.ROOMY;
            // These kinds have no default and give null. Kinds 15 and 16 give the unit value
            // instead.
            case 4:
            case 6:
            case 7:
            case 9:
            case 14:
            case 19:
            case 27:
                return null;
            case 8:
                return new SingletonSerializer("com.zenvevio.launcher.ui.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
            case 10:
                // Reading this local without a provided value fails loudly instead of returning a
                // default.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 11:
                Dispatchers2 dispatchers = DispatcherIO.dispatcher;
                return DispatcherDefaults.instance.main;
            case 12:
                return DefaultValueFactory.create();
            case 13:
                LocalKey contentLocal = ContentLocals.local;
                return ContentDefaults.value;
            case 15:
            case 16:
                return unit;
            case 17:
                return ScreenContent5.enumSerializer("com.zenvevio.model.LaunchFlag", LaunchFlag.values(), new String[]{"clear_task", "clear_top", "no_history", "new_document"}, new Annotation[][]{null, null, null, null});
            case 18:
                return new ComposeNodes(3);
            case 20:
                return AsyncImageModelEquality.INSTANCE;
            case 21:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 22:
                LocalKey styleLocal = StyleLocals.local;
                return MiscHelpers.defaultValue;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                return SpringSpecs.INSTANCE;
            case 25:
                return new DefaultHolder();
            case 26:
                FontWeightHolder builder = new FontWeightHolder((byte) 2);
                TransformFunction initializer = new TransformFunction((byte) 6);
                builder.addEntry(ClassRefs.kotlinClassOf(FactoryTarget.class), initializer);
                return builder.build();
            case 28:
                ScopeImpl scope = ComposeLayout.scopeOf(ContextElements.emptyContext);
                // The scope is cancelled before it is returned, so the default scope is already
                // cancelled when handed out.
                ComposeLayout.cancelScope(scope, null);
                return scope;
            default:
                // Any kind not listed above, including future ones, gets this shared fallback.
                return FallbackDefaults.value;
        }
    }
}
