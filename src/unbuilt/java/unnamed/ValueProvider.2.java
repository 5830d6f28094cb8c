// The rest of ValueProvider (src/main/java/unnamed/ValueProvider.java builds kinds 0 to 3, 5, 12, 13, 18 to
// 28 and the default): kinds 4, 6 to 11 and 14 to 17, with the imports they need. See src/unbuilt/reasons.tsv.
/*
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

    // provide(), by kind:
                case 4:
                    {
                        // A missing resource yields the empty overrides instead of an error.
                        InputStream resourceAsStream = ArcadeDetector.class.getResourceAsStream("/arcade_names.tsv");
                        Object names;
                        if (resourceAsStream == null) {
                            names = DefaultOverrides.EMPTY;
                        } else {
                            HashMap map = new HashMap<>(8192);
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader reader = new InputStreamReader(resourceAsStream, charset);
                            Closeable closeable = new BufferedReader(reader, 8192);
                            try {
                                LineSequence lines = new LineSequence(closeable, (byte) 0);
                                // Each line is "key<TAB>name"; blank lines and '#' comments are skipped
                                for (Iterator iterator = new OnceIterable(lines).iterator(); iterator.hasNext();) {
                                    String line = (String) iterator.next();
                                    if (line.length() == 0 || line.charAt(0) == '#') {
                                        continue;
                                    }
                                    // Only the first tab splits the line, so any later tabs stay
                                    // part of the name.
                                    int tab = StringUtils.indexOf(line, '\t', 0, 6);
                                    // A tab at index 0 means an empty key, so that line is
                                    // dropped, as is a line with no tab. A later duplicate key
                                    // replaces the earlier one.
                                    if (tab > 0) {
                                        String key = line.substring(0, tab);
                                        tab++;
                                        map.put(key, line.substring(tab));
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Objects2.closeFinally(closeable, e);
                                }
                            }
                            closeable.close();
                            names = map;
                        }
                        return names;
                    }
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
