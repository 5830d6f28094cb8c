/*
 * Serializer codec for char arrays. It reports an array's length, turns an array into a growable
 * CharBuilder, appends decoded chars to that builder one element at a time, and writes the first i
 * chars of an array to an encoder. One shared instance is kept in charArrayCodec.
 */
package unnamed;

public final class CharArrayCodec extends CodecBase {
    public static final CharArrayCodec charArrayCodec = new CharArrayCodec(c90.a);

    public CharArrayCodec(ts2 serializer) {
        super(serializer);
    }

    @Override // unnamed.CodecBase
    public final int sizeOf(Object obj) {
        char[] cArr = (char[]) obj;
        return cArr.length;
    }

    @Override // unnamed.CodecBase
    public final void readElement(MessageFieldAccess messageFieldAccess, int i, Object obj) {
        CharBuilder charBuilder = (CharBuilder) obj;
        char charField = messageFieldAccess.decodeCharElement(this.descriptor, i);
        BuilderChecks.requireNonNull(charBuilder);
        // Writes at the current length and then advances it, so the builder must already have
        // room; readElement does not grow the array itself.
        charBuilder.chars[charBuilder.length] = charField;
        charBuilder.length++;
    }

    @Override // unnamed.CodecBase
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        CharBuilder charBuilder = new CharBuilder();
        // The builder uses the given array itself as its storage and starts with length equal to
        // that array's size.
        charBuilder.chars = cArr;
        charBuilder.length = cArr.length;
        charBuilder.ensureCapacity(10);
        return charBuilder;
    }

    @Override // unnamed.CodecBase
    public final Object emptyValue() {
        // A new empty array is returned on each call.
        return new char[0];
    }

    @Override // unnamed.CodecBase
    public final void writeValues(ca encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // When i is zero or less, nothing is written. Otherwise each index 0 to i-1 gets a
        // beginElement call before its char; for example, i=2 writes element 0 and then element 1.
        if (0 >= i) {
            return;
        }
        int i2 = 0;
        while (true) {
            int i3 = i2 + 1;
            char c = cArr[i2];
            encoder.beginElement(this.descriptor, i2);
            encoder.writeChar(c);
            if (i3 >= i) {
                return;
            }
            i2 = i3;
        }
    }
}
