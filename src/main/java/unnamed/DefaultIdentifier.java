package unnamed;

/**
 * The automatic download destination, stored as "auto" or as no value: the folder with the most
 * room is picked when a download starts.
 */
public final class DefaultIdentifier implements Identifier {
    public static final DefaultIdentifier INSTANCE = new DefaultIdentifier();

    private DefaultIdentifier() {
    }

    @Override
    public String toString() {
        return "DefaultIdentifier";
    }
}
