/*
 * Presents a SessionDelegate as both a query provider and a database provider. Queries are
 * forwarded unchanged, and getDatabase returns the delegate's database field.
 */
package unnamed;

public final class AudioSessionAdapter implements QueryProvider, DatabaseProvider {

    public final SessionDelegate delegate;

    public AudioSessionAdapter(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object query(String str, Transformer transformer, ChildScopeBase continuation) {
        return this.delegate.query(str, transformer, continuation);
    }

    @Override
    public final Database getDatabase() {
        return this.delegate.database;
    }

}
