/*
 * Draws three screens from one two-argument composable function object, picking the body by the
 * variant byte. Variant 0 places a rounded, width-limited sheet and fills it with a second
 * instance of this class built with variant 1. That instance receives every state holder this one
 * has, so both read and write the same step, notice, status and toggle values. Variant 1 shows a
 * multi-step key import flow: its title, hint, rows and actions all follow the current ImportStep
 * in stepState, and the callbacks built there receive that holder. The default branch, reached
 * through the first constructor's variant 2, lists saved palettes or shows one selected palette
 * with use, rename, save, delete and back actions.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so invoke can be called with a UiComposer and an Integer flag word. The
 * untyped Object fields hold different types per variant and are cast back at the start of each
 * branch of invoke.
 */
public final class KeyImportScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the body that invoke runs: 0 for the sheet, 1 for the import flow, and any other value
     * for the palette screens.
     */
    public final byte variant;
    public final ThemeColors colors;
    public final FocusHandle focus;
    /**
     * subject, source, handler and sink carry a FileChooser, KeyRepository, Callback1 and
     * ImportTarget in variants 0 and 1. In the palette variant they carry the selected Duo, the
     * palette list, a PaletteStore and the rename MutableValue.
     */
    public final Object subject;
    public final Callback0 onClose;
    public final TaskScope scope;
    public final Object source;
    public final Object handler;
    public final Object sink;
    public final Context context;
    /**
     * These four holders are passed into the callbacks built in invoke. In the import variants
     * they hold the ImportStep, a notice string, a status string and a toggle. In the palette
     * variant they hold the save status, the current PaletteSelection, the selection and the
     * delete-confirm flag.
     */
    public final MutableValue stepState;
    public final MutableValue noticeState;
    public final MutableValue selectionState;
    public final MutableValue toggleState;

    /**
     * Always sets variant 2 and stores its arguments in the general fields: saveStatus goes to
     * stepState, currentPalette to noticeState, selection to selectionState, confirmDelete to
     * toggleState, renameState to sink, store to handler and palettes to source. The default
     * branch of invoke reads them back from those fields.
     */
    public KeyImportScreen(Duo selected, ThemeColors colors, List palettes, FocusHandle focus, Callback0 onClose, TaskScope scope,
            PaletteStore store, MutableValue saveStatus, Context context, MutableValue currentPalette, MutableValue selection,
            MutableValue confirmDelete, MutableValue renameState) {
        variant = 2;
        this.subject = selected;
        this.colors = colors;
        this.source = palettes;
        this.focus = focus;
        this.onClose = onClose;
        this.scope = scope;
        this.handler = store;
        this.stepState = saveStatus;
        this.context = context;
        this.noticeState = currentPalette;
        this.selectionState = selection;
        this.toggleState = confirmDelete;
        this.sink = renameState;
    }

    /**
     * Takes the variant explicitly. The sheet body in invoke calls this constructor with variant 1
     * and its own field values to build the sheet's content.
     */
    public KeyImportScreen(ThemeColors colors, FocusHandle focus, FileChooser chooser, Callback0 onClose, TaskScope scope,
            KeyRepository keys, Callback1 onImported, ImportTarget target, Context context, MutableValue stepState,
            MutableValue noticeState, MutableValue selectionState, MutableValue toggleState, byte variant) {
        this.variant = variant;
        this.colors = colors;
        this.focus = focus;
        this.subject = chooser;
        this.onClose = onClose;
        this.scope = scope;
        this.source = keys;
        this.handler = onImported;
        this.sink = target;
        this.context = context;
        this.stepState = stepState;
        this.noticeState = noticeState;
        this.selectionState = selectionState;
        this.toggleState = toggleState;
    }

    /**
     * Runs the body chosen by variant, treating composerArg as a UiComposer and flagsArg as an
     * Integer. Each branch first asks shouldRun about the low two flag bits and, when it says no,
     * calls skipRest instead of drawing. Returns UnitValue, except that the import branch returns
     * null when the step matches none of its four known kinds.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        FocusHandle focus = this.focus;
        ThemeColors colors = this.colors;
        // Every branch returns this singleton on a normal pass.
        UnitValue unit = UnitValue.INSTANCE;
        // Base modifier that every padded or focus-requesting modifier below starts from.
        UiModifier base = Modifiers.EMPTY;
        switch (variant) {
            case 0:
                {
                    FileChooser chooser = (FileChooser) subject;
                    KeyRepository keys = (KeyRepository) source;
                    Callback1 onImported = (Callback1) handler;
                    ImportTarget target = (ImportTarget) sink;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The sheet is drawn only when shouldRun agrees for the low flag bits;
                    // otherwise skipRest is called and nothing is drawn in this pass.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        ThemeColors sheetColors = this.colors;
                        // The surface colour is read from the ThemeColors object viewed as a
                        // ColorPalette.
                        long surface = ((ColorPalette) (Object) sheetColors).surface;
                        RoundShape shape = RoundedShapes.rounded(16.0F);
                        // Width is bounded between 0 and 560 and then padded by 16 on every side,
                        // with corners rounded by 16. The content lambda is a new instance with
                        // variant 1 built from this one's fields, so the nested import flow writes
                        // into the same state holders the caller passed in.
                        SheetSurface.show(UiUtil.padAll(Sizing.widthIn(base, 0.0F, 560.0F, 1), 16.0F), shape, surface,
                                ComposeUtil.lambdaBlock(2056156096,
                                new KeyImportScreen(sheetColors, this.focus, chooser, this.onClose, this.scope, keys, onImported,
                                target, this.context, this.stepState, this.noticeState, this.selectionState, this.toggleState,
                                (byte) 1), composer), composer, 120);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 1:
                {
                    FileChooser chooser = (FileChooser) subject;
                    KeyRepository keys = (KeyRepository) source;
                    Callback1 onImported = (Callback1) handler;
                    ImportTarget target = (ImportTarget) sink;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Marker that rememberedValue returns when nothing has been stored yet at that
                    // point; each cached callback below is compared against it.
                    ComposeMarker empty = ComposeKeys.EMPTY;
                    UnitValue result;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // The column is made scrollable with a scroll state remembered by the
                        // composer and then padded. Children are placed from the start edge with 4
                        // of spacing between them.
                        UiModifier scrolling = UiUtil.padSymmetric(
                                ComposeUtil.scrollable(base, ComposeUtil.rememberScroll(composer), true), 0.0F, 16.0F, 1);
                        ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new VariantLambda((byte) 28)),
                                ComposeKeys.ALIGN_START, composer, 6);
                        // The layout node receives the hash of the composer's compound key, the
                        // current locals, the measure policy and the materialized modifier through
                        // the NodeUpdater calls below.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtil.materialize(composer, scrolling);
                        // The node opened here is closed by end(true) at the end of this branch. A
                        // new node is created only while the composer is inserting; otherwise the
                        // existing one is reused and its properties are set again.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.LAYOUT);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeKeys.SET_COMPOUND_KEY, composer, integer);
                        NodeUpdater.applyKey(composer);
                        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                        MutableValue stepState = this.stepState;
                        // The title follows the step. ImportStepStart is compared with UiUtil.same
                        // and the other three kinds with instanceof; any other step calls
                        // Failures.noBranch and leaves invoke with null.
                        ImportStep step = (ImportStep) stepState.getValue();
                        ImportStepStart start = ImportStepStart.INSTANCE;
                        String title;
                        if (UiUtil.same(step, start)) {
                            title = "Import keys from a computer";
                        } else if (step instanceof ImportStepPassword) {
                            title = "Enter the password";
                        } else if (step instanceof ImportStepReview) {
                            title = "Import these?";
                        } else {
                            if (!(step instanceof ImportStepDone)) {
                                Failures.noBranch();
                                return null;
                            }
                            title = "Imported";
                        }
                        LocalKey typographyKey = TypographyLocal.KEY;
                        // Title, body and caption text styles all come from the TypeScale read
                        // through the same typography key.
                        TextStyle2 titleStyle = ((TypeScale) composer.read(typographyKey)).title;
                        TextBlock.draw(title, UiUtil.padSymmetric(base, 20.0F, 0.0F, 2), colors.title, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 48, 0, 131064);
                        // The step is read again for the hint line. The done step has no hint, so
                        // hint stays null there.
                        ImportStep hintStep = (ImportStep) stepState.getValue();
                        String hint;
                        if (UiUtil.same(hintStep, start)) {
                            hint = "On a computer, open https://app-site.example/keys/, enter your keys and a password, then use the code or the file it gives you.";
                        } else if (hintStep instanceof ImportStepPassword) {
                            hint = "The password you set on app-site.example/keys/.";
                        } else if (hintStep instanceof ImportStepReview) {
                            hint = "These replace what's saved here. Select a row to skip it.";
                        } else {
                            if (!(hintStep instanceof ImportStepDone)) {
                                Failures.noBranch();
                                return null;
                            }
                            hint = null;
                        }
                        // Both branches open a group with its own key, so the single end(false)
                        // below closes whichever one was started and the group structure stays
                        // balanced.
                        if (hint == null) {
                            composer.startGroup(-530900497);
                        } else {
                            composer.startGroup(-530900496);
                            TextStyle2 bodyStyle = ((TypeScale) composer.read(typographyKey)).body;
                            TextBlock.draw(hint, UiUtil.padBoth(base, 20.0F, 4.0F), colors.subtitle, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        }
                        composer.end(false);
                        MutableValue noticeState = this.noticeState;
                        String notice = (String) noticeState.getValue();
                        MutableValue statusState = this.selectionState;
                        // A notice string takes priority over the status string held in
                        // selectionState. For example, with notice null and status "x", "x" is
                        // shown in the accent colour. Any non-null notice is shown in the subtitle
                        // colour instead, and when both are null only an empty group is opened.
                        String shown = notice == null ? (String) statusState.getValue() : notice;
                        if (shown == null) {
                            composer.startGroup(-530709754);
                            composer.end(false);
                        } else {
                            composer.startGroup(-530709753);
                            TextStyle2 captionStyle = ((TypeScale) composer.read(typographyKey)).caption;
                            long color;
                            // The colour test re-reads noticeState rather than testing shown, so a
                            // non-null notice picks the subtitle colour even when a status string
                            // is also set.
                            if ((String) noticeState.getValue() != null) {
                                color = colors.subtitle;
                            } else {
                                color = ((ColorPalette) (Object) colors).accent;
                            }
                            TextBlock.draw(shown, UiUtil.padBoth(base, 20.0F, 4.0F), color, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, captionStyle, composer, 48, 0, 131064);
                            composer.end(false);
                        }
                        // The rows depend on the step once more. The start step offers code entry,
                        // downloaded files and a chooser; password, review and done have their own
                        // branches below. A step of any other kind ends in the exception thrown
                        // from the done branch.
                        ImportStep current = (ImportStep) stepState.getValue();
                        boolean atStart = UiUtil.same(current, start);
                        Callback0 onClose = this.onClose;
                        TaskScope scope = this.scope;
                        if (atStart) {
                            composer.startGroup(-530367699);
                            // On the start step only the "Enter a code" row gets the focus
                            // requester.
                            UiModifier focused = FocusModifiers.withRequester(base, focus);
                            // Callbacks in this branch are cached with rememberedValue. A new one
                            // is built and stored only when nothing is stored yet or, where
                            // checked, when an input it captures has changed; otherwise later
                            // passes reuse the stored object.
                            Object onCode = composer.rememberedValue();
                            if (onCode == empty) {
                                // The code row's action is a StateLambda over toggleState, the
                                // shared toggle holder.
                                onCode = new StateLambda(this.toggleState, (byte) 9);
                                composer.updateRememberedValue(onCode);
                            }
                            MenuRow.draw("Enter a code", focused, null, "8 letters and numbers, valid for 15 minutes",
                                    (Callback0) onCode, composer, 27654, 4);
                            Object scan = composer.rememberedValue();
                            if (scan == empty) {
                                // The scan task is built once, remembered and handed to
                                // Produce.state, whose value starts out as EmptyItems.
                                scan = new FileScanTask(2, null, (byte) 0);
                                composer.updateRememberedValue(scan);
                            }
                            ValueHolder files = Produce.state((kotlin.jvm.functions.Function2) scan, composer, EmptyItems.INSTANCE);
                            composer.startGroup(537095070);
                            // Draws one row per file: the file name, with a detail of "In Download
                            // · " followed by the modification time. DateFormat styles 2 and 3 are
                            // MEDIUM date and SHORT time.
                            for (File file : (List<File>) files.getValue()) {
                                String name = file.getName();
                                String detail = Strings.concat("In Download \u00b7 ",
                                        DateFormat.getDateTimeInstance(2, 3).format(new Date(file.lastModified())));
                                // The open action captures the scope, the file, the status holder
                                // and the step holder. It is rebuilt when the scope or file
                                // changes, so each row's callback refers to its own file.
                                boolean changed = composer.changed(scope) | composer.changed(file);
                                Object onOpen = composer.rememberedValue();
                                if (changed || onOpen == empty) {
                                    onOpen = new ActionLambda(scope, file, statusState, stepState, (byte) 8);
                                    composer.updateRememberedValue(onOpen);
                                }
                                MenuRow.draw(name, null, null, detail, (Callback0) onOpen, composer, 0, 6);
                            }
                            composer.end(false);
                            // The chooser row's action wraps the FileChooser and is rebuilt when a
                            // different chooser is passed in.
                            boolean chooserChanged = composer.changed(chooser);
                            Object onChoose = composer.rememberedValue();
                            if (chooserChanged || onChoose == empty) {
                                onChoose = new ChooserLambda(chooser, (byte) 0);
                                composer.updateRememberedValue(onChoose);
                            }
                            MenuRow.draw("Choose a file", null, null, "A .clamshell-keys file on this device",
                                    (Callback0) onChoose, composer, 3078, 6);
                            // Cancel passes onClose straight to the row without caching it.
                            MenuRow.draw("Cancel", null, null, null, onClose, composer, 6, 14);
                            composer.end(false);
                            result = unit;
                        } else {
                            // On any other step, review and done are tested here; the password
                            // step is handled in the last else branch below.
                            if (!(current instanceof ImportStepPassword)) {
                                if (current instanceof ImportStepReview) {
                                    composer.startGroup(-527975150);
                                    composer.startGroup(537158572);
                                    ImportStepReview review = (ImportStepReview) current;
                                    // review.skipped holds keys that are marked as skipped.
                                    // Whether entry.key is in it decides each row's trailing text,
                                    // "Skip" or "Import", and whether the entry counts toward the
                                    // import.
                                    Set skipped = review.skipped;
                                    List entries = review.entries;
                                    Iterator iterator = entries.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        int nextIndex = index + 1;
                                        // index only decides which row gets focus. A negative
                                        // value means the int counter wrapped, and the loop stops
                                        // by throwing after Overflow.index.
                                        if (index < 0) {
                                            Overflow.index();
                                            throw null;
                                        }
                                        KeyEntry entry = (KeyEntry) item;
                                        boolean skip = skipped.contains(entry.key);
                                        String label = entry.key.label;
                                        String action = skip ? "Skip" : "Import";
                                        String detail = entry.detail;
                                        // Only the first entry row requests focus; the rest use
                                        // the plain base modifier.
                                        UiModifier rowModifier = index == 0 ? FocusModifiers.withRequester(base, focus) : base;
                                        // The toggle action is rebuilt when the review step
                                        // object, the row's skip flag or its entry changes, so
                                        // each stored callback matches the review and flag it was
                                        // drawn with.
                                        boolean changed = composer.changed(current) | composer.changedFlag(skip)
                                                | composer.changed(entry);
                                        Object onToggle = composer.rememberedValue();
                                        if (changed || onToggle == empty) {
                                            // ToggleSkipAction receives the review, the row's
                                            // current skip flag, the entry and the step holder.
                                            onToggle = new ToggleSkipAction(review, skip, entry, stepState);
                                            composer.updateRememberedValue(onToggle);
                                        }
                                        MenuRow.draw(label, rowModifier, action, detail, (Callback0) onToggle, composer, 0, 0);
                                        index = nextIndex;
                                    }
                                    result = unit;
                                    composer.end(false);
                                    // Counts the entries whose key is not in skipped. For example,
                                    // three entries with one skipped gives 2, and the button text
                                    // comes from TextJoin.prefixCount("Import ", 2); a count of
                                    // zero, including an empty list, gives "Nothing to import".
                                    int count;
                                    if (entries.isEmpty()) {
                                        count = 0;
                                    } else {
                                        Iterator countIterator = entries.iterator();
                                        count = 0;
                                        while (countIterator.hasNext()) {
                                            // The increment runs only for entries that are not
                                            // skipped. A count that wraps negative throws after
                                            // Overflow.count.
                                            if (!skipped.contains(((KeyEntry) countIterator.next()).key) && ++count < 0) {
                                                Overflow.count();
                                                throw null;
                                            }
                                        }
                                    }
                                    String importText = count == 0 ? "Nothing to import" : TextJoin.prefixCount("Import ", count);
                                    // The import action captures the count and every collaborator.
                                    // It is rebuilt if the count, scope, key repository, target,
                                    // onImported callback or the review step object changes.
                                    boolean changed = composer.changedInt(count) | composer.changed(scope) | composer.changed(keys)
                                            | composer.changed(target) | composer.changedValue(onImported);
                                    boolean changedAll = composer.changed(current) | changed;
                                    Object onImport = composer.rememberedValue();
                                    if (changedAll || onImport == empty) {
                                        // KeysImportAction also receives noticeState and
                                        // stepState, the two holders that this screen reads to
                                        // choose its text and rows.
                                        onImport = new KeysImportAction(count, review, noticeState, scope, keys, onImported, target,
                                                stepState);
                                        composer.updateRememberedValue(onImport);
                                    }
                                    MenuRow.draw(importText, null, null, null, (Callback0) onImport, composer, 0, 14);
                                    MenuRow.draw("Cancel", null, null, null, onClose, composer, 6, 14);
                                    composer.end(false);
                                } else {
                                    result = unit;
                                    // Only ImportStepDone is valid at this point. Any other step
                                    // throws the exception built by ComposeFailures.unexpected.
                                    if (!(current instanceof ImportStepDone)) {
                                        throw ComposeFailures.unexpected(537081790, composer, false);
                                    }
                                    composer.startGroup(-526869845);
                                    composer.startGroup(537193999);
                                    ImportStepDone done = (ImportStepDone) current;
                                    // Each result is a Duo of label and detail strings drawn as
                                    // one row with a remembered NoOpLambda as its action. The
                                    // first row gets focus.
                                    Iterator iterator = done.results.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            Overflow.index();
                                            throw null;
                                        }
                                        Duo row = (Duo) item;
                                        String label = (String) row.first;
                                        String detail = (String) row.second;
                                        UiModifier rowModifier = index == 0 ? FocusModifiers.withRequester(base, focus) : base;
                                        Object onRow = composer.rememberedValue();
                                        if (onRow == empty) {
                                            onRow = new NoOpLambda((byte) 28);
                                            composer.updateRememberedValue(onRow);
                                        }
                                        MenuRow.draw(label, rowModifier, null, detail, (Callback0) onRow, composer, 24576, 4);
                                        index = nextIndex;
                                    }
                                    String deleteDetail = null;
                                    composer.end(false);
                                    // The delete row appears only when done.source is not a
                                    // NoFileSource. When done.fileDeleted is set, the row reads
                                    // "File deleted" and deleteDetail stays null.
                                    if (!(done.source instanceof NoFileSource)) {
                                        composer.startGroup(-526578724);
                                        boolean deleted = done.fileDeleted;
                                        String deleteText = deleted ? "File deleted" : "Delete the file";
                                        if (!deleted) {
                                            deleteDetail = "It's encrypted, but this device doesn't need it any more. Keep it to set up another device.";
                                        }
                                        boolean changed = composer.changed(current) | composer.changed(scope);
                                        Context context = this.context;
                                        boolean changedAll = changed | composer.changed(context);
                                        Object onDelete = composer.rememberedValue();
                                        if (changedAll || onDelete == empty) {
                                            // DeleteAction captures the done step, scope, context,
                                            // step holder and status holder. It is rebuilt when
                                            // the step object, scope or context changes.
                                            onDelete = new DeleteAction(done, scope, context, stepState, statusState, (byte) 4);
                                            composer.updateRememberedValue(onDelete);
                                        }
                                        MenuRow.draw(deleteText, null, null, deleteDetail, (Callback0) onDelete, composer, 0, 6);
                                        composer.end(false);
                                    } else {
                                        composer.startGroup(-526163572);
                                        composer.end(false);
                                    }
                                    // "Done" closes through onClose, as Cancel does on the other
                                    // steps.
                                    MenuRow.draw("Done", null, null, null, onClose, composer, 6, 14);
                                    composer.end(false);
                                }
                            } else {
                                composer.startGroup(-528826751);
                                // showField is a MutableValue remembered in this group and
                                // starting at TRUE, so the password field is present on the first
                                // draw of this step. It is not one of the shared holders passed in
                                // through the constructor.
                                Object fieldHolder = composer.rememberedValue();
                                if (fieldHolder == empty) {
                                    fieldHolder = States.mutable(Boolean.TRUE);
                                    composer.updateRememberedValue(fieldHolder);
                                }
                                MutableValue showField = (MutableValue) fieldHolder;
                                UiModifier focused = FocusModifiers.withRequester(base, focus);
                                Object onType = composer.rememberedValue();
                                if (onType == empty) {
                                    // Both the "Type the password" row and the dismiss handler
                                    // further down wrap showField in a StateLambda.
                                    onType = new StateLambda(showField, (byte) 11);
                                    composer.updateRememberedValue(onType);
                                }
                                MenuRow.draw("Type the password", focused, null, null, (Callback0) onType, composer, 24582, 12);
                                Object onBack = composer.rememberedValue();
                                if (onBack == empty) {
                                    // Back receives the status and step holders.
                                    onBack = new BackAction(statusState, stepState, (byte) 4);
                                    composer.updateRememberedValue(onBack);
                                }
                                MenuRow.draw("Back", null, null, null, (Callback0) onBack, composer, 24582, 14);
                                // The field is drawn only while showField is true and there is no
                                // notice. A non-null notice hides it and leaves an empty group in
                                // its place.
                                if ((Boolean) showField.getValue() && (String) noticeState.getValue() == null) {
                                    composer.startGroup(-528478590);
                                    // The submit callback is rebuilt when the scope, key
                                    // repository or password step object changes. It receives the
                                    // step cast to ImportStepPassword, plus showField and the
                                    // notice, status and step holders.
                                    boolean changed = composer.changed(scope) | composer.changed(keys) | composer.changed(current);
                                    Object onSubmit = composer.rememberedValue();
                                    if (changed || onSubmit == empty) {
                                        onSubmit = new PasswordSubmit((ImportStepPassword) current, showField, scope, keys,
                                                noticeState, statusState, stepState);
                                        composer.updateRememberedValue(onSubmit);
                                    }
                                    Callback1 submit = (Callback1) onSubmit;
                                    Object onDismiss = composer.rememberedValue();
                                    if (onDismiss == empty) {
                                        onDismiss = new StateLambda(showField, (byte) 12);
                                        composer.updateRememberedValue(onDismiss);
                                    }
                                    PasswordField.draw("Password", null, submit, (Callback0) onDismiss, true, false,
                                            "Set on app-site.example/keys/", composer, 1600518, 34);
                                    composer.end(false);
                                } else {
                                    composer.startGroup(-528069204);
                                    composer.end(false);
                                }
                                composer.end(false);
                                result = unit;
                            }
                        }
                        // Closes the layout node opened before the title, so every step path must
                        // first close the groups it opened.
                        composer.end(true);
                    } else {
                        result = unit;
                        // When shouldRun says no, nothing in the column is drawn in this pass and
                        // result is still UnitValue.
                        composer.skipRest();
                    }
                    return result;
                }
            default:
                {
                    Duo selected = (Duo) subject;
                    List palettes = (List) source;
                    PaletteStore store = (PaletteStore) handler;
                    MutableValue renameState = (MutableValue) sink;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    ComposeMarker empty = ComposeKeys.EMPTY;
                    // With no selected palette this draws the list; with one it draws that
                    // palette's detail page, where confirmDelete switches between the normal
                    // actions and a delete question.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        MutableValue selection = this.selectionState;
                        MutableValue confirmDelete = this.toggleState;
                        if (selected == null) {
                            composer.startGroup(-162453706);
                            LocalKey typographyKey = TypographyLocal.KEY;
                            TextStyle2 titleStyle = ((TypeScale) composer.read(typographyKey)).title;
                            TextBlock.draw("My palettes", UiUtil.padSymmetric(base, 20.0F, 0.0F, 2), colors.title, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                            // The count line is built from palettes.size() and a fixed suffix that
                            // names a limit of 20; the limit appears only in this text.
                            String countText = TextJoin.countSuffix(palettes.size(),
                                    " of 20. Make more at app-site.example/palettes/");
                            TextStyle2 bodyStyle = ((TypeScale) composer.read(typographyKey)).body;
                            TextBlock.draw(countText, UiUtil.padBoth(base, 20.0F, 4.0F), colors.subtitle, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                            composer.startGroup(-1944890224);
                            Iterator iterator = palettes.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    Overflow.index();
                                    throw null;
                                }
                                Duo entry = (Duo) item;
                                String key = (String) entry.first;
                                PaletteInfo info = (PaletteInfo) entry.second;
                                // The current selection is read from noticeState, which the
                                // palette constructor filled from currentPalette. A row shows "In
                                // use" when that selection's id equals "custom:" plus the row's
                                // key; for example, key "p1" matches id "custom:p1".
                                PaletteSelection current = (PaletteSelection) this.noticeState.getValue();
                                boolean inUse = UiUtil.same(current != null ? current.id : null, "custom:" + key);
                                String name = info.name;
                                String trailing = inUse ? "In use" : null;
                                UiModifier rowModifier = index == 0 ? FocusModifiers.withRequester(base, focus) : base;
                                // The click action is rebuilt only when the key changes. It
                                // captures the selection and confirmDelete holders.
                                boolean keyChanged = composer.changedValue(key);
                                Object onClick = composer.rememberedValue();
                                if (keyChanged || onClick == empty) {
                                    onClick = new SelectPaletteAction(key, selection, confirmDelete, (byte) 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                MenuRow.draw(name, rowModifier, trailing, null, (Callback0) onClick, composer, 0, 8);
                                index = nextIndex;
                            }
                            composer.end(false);
                            // "Done" takes the focus requester only when the list is empty;
                            // otherwise the first palette row already has it, so exactly one row
                            // requests focus.
                            MenuRow.draw("Done", palettes.isEmpty() ? FocusModifiers.withRequester(base, focus) : base, null,
                                    null, this.onClose, composer, 6, 12);
                            composer.end(false);
                        } else {
                            composer.startGroup(-161435511);
                            // selected is a Duo of the palette key and its PaletteInfo. The name
                            // titles the page above a preview of the palette.
                            String key = (String) selected.first;
                            PaletteInfo info = (PaletteInfo) selected.second;
                            String name = info.name;
                            LocalKey typographyKey = TypographyLocal.KEY;
                            TextStyle2 titleStyle = ((TypeScale) composer.read(typographyKey)).title;
                            TextBlock.draw(name, UiUtil.padSymmetric(base, 20.0F, 0.0F, 2), colors.title, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                            PalettePreview.draw(info, UiUtil.padBoth(base, 20.0F, 8.0F), composer, 48);
                            // confirmDelete chooses between the question with "Keep it" and
                            // "Delete" and the normal action list. In both views the first row
                            // gets the focus requester.
                            boolean confirming = (Boolean) confirmDelete.getValue();
                            TaskScope scope = this.scope;
                            if (confirming) {
                                composer.startGroup(-161176475);
                                String question = TextJoin.wrap("Delete ", info.name, "? You can send it from the website again.");
                                TextStyle2 bodyStyle = ((TypeScale) composer.read(typographyKey)).body;
                                TextBlock.draw(question, UiUtil.padBoth(base, 20.0F, 4.0F), colors.subtitle, 0L, null, 0L, null,
                                        0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                                UiModifier focused = FocusModifiers.withRequester(base, focus);
                                Object onKeep = composer.rememberedValue();
                                if (onKeep == empty) {
                                    onKeep = new StateLambda(confirmDelete, (byte) 17);
                                    composer.updateRememberedValue(onKeep);
                                }
                                MenuRow.draw("Keep it", focused, null, null, (Callback0) onKeep, composer, 24582, 12);
                                // The delete action is rebuilt when the scope, store or key
                                // changes. Along with the store and key, it receives the selection
                                // and confirmDelete holders.
                                boolean changed = composer.changed(scope) | composer.changed(store) | composer.changedValue(key);
                                Object onDelete = composer.rememberedValue();
                                if (changed || onDelete == empty) {
                                    onDelete = new DeleteAction(scope, store, key, selection, confirmDelete);
                                    composer.updateRememberedValue(onDelete);
                                }
                                MenuRow.draw("Delete", null, null, null, (Callback0) onDelete, composer, 6, 14);
                                composer.end(false);
                            } else {
                                composer.startGroup(-160510378);
                                UiModifier focused = FocusModifiers.withRequester(base, focus);
                                boolean changed = composer.changed(scope) | composer.changed(store) | composer.changedValue(key);
                                Object onUse = composer.rememberedValue();
                                if (changed || onUse == empty) {
                                    // "Use it" gets an ActionLambda over the scope, store, key and
                                    // selection, rebuilt on the same inputs as the delete action.
                                    onUse = new ActionLambda(scope, store, key, selection, (byte) 10);
                                    composer.updateRememberedValue(onUse);
                                }
                                MenuRow.draw("Use it", focused, null, null, (Callback0) onUse, composer, 6, 12);
                                Object onRename = composer.rememberedValue();
                                if (onRename == empty) {
                                    onRename = new StateLambda(renameState, (byte) 18);
                                    composer.updateRememberedValue(onRename);
                                }
                                MenuRow.draw("Rename", null, null, null, (Callback0) onRename, composer, 24582, 14);
                                // In this variant stepState holds the save status string. While it
                                // is null, the row shows a fixed description instead.
                                ValueHolder saveStatus = this.stepState;
                                String note = (String) saveStatus.getValue();
                                if (note == null) {
                                    note = "A file to keep, share, or open again at app-site.example/palettes/";
                                }
                                // The save action is rebuilt when the scope, the status holder,
                                // the context or the PaletteInfo changes.
                                boolean statusChanged = composer.changed(scope) | composer.changedValue(saveStatus);
                                Context context = this.context;
                                boolean changedAll = statusChanged | composer.changed(context) | composer.changedValue(info);
                                Object onSave = composer.rememberedValue();
                                if (changedAll || onSave == empty) {
                                    onSave = new ActionLambda(scope, context, info, saveStatus, (byte) 11);
                                    composer.updateRememberedValue(onSave);
                                }
                                MenuRow.draw("Save to Download", null, null, note, (Callback0) onSave, composer, 6, 6);
                                Object onAskDelete = composer.rememberedValue();
                                if (onAskDelete == empty) {
                                    // This "Delete" row does not call the store. Its action works
                                    // on confirmDelete, the holder that switches this page to the
                                    // question view.
                                    onAskDelete = new StateLambda(confirmDelete, (byte) 19);
                                    composer.updateRememberedValue(onAskDelete);
                                }
                                MenuRow.draw("Delete", null, null, null, (Callback0) onAskDelete, composer, 24582, 14);
                                Object onBack = composer.rememberedValue();
                                if (onBack == empty) {
                                    // Back works on selection, the same holder that the list rows'
                                    // actions receive.
                                    onBack = new StateLambda(selection, (byte) 20);
                                    composer.updateRememberedValue(onBack);
                                }
                                MenuRow.draw("Back", null, null, null, (Callback0) onBack, composer, 24582, 14);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
        }
    }
}
