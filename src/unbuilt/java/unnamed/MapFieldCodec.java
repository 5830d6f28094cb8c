/*
 * Codec base for map values encoded as one flat message in which each entry takes two consecutive
 * field indices, the key and then the value. Each read call decodes one key/value pair and stores
 * it into the supplied map. write validates the value, opens a message, emits every entry from
 * entries() as key then value, and closes the message.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapFieldCodec extends FieldCodec {
    public final KSerializer keyCodec;
    public final KSerializer valueCodec;

    public MapFieldCodec(KSerializer keyCodec, KSerializer valueCodec) {
        super();
        this.keyCodec = keyCodec;
        this.valueCodec = valueCodec;
    }

    @Override
    public final void read(MessageFieldAccess decoder, int n, Object b) {
        final Map map = (Map)b;
        map.getClass();
        final Object objectField = decoder.readObjectField(this.descriptor(), n, this.keyCodec, null);
        // The index returned here must be n + 1; any other index fails with a message that names
        // both indices.
        final int fieldCount = decoder.getFieldCount(this.descriptor());
        if (fieldCount == n + 1) {
            // A key not yet in the map, or a value whose descriptor kind is MessageKind, is
            // decoded with a null previous value and then put. Otherwise MapUtils.findEntryKey
            // looks up the existing entry, and its result goes to readObjectField in place of
            // null.
            if (!map.containsKey(objectField) || this.valueCodec.descriptor().kind() instanceof MessageKind) {
                final KSerializer valueCodec = this.valueCodec;
                map.put(objectField, decoder.readObjectField(this.descriptor(), fieldCount, valueCodec, null));
                return;
            }
            final KSerializer valueCodec2 = this.valueCodec;
            final Object entryKey = MapUtils.findEntryKey(objectField, map);
            map.put(objectField, decoder.readObjectField(this.descriptor(), fieldCount, valueCodec2, entryKey));
            return;
        }
        Preconditions.fail(CommonUtils.concatIntIntStrings(n, fieldCount, "Value must follow key in a map, index for key: ", ", returned index for value: "));
    }

    @Override
    public final void write(final Encoder encoder, final Object o) {
        this.validate(o);
        final SerialDescriptor descriptor = this.descriptor();
        descriptor.getClass();
        Encoder encoder2 = encoder.beginMessage(descriptor);
        int n = 0;
        final Iterator imap = this.entries(o);
        while (imap.hasNext()) {
            Map.Entry entry = (Map.Entry) imap.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            SerialDescriptor descriptor2 = this.descriptor();
            // Field indices advance by two per entry: entry 0 uses 0 and 1, and entry 1 uses 2 and
            // 3.
            int n2 = n + 1;
            encoder2.writeObjectField(descriptor2, n, this.keyCodec, key);
            final SerialDescriptor descriptor3 = this.descriptor();
            n += 2;
            encoder2.writeObjectField(descriptor3, n2, this.valueCodec, value);
        }
        // endMessage receives the descriptor fetched before the loop, the same one beginMessage
        // received.
        encoder2.endMessage(descriptor);
    }
}
