package unnamed;

/**
 * The base of ReflectiveConstructor (missing from the first commit): built for a type, and declared
 * to throw NoSuchMethodException as ReflectiveConstructor's constructor passes it on.
 */
public abstract class ReflectiveMember {
    public final Class type;

    public ReflectiveMember(Class type) throws NoSuchMethodException {
        this.type = type;
    }
}
