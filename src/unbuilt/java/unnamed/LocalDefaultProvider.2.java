// The rest of LocalDefaultProvider (src/main/java/unnamed/LocalDefaultProvider.java builds kinds 1, 3 to
// 10, 14 to 17, 19, 21, 23 and 27): kinds 0, 2, 11 to 13, 18, 20, 22, 24 to 26, 28 and the
// default branch, with the imports they need. See src/unbuilt/reasons.tsv.
/*
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

    // b(), by kind:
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
            case 2:
                return PanelState.OPEN;
            case 11:
                Dispatchers2 dispatchers = DispatcherIO.dispatcher;
                return DispatcherDefaults.instance.main;
            case 12:
                return DefaultValueFactory.create();
            case 13:
                LocalKey contentLocal = ContentLocals.local;
                return ContentDefaults.value;
            case 18:
                return new ComposeNodes(3);
            case 20:
                return AsyncImageModelEquality.INSTANCE;
            case 22:
                LocalKey styleLocal = StyleLocals.local;
                return MiscHelpers.defaultValue;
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
*/
