/*
 * Converts text to a constant of one enum class, which is checked at construction. It matches
 * constant names with textEquals, with the flag set to true.
 */
package unnamed;

public final class EnumAdapter extends SerializableType {
    public final Class enumClass;

    public EnumAdapter(Class cls) {
        super(cls, 0);
        if (!cls.isEnum()) {
            ErrorUtils.failWith(cls, " is not an Enum type.");
            throw null;
        }
        this.enumClass = cls;
    }

    @Override
    public final String typeName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parse(String rawValue) {
        Class cls = this.enumClass;
        Object[] enumConstants = cls.getEnumConstants();
        enumConstants.getClass();
        int length = enumConstants.length;
        int i = 0;
        Object candidate;
        while (true) {
            if (i >= length) {
                candidate = null;
                break;
            }
            candidate = enumConstants[i];
            // The first constant whose name matches wins; if none matches, the loop leaves
            // candidate as null.
            if (StringExtensions.textEquals(((Enum) candidate).name(), rawValue, true)) {
                break;
            }
            i++;
        }
        Enum match = (Enum) candidate;
        if (match != null) {
            return match;
        }
        // A missing value is reported through illegalArgument with a message such as "Enum value
        // purple not found for type " followed by the class name; null is returned only if that
        // call returns.
        Logger2.illegalArgument(GraphicsUtils.concatFiveStrings("Enum value ", rawValue, " not found for type ", cls.getName(), "."));
        return null;
    }
}
