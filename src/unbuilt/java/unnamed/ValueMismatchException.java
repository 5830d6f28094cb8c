/*
 * Passes a message and two k65 descriptors unchanged to ke3.
 */
package unnamed;

public final class ValueMismatchException extends ke3 {
    public ValueMismatchException(String s, k65 thisDescriptor, k65 byteArrayDescriptor) {
        super(s, thisDescriptor, byteArrayDescriptor);
    }
}
