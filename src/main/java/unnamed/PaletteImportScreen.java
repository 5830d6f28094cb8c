/*
 * Draws an import sheet whose title, text and rows follow the ImportState held in paletteState,
 * which is ImportChoosing, an ImportedPalette or a SavedPalette. applyPair takes a Composer and a
 * changed-bits int. It draws a title, a body line and an optional status message read from
 * fileNameState or defaultNameState, then the rows for the current state. Each row's click handler
 * is built once and cached in the composer's remembered slots, and is rebuilt only when the
 * instances it captured change. The handlers are given the same MutableState2 objects the sheet
 * reads. The only constructor sets branch to 1 and stores the theme, mode, selector and dismiss
 * callback in Object fields, which the default case casts back.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One BiAction with two behaviours selected by branch. Branch 0 handles an item pick with a
 * boolean flag, and branch 1 draws the import sheet. The shared fields mean different things in
 * each branch, so the casts in applyPair must match the constructor that was used.
 * Branch 0 (the now-playing job's) waits in PaletteImportScreen.2.java.
 */
public final class PaletteImportScreen implements BiAction {
    /**
     * Always 1 from the only constructor. The switch in applyPair has only a default case, so any
     * value reaches the sheet code.
     */
    public final byte branch;
    public final CoroutineScope scope;
    /**
     * Holds the ClamshellTheme whose primary, secondary and tertiary colors tint the text.
     */
    public final Object source;
    public final MutableState2 paletteState;
    /**
     * Passed to both the "Use it" and "Save for later" actions. Those two rows are rebuilt when
     * this instance changes.
     */
    public final LibraryManager onCompleted;
    /**
     * When its String value is non-null, that value is shown as the status message in the
     * secondary color. It takes priority over defaultNameState.
     */
    public final MutableState2 fileNameState;
    /**
     * Holds the FileSelector that backs the "Choose a file" row.
     */
    public final Object launcher;
    /**
     * Holds the dismiss callback, used directly as the action for both "Cancel" and "Done".
     */
    public final Object stateHolder;
    /**
     * Fallback status message, shown in the tertiary color only while fileNameState is null.
     */
    public final MutableState2 defaultNameState;
    /**
     * Captured only by the "Enter a code" action.
     */
    public final MutableState2 busyState;
    /**
     * Holds the HomeMode applied through withMode to the first row of each state.
     */
    public final Object extra;

    /**
     * The parameter order differs from the field order. onDismiss goes to stateHolder, the
     * selector to launcher and the mode to extra, and the casts in applyPair rely on this mapping.
     */
    public PaletteImportScreen(ClamshellTheme theme, HomeMode mode, FileSelector selector,
                               Function0 onDismiss, CoroutineScope scope, LibraryManager onCompleted,
                               MutableState2 paletteState, MutableState2 fileNameState,
                               MutableState2 defaultNameState, MutableState2 busyState) {
        this.branch = (byte) 1;
        this.source = theme;
        this.extra = mode;
        this.launcher = selector;
        this.stateHolder = onDismiss;
        this.scope = scope;
        this.onCompleted = onCompleted;
        this.paletteState = paletteState;
        this.fileNameState = fileNameState;
        this.defaultNameState = defaultNameState;
        this.busyState = busyState;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        byte opcode = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            default: {
                ClamshellTheme la = (ClamshellTheme) this.source;
                HomeMode ql = (HomeMode) this.extra;
                FileSelector od = (FileSelector) this.launcher;
                Function0 fp = (Function0) this.stateHolder;
                Composer mt = (Composer) p1;
                // The bit flags the caller passes with the composer. Only the low two bits are
                // inspected here.
                int changed = (Integer) p2;
                EmptyValue empty = MiscHelpers.EMPTY;
                if (mt.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MutableState2 n = this.paletteState;
                    ImportState state = (ImportState) n.getValue();
                    String s1;
                    // Any state other than the three known kinds calls noMatch and returns null,
                    // so no title or rows are produced.
                    if (Objects2.areEqual(state, ImportChoosing.INSTANCE)) {
                        s1 = "Import a palette";
                    } else if (state instanceof ImportedPalette) {
                        s1 = ((ImportedPalette) state).palette.name;
                    } else {
                        if (!(state instanceof SavedPalette)) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        s1 = "Saved";
                    }
                    CompositionLocalKey styles = ThemeTextStyles.LOCAL;
                    TextStyle2 titleStyle = ((TypeScale) mt.consume(styles)).titleStyle;
                    long titleColor = la.primaryColor;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ModifierBase titleModifier = Objects2.paddingDefault(modifier, 20.0F, 0.0F, 2);
                    Modifier4.text(s1, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            mt, 48, 0, 131064);

                    ImportState described = (ImportState) n.getValue();
                    String s2;
                    if (Objects2.areEqual(described, ImportChoosing.INSTANCE)) {
                        s2 = "On a computer, open palettes.example/palettes/, make your colors, then use the code or file it gives you.";
                    } else if (described instanceof ImportedPalette) {
                        s2 = "Light, dark and OLED. A palette with the same name as one you have replaces it.";
                    } else {
                        if (!(described instanceof SavedPalette)) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        SavedPalette saved = (SavedPalette) described;
                        boolean applied = saved.applied;
                        // The applied flag picks the sentence appended to the saved name. A
                        // palette named "Dusk" with applied true reads "Dusk is your Colors now.
                        // Change it any time in Look › Colors."
                        s2 = saved.name.concat(applied ? " is your Colors now. Change it any time in Look \u203a Colors."
                                : " is in Look \u203a Colors whenever you want it.");
                    }
                    TextStyle2 bodyStyle = ((TypeScale) mt.consume(styles)).bodyStyle;
                    long bodyColor = la.secondaryColor;
                    ModifierBase bodyModifier = Objects2.padding(modifier, 20.0F, 4.0F);
                    Modifier4.text(s2, bodyModifier, bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            mt, 48, 0, 131064);

                    // The first state's message wins over the fallback one
                    MutableState2 messageState = this.fileNameState;
                    String message = (String) messageState.getValue();
                    MutableState2 fallbackState = this.defaultNameState;
                    if (message == null) {
                        message = (String) fallbackState.getValue();
                    }
                    // With no message at all, an empty replace group is still opened. This keeps
                    // the group keys different from the non-empty case, so switching between the
                    // two does not misalign the composer's slots.
                    if (message == null) {
                        mt.startReplaceGroup(-460565959);
                        mt.endGroup(false);
                    } else {
                        mt.startReplaceGroup(-460565958);
                        TextStyle2 detailStyle = ((TypeScale) mt.consume(styles)).detailStyle;
                        long messageColor;
                        // The color shows which state supplied the message. A non-null
                        // fileNameState gives the secondary color; otherwise the text came from
                        // the fallback and uses the tertiary color.
                        if (messageState.getValue() != null) {
                            messageColor = la.secondaryColor;
                        } else {
                            messageColor = la.tertiaryColor;
                        }
                        ModifierBase messageModifier = Objects2.padding(modifier, 20.0F, 4.0F);
                        Modifier4.text(message, messageModifier, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                detailStyle, mt, 48, 0, 131064);
                        mt.endGroup(false);
                    }

                    ImportState current = (ImportState) n.getValue();
                    boolean choosing = Objects2.areEqual(current, ImportChoosing.INSTANCE);
                    CoroutineScope scope = this.scope;
                    if (choosing) {
                        mt.startReplaceGroup(-460271179);
                        ModifierBase codeModifier = ModifierHelpers.withMode(modifier, ql);
                        // rememberedValue returns EMPTY on the first pass, so the action is
                        // created and stored once. It captures only busyState, so it is never
                        // rebuilt.
                        Object enterCode = mt.rememberedValue();
                        if (enterCode == empty) {
                            enterCode = new StateAction(this.busyState, (byte) 16);
                            mt.updateRememberedValue(enterCode);
                        }
                        SheetRows.row("Enter a code", codeModifier, null, "8 letters and numbers, valid for 15 minutes",
                                (Function0) enterCode, mt, 27654, 4);
                        Object producer = mt.rememberedValue();
                        if (producer == empty) {
                            // The producer is remembered once. produceState starts from an empty
                            // list, so no file rows appear until the producer supplies files.
                            producer = new ProducerLambda(2, null, (byte) 1);
                            mt.updateRememberedValue(producer);
                        }
                        StateValue files = StateProducers.produceState((BiAction) producer, mt, EmptyListValue.INSTANCE);
                        // The file rows sit in their own replace group because their count varies
                        // between passes.
                        mt.startReplaceGroup(-1677405726);
                        for (File file : (List<File>) files.getValue()) {
                            String name = file.getName();
                            String label = StringHelpers.removeSuffix(name, ".clamshell-palette");
                            // The bitwise | runs both changedInstance checks on every pass, so the
                            // composer reads the same sequence of slots whatever the first result.
                            // The pick action is rebuilt when the scope or the file instance
                            // changes.
                            boolean changedArgs = mt.changedInstance(scope) | mt.changedInstance(file);
                            Object onPick = mt.rememberedValue();
                            if (changedArgs || onPick == empty) {
                                onPick = new ScopedAction(scope, file, n, fallbackState, messageState, (byte) 5);
                                mt.updateRememberedValue(onPick);
                            }
                            // Every listed file gets the same "In Download" subtitle. The label is
                            // the file name passed through removeSuffix with the palette
                            // extension.
                            SheetRows.row(label, null, null, "In Download", (Function0) onPick, mt, 3072, 6);
                        }
                        mt.endGroup(false);
                        // The "Choose a file" action depends only on the selector, so it is
                        // rebuilt only when that instance changes.
                        boolean changedSelector = mt.changedInstance(od);
                        Object onChoose = mt.rememberedValue();
                        if (changedSelector || onChoose == empty) {
                            onChoose = new SelectorAction(od, (byte) 1);
                            mt.updateRememberedValue(onChoose);
                        }
                        SheetRows.row("Choose a file", null, null, "A .clamshell-palette file on this device",
                                (Function0) onChoose, mt, 3078, 6);
                        SheetRows.row("Cancel", null, null, null, fp, mt, 6, 14);
                        mt.endGroup(false);
                        return unit;
                    }
                    if (current instanceof ImportedPalette) {
                        mt.startReplaceGroup(-459404481);
                        // The palette is checked once per mode, in the order light, dark, oled.
                        ValuePair[] modes = new ValuePair[3];
                        ImportedPalette imported = (ImportedPalette) current;
                        DownloadRequest palette = imported.palette;
                        PalettePreview.preview(palette, Objects2.padding(modifier, 20.0F, 8.0F), mt, 48);
                        BuilderList issues = ListHelpers.newBuilder();
                        modes[0] = new ValuePair("light", palette.light);
                        modes[1] = new ValuePair("dark", palette.dark);
                        modes[2] = new ValuePair("oled", palette.oled);
                        // Collect contrast problems for every mode of the palette
                        Iterator iterator = ListHelpers.listOf(modes).iterator();
                        while (iterator.hasNext()) {
                            ValuePair pair = (ValuePair) iterator.next();
                            String mode = (String) pair.first;
                            PaletteColors colors = (PaletteColors) pair.second;
                            int accent;
                            // Light mode checks against lightAccent; dark and oled both use the
                            // shared accent.
                            if (Objects2.areEqual(mode, "light")) {
                                accent = palette.lightAccent;
                            } else {
                                accent = palette.accent;
                            }
                            // Required ratios are 7.0 for body text, 4.5 for muted text and for
                            // text on the accent, and 3.0 for focus indicators.
                            ColorContrast.check(issues, mode, "Text on background", colors.text, colors.background, 7.0);
                            ColorContrast.check(issues, mode, "Muted text on panels", colors.mutedText, colors.panel, 4.5);
                            ColorContrast.check(issues, mode, "Text on the accent",
                                    ColorContrast.luminance(accent) > 0.179 ? -15724528 : -1, accent, 4.5);
                            ColorContrast.check(issues, mode, "Focus ring", colors.focusRing, colors.background, 3.0);
                            // Focus on the accent passes if either the ring or the halo blended
                            // over the accent reaches 3.0. With ratios 2.1 and 2.8, the max is
                            // 2.8, so an issue is recorded with 2.8 against 3.0.
                            double max = Math.max(ColorContrast.contrastRatio(colors.focusRing, accent),
                                    ColorContrast.contrastRatio(ColorContrast.blend(colors.focusHalo, accent), accent));
                            if (max < 3.0) {
                                issues.add(new ContrastIssue(mode, "Focus on the accent", max, 3.0));
                            }
                        }
                        BuilderList built = ListHelpers.build(issues);
                        // Focus problems are checked but not shown to the user
                        ArrayList list = new ArrayList<>();
                        ListIterator listIterator = built.listIterator(0);
                        while (listIterator.hasNext()) {
                            Object next = listIterator.next();
                            ContrastIssue issue = (ContrastIssue) next;
                            // Issues are filtered by their label text, so renaming a label in the
                            // checks above would let it through to the warning.
                            if (!issue.label.equals("Focus ring") && !issue.label.equals("Focus on the accent")) {
                                list.add(next);
                            }
                        }
                        // The warning is drawn only when at least one non-focus issue remains.
                        // Otherwise an empty group with its own key is emitted.
                        if (!list.isEmpty()) {
                            mt.startReplaceGroup(-459056413);
                            Object formatter = mt.rememberedValue();
                            if (formatter == empty) {
                                formatter = new FormatLambda((byte) 21);
                                mt.updateRememberedValue(formatter);
                            }
                            // Issues are joined with ", " through the remembered formatter, giving
                            // "Some text may be hard to read: " followed by the items and a
                            // closing period.
                            String warning = StringConcat.concat("Some text may be hard to read: ",
                                    CollectionHelpers.joinToString(list, ", ", null, null, (Function1) formatter, 30), ".");
                            TextStyle2 warningStyle = ((TypeScale) mt.consume(ThemeTextStyles.LOCAL)).bodyStyle;
                            long warningColor = la.secondaryColor;
                            ModifierBase warningModifier = Objects2.padding(modifier, 20.0F, 4.0F);
                            Modifier4.text(warning, warningModifier, warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    warningStyle, mt, 48, 0, 131064);
                            mt.endGroup(false);
                        } else {
                            mt.startReplaceGroup(-458719505);
                            mt.endGroup(false);
                        }
                        ModifierBase useModifier = ModifierHelpers.withMode(modifier, ql);
                        boolean scopeChanged = mt.changedInstance(scope);
                        LibraryManager library = this.onCompleted;
                        // The "Use it" action is rebuilt when the scope, the library or the
                        // current state instance changes. A newly imported palette therefore gets
                        // a fresh action rather than one holding the previous palette.
                        boolean changedUse = scopeChanged | mt.changedInstance(library) | mt.changedInstance(current);
                        Object onUse = mt.rememberedValue();
                        if (changedUse || onUse == empty) {
                            onUse = new PaletteAction(imported, messageState, scope, library, n, fallbackState, (byte) 0);
                            mt.updateRememberedValue(onUse);
                        }
                        SheetRows.row("Use it", useModifier, null, null, (Function0) onUse, mt, 6, 12);
                        boolean changedSave = mt.changedInstance(scope) | mt.changedInstance(library)
                                | mt.changedInstance(current);
                        Object onSave = mt.rememberedValue();
                        if (changedSave || onSave == empty) {
                            // Built from the same arguments as the "Use it" action, differing only
                            // in the final byte.
                            onSave = new PaletteAction(imported, messageState, scope, library, n, fallbackState, (byte) 1);
                            mt.updateRememberedValue(onSave);
                        }
                        SheetRows.row("Save for later", null, null, null, (Function0) onSave, mt, 6, 14);
                        Object onBack = mt.rememberedValue();
                        if (onBack == empty) {
                            // The Back action captures only the two state holders, so it is
                            // created once and reused.
                            onBack = new StatePairAction(fallbackState, n, (byte) 5);
                            mt.updateRememberedValue(onBack);
                        }
                        SheetRows.row("Back", null, null, null, (Function0) onBack, mt, 24582, 14);
                        mt.endGroup(false);
                        return unit;
                    }
                    // Reaching here with an unknown state throws from invalidGroup instead of
                    // drawing anything.
                    if (!(current instanceof SavedPalette)) {
                        throw ComposeErrors.invalidGroup(-1677415898, mt, false);
                    }
                    mt.startReplaceGroup(-1677351986);
                    // Done reuses the dismiss callback and gets the same mode-based modifier as
                    // the other states' first row.
                    SheetRows.row("Done", ModifierHelpers.withMode(modifier, ql), null, null, fp, mt, 6, 12);
                    mt.endGroup(false);
                    return unit;
                }
                // Reached only when shouldExecute declines. The composer keeps the previously
                // drawn sheet.
                mt.skipToGroupEnd();
                return unit;
            }
        }
    }
}
