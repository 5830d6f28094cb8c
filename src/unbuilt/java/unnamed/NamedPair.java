/*
 * Passes a name and two serial descriptors unchanged to NamedBinding's constructor.
 */
package unnamed;

public final class NamedPair extends NamedBinding {
    public NamedPair(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        super(str, serialDescriptor, serialDescriptor2);
    }
}
