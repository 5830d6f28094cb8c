/*
 * Adapts a key serializer and a value serializer into a codec for HashMap, described as
 * kotlin.collections.HashMap built from the two element descriptors. The builder used while
 * decoding is the HashMap itself, and encoding walks the map's entry set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HashMapSerializer extends MapFieldCodec {
    public final ValueMismatchException descriptor;

    public HashMapSerializer(KSerializer kSerializer, KSerializer kSerializer2) {
        super(kSerializer, kSerializer2);
        kSerializer.getClass();
        kSerializer2.getClass();
        SerialDescriptor elem1 = kSerializer.getDescriptor();
        SerialDescriptor elem2 = kSerializer2.getDescriptor();
        elem1.getClass();
        elem2.getClass();
        this.descriptor = new ValueMismatchException("kotlin.collections.HashMap", elem1, elem2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object createBuilder() {
        return new HashMap();
    }

    @Override
    public int builderSize(Object builder) {
        HashMap hashMap = (HashMap) builder;
        hashMap.getClass();
        // Counts keys and values separately, so a map of 3 entries gives 6.
        return hashMap.size() * 2;
    }

    @Override
    public Iterator entryIterator(Object collection) {
        Map map = (Map) collection;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public int valueSize(Object collection) {
        Map map = (Map) collection;
        map.getClass();
        return map.size();
    }

    @Override
    public Object toBuilder(Object collection) {
        HashMap hashMap = (HashMap) collection;
        hashMap.getClass();
        // The same instance is returned, not a copy, so adding to the builder changes the map
        // passed in.
        return hashMap;
    }

    @Override
    public Object toResult(Object builder) {
        throw null;
    }
}
