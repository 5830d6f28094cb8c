/*
 * Subclass of Token that passes its string and byte straight to the Token constructor.
 */
package unnamed;

public final class TypedToken extends Token {
    public TypedToken(String str, byte b) {
        super(str, b);
    }
}
