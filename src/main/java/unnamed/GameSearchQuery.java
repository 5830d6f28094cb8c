package unnamed;

/** The parameters of a game search by name (jeuRecherche.php): system id and search text. */
public final class GameSearchQuery implements hp1 {
    public final int systemId;
    public final String text;

    public GameSearchQuery(int systemId, String text) {
        this.systemId = systemId;
        this.text = text;
    }

    @Override
    public Object a(Object builder) {
        ah2 url = (ah2) builder;
        url.c("systemeid", String.valueOf(systemId));
        url.c("recherche", text);
        return kotlin.Unit.INSTANCE;
    }
}
