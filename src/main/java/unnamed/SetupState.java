/*
 * Holds one immutable snapshot of the setup flow: 39 constructor arguments stored as fields, plus
 * selectedId, disabled, folderPicker and stepDetail, which are derived from them at construction.
 * A change is made by building a new instance through copy, whose two bit masks choose, per field,
 * between the old snapshot and the passed value. Bit n of mask, and then of mask2, matches the nth
 * constructor argument. equals, hashCode and toString walk the 39 stored arguments in constructor
 * order and leave the derived fields out. The short constructor builds the starting snapshot on
 * the HELLO screen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SetupState {
    /**
     * Also stored as disabled at construction, so every copy recomputes disabled from the new busy
     * value.
     */
    public final boolean busy;
    public final ErrorInfo message;
    public final boolean onMain;
    /**
     * Mirrored into folderPicker by the constructor, so the two always match.
     */
    public final String pickedRoot;
    /**
     * currentPick hands this to CollectionHelpers.getOrNull together with picks; the starting
     * snapshot uses 0.
     */
    public final int pickIndex;
    /**
     * copy sets this to true unless mask2 bit 0x20 keeps the old value; the starting snapshot has
     * it false.
     */
    public final boolean restoreFirst;
    public final Direction pressed;
    public final String existingData;
    public final String suggestData;
    /**
     * Assigned from a raw List argument, so the Screen element type is not checked when the value
     * is stored.
     */
    public final List<Screen> history;
    public final String romRoot;
    /**
     * Any non-null sheet makes isRunningOrSheet true; equals compares it by reference.
     */
    public final ScreenPhase sheet;
    /**
     * Its runtime type decides stepDetail: a SetupScan is exposed there, while any other value,
     * null included, leaves stepDetail null.
     */
    public final ScanResult empty;
    public final boolean crashReports;
    public final String restored;
    public final FolderSearchResult found;
    /**
     * copy has no sdCard parameter and always carries the old value over, so only a constructor
     * sets it.
     */
    public final boolean sdCard;
    public final boolean noBrowser;
    public final boolean usageReports;
    /**
     * Compared by reference in equals and hashed without a null check, so hashCode needs it
     * non-null.
     */
    public final Screen step;
    public final boolean twoScreens;
    public final boolean restore;
    public final boolean touch;
    public final boolean privacy;
    /**
     * Mirrored into selectedId at construction.
     */
    public final String focus;
    public final List romRoots;
    /**
     * May be null, as in the starting snapshot; currentPick returns null in that case.
     */
    public final List picks;
    public final List readyEmulators;
    public final boolean rerun;
    public final String scanProblem;
    public final boolean screensStep;
    public final boolean wide;
    /**
     * copy resets this to false unless mask bit 1 keeps it; the short constructor sets it when its
     * mask bit 1 is clear.
     */
    public final boolean running;
    public final List missingEmulators;
    /**
     * copy sets this to true unless mask bit 0x1000000 keeps it; the starting snapshot has it
     * false.
     */
    public final boolean styleSeen;
    /**
     * Hashed without a null check like step; the starting snapshot uses RomPickMode.REPLACE.
     */
    public final RomPickMode romPick;
    public final boolean useEsde;
    public final boolean useCocoon;
    public final DataFolder dataFolder;

    /**
     * Arguments come in the order that copy's mask bits, equals, hashCode and toString follow,
     * which differs from the field declaration order. After storing them, the constructor fills
     * the four derived fields from focus, busy, pickedRoot and empty.
     */
    public SetupState(
            boolean running,
            Screen step,
            List history,
            String focus,
            boolean onMain,
            boolean touch,
            boolean busy,
            boolean twoScreens,
            boolean sdCard,
            String romRoot,
            List romRoots,
            String pickedRoot,
            RomPickMode romPick,
            DataFolder dataFolder,
            boolean useCocoon,
            boolean useEsde,
            String scanProblem,
            ScanResult empty,
            List picks,
            int pickIndex,
            List readyEmulators,
            List missingEmulators,
            ErrorInfo message,
            ScreenPhase sheet,
            boolean styleSeen,
            boolean crashReports,
            boolean usageReports,
            boolean privacy,
            boolean noBrowser,
            FolderSearchResult found,
            boolean restore,
            String restored,
            String suggestData,
            boolean screensStep,
            boolean wide,
            boolean rerun,
            Direction pressed,
            boolean restoreFirst,
            String existingData) {
        this.running = running;
        this.step = step;
        this.history = history;
        this.focus = focus;
        this.onMain = onMain;
        this.touch = touch;
        this.busy = busy;
        this.twoScreens = twoScreens;
        this.sdCard = sdCard;
        this.romRoot = romRoot;
        this.romRoots = romRoots;
        this.pickedRoot = pickedRoot;
        this.romPick = romPick;
        this.dataFolder = dataFolder;
        this.useCocoon = useCocoon;
        this.useEsde = useEsde;
        this.scanProblem = scanProblem;
        this.empty = empty;
        this.picks = picks;
        this.pickIndex = pickIndex;
        this.readyEmulators = readyEmulators;
        this.missingEmulators = missingEmulators;
        this.message = message;
        this.sheet = sheet;
        this.styleSeen = styleSeen;
        this.crashReports = crashReports;
        this.usageReports = usageReports;
        this.privacy = privacy;
        this.noBrowser = noBrowser;
        this.found = found;
        this.restore = restore;
        this.restored = restored;
        this.suggestData = suggestData;
        this.screensStep = screensStep;
        this.wide = wide;
        this.rerun = rerun;
        this.pressed = pressed;
        this.restoreFirst = restoreFirst;
        this.existingData = existingData;
        this.selectedId = focus;
        this.disabled = busy;
        this.folderPicker = pickedRoot;
        // The cast through Object lets the compiler accept a StepDetail view of the value, and the
        // instanceof test limits it to SetupScan values.
        this.stepDetail = empty instanceof SetupScan ? (StepDetail) (Object) empty : null;
    }

    /**
     * False only when running is off and no sheet is set.
     */
    public final boolean isRunningOrSheet() {
        return this.running || this.sheet != null;
    }

    /**
     * Looks up the entry at pickIndex through CollectionHelpers.getOrNull, and returns null
     * without calling it when picks is null.
     */
    public final EmulatorPick currentPick() {
        List list = this.picks;
        if (list != null) {
            return (EmulatorPick) CollectionHelpers.getOrNull(this.pickIndex, list);
        }
        return null;
    }

    // A set bit in mask or mask2 keeps the field of the given state instead of the passed value.
    public static SetupState copy(
            SetupState state,
            Screen step,
            List history,
            String focus,
            boolean onMain,
            boolean touch,
            boolean busy,
            boolean twoScreens,
            String romRoot,
            List romRoots,
            String pickedRoot,
            RomPickMode romPick,
            DataFolder dataFolder,
            boolean useCocoon,
            boolean useEsde,
            String scanProblem,
            ScanResult empty,
            ArrayList picks,
            int pickIndex,
            ArrayList readyEmulators,
            ArrayList missingEmulators,
            ErrorInfo message,
            ScreenPhase sheet,
            boolean crashReports,
            boolean usageReports,
            boolean privacy,
            boolean noBrowser,
            FolderSearchResult found,
            boolean restore,
            String restored,
            String suggestData,
            boolean screensStep,
            boolean wide,
            boolean rerun,
            Direction pressed,
            String existingData,
            int mask,
            int mask2) {
        // A clear bit here does not take a passed value: copy has no running parameter, so running
        // becomes false. Example: mask 0 yields running false even when state.running was true.
        boolean newRunning = ((mask & 1)!=0)?state.running:false;
        Screen newStep = ((mask & 0x2)!=0)?state.step:step;
        List newHistory = ((mask & 0x4)!=0)?state.history:history;
        String newFocus = ((mask & 0x8)!=0)?state.focus:focus;
        boolean newOnMain = ((mask & 0x10)!=0)?state.onMain:onMain;
        boolean newTouch = ((mask & 0x20)!=0)?state.touch:touch;
        boolean newBusy = ((mask & 0x40)!=0)?state.busy:busy;
        boolean newTwoScreens = ((mask & 0x80)!=0)?state.twoScreens:twoScreens;
        // Bit 0x100, sdCard's position, is never read: sdCard is always the old snapshot's value.
        boolean newSdCard = state.sdCard;
        String newRomRoot = ((mask & 0x200)!=0)?state.romRoot:romRoot;
        List newRomRoots = ((mask & 0x400)!=0)?state.romRoots:romRoots;
        String newPickedRoot = ((mask & 0x800)!=0)?state.pickedRoot:pickedRoot;
        RomPickMode newRomPick = ((mask & 0x1000)!=0)?state.romPick:romPick;
        DataFolder newDataFolder = ((mask & 0x2000)!=0)?state.dataFolder:dataFolder;
        boolean newUseCocoon = ((mask & 0x4000)!=0)?state.useCocoon:useCocoon;
        boolean newUseEsde = ((mask & 32768)!=0)?state.useEsde:useEsde;
        String newScanProblem = ((mask & 65536)!=0)?state.scanProblem:scanProblem;
        ScanResult newEmpty = ((mask & 0x20000)!=0)?state.empty:empty;
        List newPicks = ((mask & 0x40000)!=0)?state.picks:picks;
        int newPickIndex = ((mask & 0x80000)!=0)?state.pickIndex:pickIndex;
        List newReadyEmulators = ((mask & 0x100000)!=0)?state.readyEmulators:readyEmulators;
        List newMissingEmulators = ((mask & 0x200000)!=0)?state.missingEmulators:missingEmulators;
        ErrorInfo newMessage = ((mask & 0x400000)!=0)?state.message:message;
        ScreenPhase newSheet = ((mask & 0x800000)!=0)?state.sheet:sheet;
        // A clear bit 0x1000000 forces styleSeen to true instead of taking a passed value.
        boolean newStyleSeen = ((mask & 0x1000000)!=0)?state.styleSeen:true;
        boolean newCrashReports = ((mask & 0x2000000)!=0)?state.crashReports:crashReports;
        boolean newUsageReports = ((mask & 0x4000000)!=0)?state.usageReports:usageReports;
        boolean newPrivacy = ((mask & 0x8000000)!=0)?state.privacy:privacy;
        boolean newNoBrowser = ((mask & 0x10000000)!=0)?state.noBrowser:noBrowser;
        FolderSearchResult newFound = ((mask & 0x20000000)!=0)?state.found:found;
        boolean newRestore = ((mask & 0x40000000)!=0)?state.restore:restore;
        // Bit 31 is the int sign bit, so restored is kept exactly when mask is negative.
        String newRestored = ((mask & 0x80000000)!=0)?state.restored:restored;
        // mask holds 32 fields, so the last seven arguments, suggestData through existingData, use
        // bits 0x1 to 0x40 of mask2. Example: to change only step, pass mask = ~0x2 and mask2 =
        // 0x7F; every other field is then kept, running, styleSeen and restoreFirst included.
        String newSuggestData = ((mask2 & 0x1) !=0)?state.suggestData:suggestData;
        boolean newScreensStep = ((mask2 & 0x2) !=0)?state.screensStep:screensStep;
        boolean newWide = ((mask2 & 0x4) !=0)?state.wide:wide;
        boolean newRerun = ((mask2 & 0x8) !=0)?state.rerun:rerun;
        Direction newPressed = ((mask2 & 0x10) !=0)?state.pressed:pressed;
        // A clear bit 0x20 forces restoreFirst to true, as with styleSeen above.
        boolean newRestoreFirst = ((mask2 & 0x20) !=0)?state.restoreFirst:true;
        String newExistingData = ((mask2 & 0x40) !=0)?state.existingData:existingData;
        // Going through the full constructor recomputes selectedId, disabled, folderPicker and
        // stepDetail from the chosen values.
        return new SetupState(
                newRunning, newStep, newHistory, newFocus, newOnMain, newTouch, newBusy, newTwoScreens, newSdCard,
                newRomRoot, newRomRoots, newPickedRoot, newRomPick, newDataFolder, newUseCocoon, newUseEsde,
                newScanProblem, newEmpty, newPicks, newPickIndex, newReadyEmulators, newMissingEmulators, newMessage,
                newSheet, newStyleSeen, newCrashReports, newUsageReports, newPrivacy, newNoBrowser, newFound,
                newRestore, newRestored, newSuggestData, newScreensStep, newWide, newRerun, newPressed,
                newRestoreFirst, newExistingData
        );
    }

    /**
     * Checks field by field in constructor order and returns at the first difference. step,
     * romPick, sheet and pressed are compared by reference, primitives with !=, and the rest with
     * Objects2.areEqual. The derived fields are skipped because they follow from focus, busy,
     * pickedRoot and empty.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState)obj;
        if (this.running != setupState.running) {
            return false;
        }
        if (this.step != setupState.step) {
            return false;
        }
        if (!Objects2.areEqual(this.history, setupState.history)) {
            return false;
        }
        if (!Objects2.areEqual(this.focus, setupState.focus)) {
            return false;
        }
        if (this.onMain != setupState.onMain) {
            return false;
        }
        if (this.touch != setupState.touch) {
            return false;
        }
        if (this.busy != setupState.busy) {
            return false;
        }
        if (this.twoScreens != setupState.twoScreens) {
            return false;
        }
        if (this.sdCard != setupState.sdCard) {
            return false;
        }
        if (!Objects2.areEqual(this.romRoot, setupState.romRoot)) {
            return false;
        }
        if (!Objects2.areEqual(this.romRoots, setupState.romRoots)) {
            return false;
        }
        if (!Objects2.areEqual(this.pickedRoot, setupState.pickedRoot)) {
            return false;
        }
        if (this.romPick != setupState.romPick) {
            return false;
        }
        if (!Objects2.areEqual(this.dataFolder, setupState.dataFolder)) {
            return false;
        }
        if (this.useCocoon != setupState.useCocoon) {
            return false;
        }
        if (this.useEsde != setupState.useEsde) {
            return false;
        }
        if (!Objects2.areEqual(this.scanProblem, setupState.scanProblem)) {
            return false;
        }
        if (!Objects2.areEqual(this.empty, setupState.empty)) {
            return false;
        }
        if (!Objects2.areEqual(this.picks, setupState.picks)) {
            return false;
        }
        if (this.pickIndex != setupState.pickIndex) {
            return false;
        }
        if (!Objects2.areEqual(this.readyEmulators, setupState.readyEmulators)) {
            return false;
        }
        if (!Objects2.areEqual(this.missingEmulators, setupState.missingEmulators)) {
            return false;
        }
        if (!Objects2.areEqual(this.message, setupState.message)) {
            return false;
        }
        if (this.sheet != setupState.sheet) {
            return false;
        }
        if (this.styleSeen != setupState.styleSeen) {
            return false;
        }
        if (this.crashReports != setupState.crashReports) {
            return false;
        }
        if (this.usageReports != setupState.usageReports) {
            return false;
        }
        if (this.privacy != setupState.privacy) {
            return false;
        }
        if (this.noBrowser != setupState.noBrowser) {
            return false;
        }
        if (!Objects2.areEqual(this.found, setupState.found)) {
            return false;
        }
        if (this.restore != setupState.restore) {
            return false;
        }
        if (!Objects2.areEqual(this.restored, setupState.restored)) {
            return false;
        }
        if (!Objects2.areEqual(this.suggestData, setupState.suggestData)) {
            return false;
        }
        if (this.screensStep != setupState.screensStep) {
            return false;
        }
        if (this.wide != setupState.wide) {
            return false;
        }
        if (this.rerun != setupState.rerun) {
            return false;
        }
        if (this.pressed != setupState.pressed) {
            return false;
        }
        if (this.restoreFirst != setupState.restoreFirst) {
            return false;
        }
        if (!Objects2.areEqual(this.existingData, setupState.existingData)) {
            return false;
        }
        return true;
    }

    /**
     * Lists the 39 stored fields in constructor order as name=value pairs.
     * ResourceHelper.appendBoolsAndStrings appends a value, the next label, a second value and the
     * label after it in one call, and CommonUtils.appendTwoStrings adds the last value and the
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SetupState(running=");
        builder.append(this.running);
        builder.append(", step=");
        builder.append(step);
        builder.append(", history=");
        builder.append(history);
        builder.append(", focus=");
        builder.append(focus);
        builder.append(", onMain=");
        ResourceHelper.appendBoolsAndStrings(builder, onMain, ", touch=", touch, ", busy=");
        ResourceHelper.appendBoolsAndStrings(builder, busy, ", twoScreens=", twoScreens, ", sdCard=");
        builder.append(sdCard);
        builder.append(", romRoot=");
        builder.append(romRoot);
        builder.append(", romRoots=");
        builder.append(romRoots);
        builder.append(", pickedRoot=");
        builder.append(pickedRoot);
        builder.append(", romPick=");
        builder.append(romPick);
        builder.append(", dataFolder=");
        builder.append(dataFolder);
        builder.append(", useCocoon=");
        ResourceHelper.appendBoolsAndStrings(builder, useCocoon, ", useEsde=", useEsde, ", scanProblem=");
        builder.append(scanProblem);
        builder.append(", empty=");
        builder.append(empty);
        builder.append(", picks=");
        builder.append(picks);
        builder.append(", pickIndex=");
        builder.append(pickIndex);
        builder.append(", readyEmulators=");
        builder.append(readyEmulators);
        builder.append(", missingEmulators=");
        builder.append(missingEmulators);
        builder.append(", message=");
        builder.append(message);
        builder.append(", sheet=");
        builder.append(sheet);
        builder.append(", styleSeen=");
        ResourceHelper.appendBoolsAndStrings(builder, styleSeen, ", crashReports=", crashReports, ", usageReports=");
        ResourceHelper.appendBoolsAndStrings(builder, usageReports, ", privacy=", privacy, ", noBrowser=");
        builder.append(noBrowser);
        builder.append(", found=");
        builder.append(found);
        builder.append(", restore=");
        builder.append(restore);
        builder.append(", restored=");
        builder.append(restored);
        builder.append(", suggestData=");
        builder.append(suggestData);
        builder.append(", screensStep=");
        builder.append(screensStep);
        builder.append(", wide=");
        ResourceHelper.appendBoolsAndStrings(builder, wide, ", rerun=", rerun, ", pressed=");
        builder.append(pressed);
        builder.append(", restoreFirst=");
        builder.append(restoreFirst);
        builder.append(", existingData=");
        return CommonUtils.appendTwoStrings(builder, existingData, ")");
    }

    /**
     * Folds each stored field, in constructor order, into a running total multiplied by 31, with
     * null fields counting as 0. The HashUtils and ResourceHelper helpers take the total, the
     * multiplier 31 and the next boolean or list.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.running) * 31;
        result = ResourceHelper.hashWithList((this.step.hashCode() + result) * 31, 31, this.history);
        String focus = this.focus;
        result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                        (result + (focus == null ? 0 : focus.hashCode())) * 31, 31, this.onMain), 31, this.touch),
                31, this.busy), 31, this.twoScreens), 31, this.sdCard);
        String romRoot = this.romRoot;
        result = ResourceHelper.hashWithList((result + (romRoot == null ? 0 : romRoot.hashCode())) * 31, 31,
                this.romRoots);
        String pickedRoot = this.pickedRoot;
        result = (result + (pickedRoot == null ? 0 : pickedRoot.hashCode())) * 31;
        result = (this.romPick.hashCode() + result) * 31;
        DataFolder dataFolder = this.dataFolder;
        result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                (result + (dataFolder == null ? 0 : dataFolder.hashCode())) * 31, 31, this.useCocoon), 31,
                this.useEsde);
        String scanProblem = this.scanProblem;
        result = (result + (scanProblem == null ? 0 : scanProblem.hashCode())) * 31;
        ScanResult empty = this.empty;
        result = (result + (empty == null ? 0 : empty.hashCode())) * 31;
        List picks = this.picks;
        result = (result + (picks == null ? 0 : picks.hashCode())) * 31;
        result = ResourceHelper.hashWithList(ResourceHelper.hashWithList(
                CommonUtils.hashCombine(this.pickIndex, result, 31), 31, this.readyEmulators), 31,
                this.missingEmulators);
        ErrorInfo message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        ScreenPhase sheet = this.sheet;
        result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                        (result + (sheet == null ? 0 : sheet.hashCode())) * 31, 31, this.styleSeen), 31,
                        this.crashReports), 31, this.usageReports), 31, this.privacy), 31, this.noBrowser);
        FolderSearchResult found = this.found;
        result = HashUtils.hashWithBoolean((result + (found == null ? 0 : found.hashCode())) * 31, 31,
                this.restore);
        String restored = this.restored;
        result = (result + (restored == null ? 0 : restored.hashCode())) * 31;
        String suggestData = this.suggestData;
        result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                (result + (suggestData == null ? 0 : suggestData.hashCode())) * 31, 31, this.screensStep), 31,
                this.wide), 31, this.rerun);
        Direction pressed = this.pressed;
        result = HashUtils.hashWithBoolean((result + (pressed == null ? 0 : pressed.hashCode())) * 31, 31,
                this.restoreFirst);
        String existingData = this.existingData;
        return result + (existingData != null ? existingData.hashCode() : 0);
    }

    /**
     * Builds the starting snapshot: HELLO screen, empty lists, romPick REPLACE and pickIndex 0,
     * with onMain, useCocoon, useEsde, restore and wide on and the rest off or null. Its mask bits
     * sit at copy's positions: a clear bit 1 sets running, a set bit 0x20 drops the touch
     * argument, and a set bit 0x100 drops the sdCard argument. Example: mask 0 with touch and
     * sdCard true turns on running, touch and sdCard, while mask 0x121 turns all three off.
     */
    public SetupState(int mask, boolean touch, boolean sdCard) {
        this((mask & 1) == 0, Screen.HELLO, EmptyList2.INSTANCE, null,
                true,
                (mask & 32) == 0 ? touch : false,
                false, false,
                (mask & 256) == 0 && sdCard, null,
                EmptyList2.INSTANCE, null, RomPickMode.REPLACE,
                null, true, true,
                null, null, null, 0, EmptyList2.INSTANCE,
                EmptyList2.INSTANCE, null, null,
                false, false, false, false,
                false, null,
                true, null, null,
                false, true, false,
                null, false, null);
    }

    // the names the setup screens (MenuComposables.matchesFilter) read: the selected
    // option is the focused one, and no option is selected while the setup is busy.
    public final String selectedId;
    public final boolean disabled;
    // What the folder step (ScreenContent4 kind 9) reads: "Add another folder" shows once a folder
    // was picked (the view model offers "add" then), and the step's notes, which nothing in the
    // first commit sets.
    public final String folderPicker;
    public final String primaryNote = null;
    public final String secondaryNote = null;
    public final String footerNote = null;
    // What the step switch (ScreenContent4 kind 0) reads on the scan step: the scan's result
    // (StepDetail is its name of SetupScan), null while the scan runs.
    public final StepDetail stepDetail;

    // copy under the name StateSyncAction calls it by (Kotlin's copy$default): the same copy.
    public static SetupState copy$default(
            SetupState state, Screen step, List history, String focus, boolean onMain, boolean touch, boolean busy,
            boolean twoScreens, String romRoot, List romRoots, String pickedRoot, RomPickMode romPick,
            DataFolder dataFolder, boolean useCocoon, boolean useEsde, String scanProblem, ScanResult empty,
            ArrayList picks, int pickIndex, ArrayList readyEmulators, ArrayList missingEmulators, ErrorInfo message,
            ScreenPhase sheet, boolean crashReports, boolean usageReports, boolean privacy, boolean noBrowser,
            FolderSearchResult found, boolean restore, String restored, String suggestData, boolean screensStep,
            boolean wide, boolean rerun, Direction pressed, String existingData, int mask, int mask2) {
        return copy(state, step, history, focus, onMain, touch, busy, twoScreens, romRoot, romRoots, pickedRoot, romPick, dataFolder, useCocoon, useEsde, scanProblem, empty, picks, pickIndex, readyEmulators, missingEmulators, message, sheet, crashReports, usageReports, privacy, noBrowser, found, restore, restored, suggestData, screensStep, wide, rerun, pressed, existingData, mask, mask2);
    }
}
