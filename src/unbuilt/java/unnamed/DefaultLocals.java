/*
 * Creates six shared default locals once, when the class loads: five StyleShape values and one
 * StaticLocal, each from its own factory kind. Also holds a helper that fails for a missing local.
 */
package unnamed;

public abstract class DefaultLocals {
    public static final StyleShape defaultLocalA;
    public static final StyleShape defaultLocalB;
    public static final StaticLocal defaultLocalC;
    public static final StyleShape defaultLocalD;
    public static final StyleShape defaultLocalE;
    public static final StyleShape defaultLocalF;

    static {
        LocalFactory localFactory = new LocalFactory((byte) 2);
        // Only defaultLocalA is built with flag 0; the other StyleShape values use flag 1.
        defaultLocalA = new StyleShape(localFactory, (byte) 0);
        LocalFactory localFactory2 = new LocalFactory((byte) 3);
        defaultLocalB = new StyleShape(localFactory2, (byte) 1);
        StaticLocalFactory staticLocalFactory = new StaticLocalFactory((byte) 3);
        defaultLocalC = new StaticLocal(staticLocalFactory);
        LocalFactory localFactory3 = new LocalFactory((byte) 4);
        defaultLocalD = new StyleShape(localFactory3, (byte) 1);
        LocalFactory localFactory4 = new LocalFactory((byte) 5);
        defaultLocalE = new StyleShape(localFactory4, (byte) 1);
        LocalFactory localFactory5 = new LocalFactory((byte) 6);
        defaultLocalF = new StyleShape(localFactory5, (byte) 1);
    }

    public static final void throwNotPresent(String str) {
        // Throws IllegalStateException naming the local; for the name Foo the message is
        // CompositionLocal Foo not present.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
