package unnamed;

public final class QueryFactory implements fp1 {
    public final byte kind;
    public final fm2 database;

    public final String sql;

    public QueryFactory(fm2 database, String sql, byte kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                bu4 connection = this.database.c(this.sql);
                j75.j(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.database.c(this.sql);
        }
    }
}
