// The rest of TypeProvider (src/main/java/unnamed/TypeProvider.java builds kinds 2, 3, 5, 6, 9 to 12, 15, 18, 19,
// 21, 22, 24, 26, 27 and the default branch): kinds 0, 1, 4, 7, 8, 13, 14, 16, 17, 20, 23, 25 and 28, with the
// imports they need.
// See src/unbuilt/reasons.tsv.
/*
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

    // invoke(), by mode:
            case 0:
                return EmptyValue.INSTANCE;
            case 1:
                return ClientAdapter.of(new HttpClient(new HttpClientBuilder()));
            case 4:
                return ContextDefaults.create();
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
            case 20:
                return new FloatValue(0.0F);
            case 23:
                return new SerializerWrapper(EmulatorSerializer.INSTANCE);
            case 25:
                return SystemGroup.Companion.serializer();
            case 28:
                return TaskDefaults.create();
*/
