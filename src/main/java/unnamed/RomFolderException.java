/*
 * Supplies an IllegalStateException for ROM folder failures; the no-argument constructor gives the
 * fixed message with a null cause, and int arguments are ignored.
 */
package unnamed;

public final class RomFolderException extends IllegalStateException {
    public RomFolderException() {
        this((RuntimeException) null);
    }

    public RomFolderException(String s){
        super(s);
    }

    public RomFolderException(RuntimeException e){
        super("Can't read the ROM folder", e);
    }

    public RomFolderException(int i) {}

    public RomFolderException(String s, int i) {
        super(s);
    }
}
