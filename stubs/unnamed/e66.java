package unnamed;

/** Stands for kotlin.Unit: a is Unit.INSTANCE. */
public final class e66 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private e66() {
    }
}
