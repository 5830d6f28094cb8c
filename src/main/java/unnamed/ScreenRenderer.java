package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * One renderer for several screens: kind picks the branch in g, and value, callback and state hold
 * different types per kind. Each branch casts them, so constructor arguments must match the types
 * that kind expects, or g throws ClassCastException.
 */
public final class ScreenRenderer implements wp1 {
    /**
     * Kinds 0 to 7 have their own branch; any other value runs the default branch.
     */
    public final byte kind;
    public final Object value;
    public final Object state;
    public final Object callback;

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case (byte) 5:
                fd0 column = (fd0) receiver;
                mt1 composer6 = (mt1) composerArg;
                int intValue6 = (Integer) flagsArg;
                SetupScan scanResult = (SetupScan) this.value;
                String libraryPath = (String) this.callback;
                SetupState setupState = (SetupState) this.state;
                if (composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    MenuComposables.uppercaseLabel("Games", composer6, 6);
                    MenuComponents.subtitleText("Nothing to play yet", composer6, 6);
                    String systemName = scanResult.systemName;
                    int madeFolders = scanResult.madeFolders;
                    List systems = scanResult.systems;
                    // The first matching case wins: a named system folder, then freshly made
                    // folders, then systems without folders, then no emulators. Otherwise every
                    // system already has a folder.
                    String message = systemName != null ? CommonUtils.concatThreeStrings("This is the ", systemName, " folder. Choose the folder that holds it, so Clamshell finds every system.") : madeFolders > 0 ? "Made " + madeFolders + " folders in " + libraryPath + ". Copy games into them, then look again." : !systems.isEmpty() ? "Clamshell can make a folder for each system your emulators play." : scanResult.emulators == 0 ? "No emulators are installed yet. Install one, then make folders for its systems in Settings \u203a Library." : CommonUtils.concatThreeStrings("Every system your emulators play has a folder in ", libraryPath, ", but there are no games in them yet.");
                    MenuComponents.captionText(message, null, composer6, 0);
                    MenuComposables.drawIcon(2, 6, composer6);
                    // No button when systemName is set; "Look again" when there are no systems or
                    // folders were just made; otherwise an offer to make one folder per system.
                    if (scanResult.systemName != null) {
                        composer6.W(500313615);
                        composer6.p(false);
                    } else if (systems.isEmpty() || madeFolders != 0) {
                        composer6.W(500319928);
                        MenuComponents.menuItem("look", setupState, "Look again", "After copying games into the folders", null, null, composer6, 3526, 48);
                        composer6.p(false);
                    } else {
                        composer6.W(500316327);
                        MenuComponents.menuItem("make", setupState, "Make system folders", systems.size() + " folders in " + libraryPath, null, null, composer6, 454, 48);
                        composer6.p(false);
                    }
                    // Each branch opens a W group; the single p(false) below closes either one.
                    if (scanResult.rommAvailable) {
                        composer6.W(500323531);
                        MenuComponents.menuItem("romm", setupState, "Get games from RomM", "Finishes setup and opens the add-on to sign in", null, null, composer6, 3526, 48);
                    } else {
                        composer6.W(-1669747465);
                    }
                    composer6.p(false);
                } else {
                    composer6.Q();
                }
                return e66.a;
            default:
                // Kinds 0 to 4, 6, 7 and the default branch (covers, keyboards, titles) wait in
                // ScreenRenderer.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ScreenRenderer kind " + this.kind + " waits in ScreenRenderer.2.java");
        }
    }

    /**
     * Arguments come in value, callback, state order, not the order the other constructor assigns
     * them.
     */
    public ScreenRenderer(Object value, Object callback, Object state, byte kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }
}
