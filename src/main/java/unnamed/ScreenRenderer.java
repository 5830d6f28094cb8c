/*
 * Draws one section of a setup screen through a composer, and the kind byte fixed at construction
 * picks the section. The value, state and callback fields carry that section's inputs, and g casts
 * them to types that differ per kind, so one field can hold a scan result under one kind and an
 * emulator list under another. When composer.N returns false, a drawing branch only calls Q.
 * Otherwise it draws, wraps each optional part in a W group with its own key closed by p(false),
 * and returns e66.a.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class ScreenRenderer implements wp1 {
    /**
     * Selects the branch of g; the three-argument constructor fixes it at 2, and the four-argument
     * one accepts any byte.
     */
    public final byte kind;
    public final Object value;
    public final Object state;
    public final Object callback;

    /**
     * Stores the inputs where kind 2 reads them back: the data source as state, the index as value
     * and the transformer as callback.
     */
    public ScreenRenderer(DataSource dataSource, Integer num, Transformer transformer) {
        this.kind = (byte) 2;
        this.state = dataSource;
        this.value = num;
        this.callback = transformer;
    }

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
                // N gets bit 0 of the flags and a test that is false only when bit 4 is set and
                // bit 0 is clear, so flags 16 pass false while flags 0 and 17 pass true.
                if (composer6.N(intValue6 & 1, (intValue6 & 17) != 16)) {
                    MenuComposables.uppercaseLabel("Games", composer6, 6);
                    MenuComponents.subtitleText("Nothing to play yet", composer6, 6);
                    String systemName = scanResult.systemName;
                    int madeFolders = scanResult.madeFolders;
                    List systems = scanResult.systems;
                    // Takes the first case that holds: a named system folder, folders just made,
                    // systems still lacking folders, no emulators, or every system already having
                    // a folder. With no system name, madeFolders 3 and libraryPath /lib, the text
                    // starts Made 3 folders in /lib.
                    String message = systemName != null ? CommonUtils.concatThreeStrings("This is the ", systemName, " folder. Choose the folder that holds it, so Clamshell finds every system.") : madeFolders > 0 ? "Made " + madeFolders + " folders in " + libraryPath + ". Copy games into them, then look again." : !systems.isEmpty() ? "Clamshell can make a folder for each system your emulators play." : scanResult.emulators == 0 ? "No emulators are installed yet. Install one, then make folders for its systems in Settings \u203a Library." : CommonUtils.concatThreeStrings("Every system your emulators play has a folder in ", libraryPath, ", but there are no games in them yet.");
                    MenuComponents.captionText(message, null, composer6, 0);
                    MenuComposables.drawIcon(2, 6, composer6);
                    // A named system gets an empty group and no action. An empty system list or a
                    // nonzero madeFolders offers the look item, and otherwise the make item counts
                    // the systems, for example 4 folders in /lib.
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
                    // The else branch still opens a group with its own key, so the single p(false)
                    // after the if always has a group to close.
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
            case (byte) 7:
                fd0 column2 = (fd0) receiver;
                mt1 composer8 = (mt1) composerArg;
                int intValue8 = (Integer) flagsArg;
                List emulators = (List) this.value;
                EmulatorPick emulatorPick = (EmulatorPick) this.callback;
                SetupState setupState2 = (SetupState) this.state;
                if (composer8.N(intValue8 & 1, (intValue8 & 17) != 16)) {
                    MenuComposables.uppercaseLabel("Emulators", composer8, 6);
                    // A null list shows the checking text, and a list with a null pick shows the
                    // closing text; the choices are drawn only when both are present.
                    if (emulators == null) {
                        composer8.W(1596785995);
                        MenuComponents.subtitleText("Checking your emulators\u2026", composer8, 6);
                        composer8.p(false);
                    } else if (emulatorPick == null) {
                        composer8.W(1596886559);
                        MenuComponents.subtitleText("Almost there", composer8, 6);
                        MenuComponents.captionText("Clamshell starts the emulators you already have installed.", null, composer8, 6);
                        composer8.p(false);
                    } else {
                        composer8.W(1597064933);
                        // pickIndex is 0-based, so the helper gets pickIndex + 1 and the list
                        // size: pickIndex 1 among 3 emulators is step 2 of 3, while a single
                        // emulator shows a fixed text instead.
                        MenuComponents.subtitleText(emulators.size() == 1 ? "Just one thing to pick" : CommonUtils.concatIntIntStrings(setupState2.pickIndex + 1, emulators.size(), "Pick ", " of "), composer8, 0);
                        MenuComponents.captionText(CommonUtils.concatThreeStrings("Pick the default for ", emulatorPick.system.name, ". You can change it per game."), null, composer8, 0);
                        MenuComposables.drawIcon(2, 6, composer8);
                        Iterator choiceIterator = emulatorPick.choices.iterator();
                        int i2 = 0;
                        while (choiceIterator.hasNext()) {
                            Object next = choiceIterator.next();
                            int i3 = i2 + 1;
                            // i2 only turns negative after incrementing past Integer.MAX_VALUE;
                            // throwIndexOverflow then raises, and throw null ends the path should
                            // it return.
                            if (i2 < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            RouteState routeState = (RouteState) next;
                            // Each item is keyed emu: plus the route key and shares setupState.
                            // Index 0 is subtitled Recommended in place of its summary, and its
                            // trailing content dispatches with this route and this pick.
                            MenuComponents.menuItem("emu:".concat(routeState.key()), setupState2, routeState.info.name, i2 == 0 ? "Recommended" : routeState.info.summary, null, ScreenParts.wrap(-608377128, new ScreenLambdaDispatcher(routeState, emulatorPick, (byte) 13), composer8), composer8, 196672, 16);
                            i2 = i3;
                        }
                        composer8.p(false);
                    }
                } else {
                    composer8.Q();
                }
                return e66.a;
            default:
                // Kinds 0 to 4, 6 and the default branch (covers, keyboards, titles) wait in
                // ScreenRenderer.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ScreenRenderer kind " + this.kind + " waits in ScreenRenderer.2.java");
        }
    }

    /**
     * The caller must pass types that match what g casts for that kind; a mismatched non-null
     * input throws ClassCastException once g draws that branch.
     */
    public ScreenRenderer(Object value, Object callback, Object state, byte kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.state = state;
    }
}
