package unnamed;

// Producer here is Kotlin's Function0 (produce() as invoke()), not the data-store copy Producer.java (stubs/unnamed/alias/Producer.java).
import unnamed.alias.Producer;

public final class MimeTypeAcceptor implements Producer {
    public final byte kind;
    public final FileSelector target;

    public MimeTypeAcceptor(FileSelector fileSelector, byte kind) {
        this.kind = kind;
        this.target = fileSelector;
    }

    @Override
    public final Object produce() {
        // Every kind value opens the selector the same way, with null as the second argument.
        switch (this.kind) {
            case 0:
                this.target.open(new String[] { "*/*" }, null);
                break;
            default:
                this.target.open(new String[] { "*/*" }, null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
