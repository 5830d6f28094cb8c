// The rest of DefaultValueProvider (src/main/java/unnamed/DefaultValueProvider.java builds modes 9 to
// 11 and 16 to 18): modes 0 to 8, 12 to 15, 19 to 28 and the default branch, with the import and the
// local they need. See src/unbuilt/reasons.tsv.
/*
import java.util.concurrent.TimeUnit;

    // produce(), before the switch:
        TimeUnit unit = TimeUnit.SECONDS;

    // produce(), by mode:
            case 0:
                return ByteSerializer.INSTANCE;
            case 1:
                return JsonNullSerializer.descriptor;
            case 2:
                return LongSerializer.INSTANCE;
            case 3:
                return IntSerializer.INSTANCE;
            case 4:
                return DoubleSerializer.INSTANCE;
            case 5:
                return new SerializerPair(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 6:
                {
                    // Cases 6 and 12 build the same configuration: size 10 and a 15-second
                    // timeout.
                    ConfigBuilder builder = new ConfigBuilder();
                    builder.setSize(10L);
                    builder.timeout = TimeSpan.of(15L, unit);
                    return new ClientConfig(builder);
                }
            case 7:
                return new IntPair(0, 0);
            case 8:
                return ResultMapper.INSTANCE;
            case 12:
                {
                    ConfigBuilder builder = new ConfigBuilder();
                    builder.setSize(10L);
                    builder.timeout = TimeSpan.of(15L, unit);
                    return new ClientConfig(builder);
                }
            case 13:
                return new ValueHolder(EntryBackupSerializer.INSTANCE);
            case 14:
                return new ValueHolder(ValueSerializer.INSTANCE);
            case 15:
                {
                    TaskDispatcher primaryDispatcher = DispatcherProvider.primary;
                    return DispatcherIO.INSTANCE;
                }
            case 19:
                return new ValueHolder(ItemSerializer.INSTANCE);
            case 20:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 21:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 22:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 23:
                return new ValueHolder(RommFileSerializer.INSTANCE);
            case 24:
                return new ValueHolder(GameSerializer.INSTANCE);
            case 25:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 26:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 27:
                return new ValueHolder(StringSerializer.INSTANCE);
            case 28:
                return new ValueHolder(StringSerializer.INSTANCE);
            // Any mode above 28, and any negative byte, falls through to a string value holder.
            default:
                return new ValueHolder(StringSerializer.INSTANCE);
*/
