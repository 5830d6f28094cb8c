package unnamed;

/** The parameters of a game lookup by file (jeuInfos.php): system id, file name and size. */
public final class GameInfoQuery implements hp1 {
    public final int systemId;
    public final long romSize;
    public final String romName;

    public GameInfoQuery(int systemId, long romSize, String romName) {
        this.systemId = systemId;
        this.romSize = romSize;
        this.romName = romName;
    }

    @Override
    public Object a(Object builder) {
        ah2 url = (ah2) builder;
        url.c("systemeid", String.valueOf(systemId));
        url.c("romtype", "rom");
        url.c("romnom", romName);
        url.c("romtaille", String.valueOf(romSize));
        return kotlin.Unit.INSTANCE;
    }
}
