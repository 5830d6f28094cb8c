// The rest of ValueProvider (src/main/java/unnamed/ValueProvider.java builds kinds 0 to 5, 12, 13, 18 to
// 28 and the default): kinds 6 to 11 and 14 to 17. See src/unbuilt/reasons.tsv.
/*
    // provide(), by kind:
                case 6:
                    return new PairMapSerializer(TextSerializer.INSTANCE, DataSerializer.INSTANCE);
                case 7:
                    return new ItemListSerializer(ItemSerializer.INSTANCE);
                case 8:
                    return new ItemListSerializer(EntryBackupSerializer.INSTANCE);
                case 9:
                    return new ItemListSerializer(EntrySerializer.INSTANCE);
                case 10:
                    return new ItemListSerializer(RecordSerializer.INSTANCE);
                case 11:
                    return new ItemListSerializer(ElementSerializer.INSTANCE);
                case 14:
                    return new ItemListSerializer(ValueSerializer.INSTANCE);
                case 15:
                    return new ItemListSerializer(SystemDefSerializer.INSTANCE);
                case 16:
                    {
                        TextSerializer serializer = TextSerializer.INSTANCE;
                        return new PairMapSerializer(serializer, serializer);
                    }
                case 17:
                    {
                        TextSerializer serializer = TextSerializer.INSTANCE;
                        return new PairMapSerializer(serializer, serializer);
                    }
*/
