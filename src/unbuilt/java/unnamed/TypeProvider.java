package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

/**
 * Lazy value factory. The mode fixed at construction selects what invoke builds, and the modes are
 * not interchangeable.
 */
public final class TypeProvider implements Function0 {
    public final byte mode;

    public TypeProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Modes that break out of the switch return this list. It stays null for mode 6.
        ArrayList list = null;
        int i = 0;
        switch (mode) {
            case 0:
                return EmptyValue.INSTANCE;
            case 1:
                return ClientAdapter.of(new HttpClient(new HttpClientBuilder()));
            case 2:
                // Serializer for a singleton object. It always yields the same INSTANCE.
                return new SingletonSerializer("com.zenvevio.launcher.ui.OnboardingRoute", OnboardingRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new StateStore();
            case 4:
                return ContextDefaults.create();
            case 5:
                // Serial names map to PathMode.values() by position. Keep both lists in the same
                // order.
                return EnumSerializers.create("com.zenvevio.model.PathMode", PathMode.values(), new String[]{"file", "content"},
                        new Annotation[][]{null, null});
            case 6:
                break;
            case 7:
                {
                    // One binding per sorted fetcher entry. Each binding shares a lazy client from
                    // mode 1.
                    List sorted = CollectionUtils.sorted((List) ServiceEntries.fetchers.getValue(), new EntryComparator((byte) 0));
                    list = new ArrayList<>();
                    int size = sorted.size();
                    for (; i < size; i++) {
                        ((FetcherEntry) sorted.get(i)).getClass();
                        LazyFactory factory = new LazyFactory(new TypeProvider((byte) 1));
                        ClassRef type = ClassRefs.of(RemoteUrl.class);
                        list.add(new FactoryBinding(factory, type));
                    }
                    break;
                }
            case 8:
                {
                    List sorted = CollectionUtils.sorted((List) ServiceEntries.decoders.getValue(), new EntryComparator((byte) 1));
                    ArrayList emptyList = new ArrayList<>();
                    // With no decoders an empty list is returned.
                    if (sorted.size() <= 0) {
                        list = emptyList;
                    } else {
                        sorted.get(0).getClass();
                        Failures.unexpected();
                    }
                    return list;
                }
            case 9:
                return new PendingQueue();
            case 10:
                return new MapStore(new LinkedHashMap<>());
            case 11:
                return null;
            case 12:
                return Boolean.FALSE;
            case 13:
                {
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.setTimeoutSeconds(15L);
                    // 30 seconds gives 30000 ms, set alongside the 15-second timeout from
                    // setTimeoutSeconds.
                    builder.timeoutMillis = Durations.toMillis(30L, TimeUnit.SECONDS);
                    return new HttpClient(builder);
                }
            case 14:
                return new Counter(0);
            case 15:
                return null;
            case 16:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new FetcherEntry[]{new FetcherEntry()}).iterator();
                    } catch (Throwable e) {
                        // Iterator failures are rethrown as ServiceConfigurationError, as a
                        // service loader would do.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // onceOnly means the sequence can be iterated a single time. It is copied into
                    // a list here.
                    return SequenceLists.toList(SequenceUtils.onceOnly(SequenceUtils.fromIterator(iterator)));
                }
            case 17:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new DecoderEntry[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return SequenceLists.toList(SequenceUtils.onceOnly(SequenceUtils.fromIterator(iterator)));
                }
            case 18:
                return new MessageState();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new FloatValue(0.0F);
            // Modes 21–25 supply the SystemDef child serializers.
            case 21:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 22:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 23:
                return new SerializerWrapper(EmulatorSerializer.INSTANCE);
            case 24:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 25:
                return SystemGroup.Companion.serializer();
            case 26:
                // The six names map to SystemGroup.values() by position. A new group needs a name
                // in the same slot.
                return EnumSerializers.create("com.zenvevio.model.SystemGroup", SystemGroup.values(),
                        new String[]{"console", "handheld", "arcade", "modern", "pc", "port"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 27:
                return DefaultConfig.INSTANCE;
            case 28:
                return TaskDefaults.create();
            default:
                {
                    ThemeRegistry registry = Themes.registry;
                    return Themes.byName("lagoon", true, false);
                }
        }
        return list;
    }
}
