package unnamed;

/**
 * A route MenuActionRunner's code 9 pushes onto the home's router (missing from the first commit;
 * written from that one line). No line reads a member or shows its screen, so it is only that type.
 */
public final class RomEntryAction {
    public RomEntryAction() {
    }
}
