package unnamed;

public final class TrueProvider extends Function1Base implements Thunk {

    /**
     * Shared instance whose invoke always returns Boolean.TRUE.
     */
    public static final TrueProvider TRUE_INSTANCE = new TrueProvider(0);

    public TrueProvider(int j) {
        super(j);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
