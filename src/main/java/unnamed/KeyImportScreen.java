package unnamed;

import android.content.Context;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One callback type drives three screens, picked by variant: 0 draws the import sheet frame, 1
 * draws the import steps inside it, and any other value (2 from the palette constructor) draws the
 * palette list or detail. The generic fields subject, source, handler and sink change type with
 * the variant and are cast again in each branch, so a constructor and the branch that reads its
 * fields must agree on this mapping.
 */
public final class KeyImportScreen implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final ThemeColors colors;
    public final FocusHandle focus;
    public final Object subject;
    public final Callback0 onClose;
    public final TaskScope scope;
    public final Object source;
    public final Object handler;
    public final Object sink;
    public final Context context;
    public final MutableValue stepState;
    public final MutableValue noticeState;
    public final MutableValue selectionState;
    public final MutableValue toggleState;

    /**
     * Palette constructor, always variant 2. The generic slots are reused: saveStatus lands in
     * stepState, currentPalette in noticeState, selection in selectionState, confirmDelete in
     * toggleState, and renameState in sink. The default branch reads them back under those names,
     * so renaming a field here changes what the palette screen shows.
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

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        FocusHandle focus = this.focus;
        ThemeColors colors = this.colors;
        UnitValue unit = UnitValue.INSTANCE;
        UiModifier base = Modifiers.EMPTY;
        switch (variant) {
            default:
                {
                    Duo selected = (Duo) subject;
                    List palettes = (List) source;
                    PaletteStore store = (PaletteStore) handler;
                    MutableValue renameState = (MutableValue) sink;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    ComposeMarker empty = ComposeKeys.EMPTY;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        MutableValue selection = this.selectionState;
                        MutableValue confirmDelete = this.toggleState;
                        // No selection means the list view. A selection means the detail view of
                        // that one palette.
                        if (selected == null) {
                            composer.startGroup(-162453706);
                            LocalKey typographyKey = TypographyLocal.KEY;
                            TextStyle2 titleStyle = ((TypeScale) composer.read(typographyKey)).title;
                            TextBlock.draw("My palettes", UiUtil.padSymmetric(base, 20.0F, 0.0F, 2), colors.title, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                            // The count is the list size followed by the fixed " of 20" text.
                            // Nothing in this method limits the list to 20.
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
                                PaletteSelection current = (PaletteSelection) this.noticeState.getValue();
                                // A palette counts as in use when the current selection id equals
                                // "custom:" plus its key. With no current selection, null is
                                // compared and no row is marked.
                                boolean inUse = UiUtil.same(current != null ? current.id : null, "custom:" + key);
                                String name = info.name;
                                String trailing = inUse ? "In use" : null;
                                UiModifier rowModifier = index == 0 ? FocusModifiers.withRequester(base, focus) : base;
                                boolean keyChanged = composer.changedValue(key);
                                Object onClick = composer.rememberedValue();
                                if (keyChanged || onClick == empty) {
                                    // Selecting a row captures only the key plus the selection and
                                    // confirm-delete states. It is rebuilt only when the key
                                    // changes.
                                    onClick = new SelectPaletteAction(key, selection, confirmDelete, (byte) 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                MenuRow.draw(name, rowModifier, trailing, null, (Callback0) onClick, composer, 0, 8);
                                index = nextIndex;
                            }
                            composer.end(false);
                            // Done takes focus only when the list is empty, because otherwise the
                            // first palette row already has it.
                            MenuRow.draw("Done", palettes.isEmpty() ? FocusModifiers.withRequester(base, focus) : base, null,
                                    null, this.onClose, composer, 6, 12);
                            composer.end(false);
                        } else {
                            composer.startGroup(-161435511);
                            String key = (String) selected.first;
                            PaletteInfo info = (PaletteInfo) selected.second;
                            String name = info.name;
                            LocalKey typographyKey = TypographyLocal.KEY;
                            TextStyle2 titleStyle = ((TypeScale) composer.read(typographyKey)).title;
                            TextBlock.draw(name, UiUtil.padSymmetric(base, 20.0F, 0.0F, 2), colors.title, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                            PalettePreview.draw(info, UiUtil.padBoth(base, 20.0F, 8.0F), composer, 48);
                            // While deletion is being confirmed, Keep and Delete replace the
                            // normal actions, and focus goes to Keep.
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
                                // The delete action is tied to scope, store and key, so it removes
                                // the palette that is shown now and also updates the selection and
                                // confirm states.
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
                                // The use action is rebuilt when the scope, store or key changes.
                                boolean changed = composer.changed(scope) | composer.changed(store) | composer.changedValue(key);
                                Object onUse = composer.rememberedValue();
                                if (changed || onUse == empty) {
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
                                ValueHolder saveStatus = this.stepState;
                                // Save status shows any message set by the save action. Until one
                                // is set, it falls back to the fixed description.
                                String note = (String) saveStatus.getValue();
                                if (note == null) {
                                    note = "A file to keep, share, or open again at app-site.example/palettes/";
                                }
                                // The save action is rebuilt when the scope, status, context or
                                // the palette info changes, so it writes the palette that is shown
                                // now.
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
                                    onAskDelete = new StateLambda(confirmDelete, (byte) 19);
                                    composer.updateRememberedValue(onAskDelete);
                                }
                                MenuRow.draw("Delete", null, null, null, (Callback0) onAskDelete, composer, 24582, 14);
                                Object onBack = composer.rememberedValue();
                                if (onBack == empty) {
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
