package unnamed.alias;

/**
 * The shared default that Constants2.DEFAULT holds (Defaults.INSTANCE). Declared nowhere in the
 * first commit; the tree's Defaults is a holder of statics (a compose-ui copy), and a Java file
 * cannot alias a name, so Constants2 imports this one. Its lines only read INSTANCE, so it has no
 * other members.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
