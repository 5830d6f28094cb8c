/*
 * TaggedLambda is one callback type: the kind byte picks which body transform() runs, and the
 * three Object fields hold that body's captured values. Each body casts the fields to its own
 * types, so a constructor's arguments must be in the order the chosen kind expects. Kind 12
 * applies a dim flag to an activity, and kind 1 pushes a text field value into two states. Kind 13
 * clips drawing around a label, and kind 20 rewrites stored folder settings after a folder rename.
 * Kinds 8 and 9 forward a layout choice and an item rename to the home view model, and any other
 * kind returns Unit without doing anything.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

// Compose's PaddingValues and geometry Size, as kind 13 names them (stubs/unnamed/alias/Size.java, IntSize.java)
import unnamed.alias.IntSize;
// Compose's DrawTransform, the draw context's transform (stubs/unnamed/alias/ObjectHolder.java)
import unnamed.alias.ObjectHolder;
// Compose's DrawContext, the canvas draw scope's context (stubs/unnamed/alias/ScopeDrawContext.java)
import unnamed.alias.ScopeDrawContext;
import unnamed.alias.Size;
// The outlined NoWhenBranchMatchedException throw, as kind 20 names it (stubs/unnamed/alias/ErrorUtils.java)
import unnamed.alias.ErrorUtils;

public final class TaggedLambda implements Transformer {
    public final byte kind; // selects which body transform() runs
    /**
     * Captured values whose meaning depends on kind; a value of the wrong type fails with
     * ClassCastException only when transform casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the parameter list but is stored first; first, second and third are
     * kept exactly as passed.
     */
    public TaggedLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object transform(Object object) {
        byte by = this.kind;
        if (by == 12) {
            DimMode viewMode = (DimMode)this.first;
            Activity activity = (Activity)this.second;
            MutableState stateRef = (MutableState)this.third;
            boolean dim = false;
            // Dimming needs both the state flag set and the view mode OFF; any other mode leaves
            // dim false, which undims.
            if ((Boolean)stateRef.getValue() && viewMode == DimMode.OFF) {
                dim = true;
            }
            // A CompanionActivity gets the flag through its DialogHost and its window is not
            // touched; a plain activity instead gets its window brightness set directly.
            CompanionActivity companionActivity = activity instanceof CompanionActivity ? (CompanionActivity)activity : null;
            Window window = activity != null ? activity.getWindow() : null;
            if (companionActivity != null) {
                DialogHost dialog = companionActivity.exposedFlag;
                Boolean value = dim;
                dialog.updateState(null, value);
            } else if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // 0.0f is the lowest brightness override, and -1.0f is WindowManager's "no
                // override" value, which returns control to the system setting.
                layoutParams.screenBrightness = dim ? 0.0f : -1.0f;
                window.setAttributes(layoutParams);
            }
            // Both the companion activity and the window go into the returned object, and either
            // may be null.
            return new TaskRunner(companionActivity, window, (byte)5);
        }
        Unit unit = Unit.INSTANCE;
        if (by == 1) {
            Transformer onValueChange = (Transformer)this.first;
            MutableState valueState = (MutableState)this.second;
            MutableState textState = (MutableState)this.third;
            TextFieldValue value = (TextFieldValue)object;
            valueState.setValue(value);
            // The comparison has to run before textState is overwritten below. A change that only
            // moves the cursor or selection therefore updates both states but skips onValueChange.
            boolean unchanged = Objects2.areEqual((String)textState.getValue(), value.annotatedText.text);
            AnnotatedText annotatedText = value.annotatedText;
            textState.setValue(annotatedText.text);
            if (!unchanged) {
                onValueChange.transform(annotatedText.text);
            }
            return unit;
        }
        // Kind 13: an outlined text field's label cutout (the label's size, the content padding and the
        // label's alignment); nothing built makes it.
        if (by == 13) {
            AnimationSpecHolder sizeHolder = (AnimationSpecHolder)this.first;
            Size padding = (Size)this.second;
            Alignment22 alignment = (Alignment22)this.third;
            DrawScopeScope scope = (DrawScopeScope)object;
            // The size packs two floats: width in the high 32 bits and height in the low 32 bits.
            long packedSize = ((IntSize)sizeHolder.get()).packedValue;
            float width = Float.intBitsToFloat((int)(packedSize >> 32));
            // While the label width is zero or below, content is drawn without any clip.
            if (width > 0.0f) {
                float gap = scope.toPx(4.0f);
                Rect canvasScope = scope.canvasScope;
                float start = scope.toPx(padding.calculateLeftPadding(scope.getLayoutDirection()));
                float end = scope.toPx(padding.calculateRightPadding(scope.getLayoutDirection()));
                // The label is aligned inside the width left between the start and end paddings,
                // then shifted right by the start padding.
                float offset = alignment.align(MathUtils.roundToInt(width),
                        MathUtils.roundToInt(Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - start - end),
                        scope.getLayoutDirection()) + start;
                float half = width / 2.0f;
                float center = offset + half;
                // Example: offset 16, width 40 and a gap of 8px (4dp at density 2) give center 36,
                // left 8 and right 64. Left is clamped at 0 and right at the canvas width.
                float leftEdge = center - half - gap;
                float left = leftEdge < 0.0f ? 0.0f : leftEdge;
                float rightEdge = center + half + gap;
                float canvasWidth = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32));
                float right = rightEdge > canvasWidth ? canvasWidth : rightEdge;
                float height = Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL));
                // The clip band is centered on y = 0, so it straddles the top edge of the canvas
                // by half the label height.
                float top = -height / 2.0f;
                float bottom = height / 2.0f;
                ScopeDrawContext drawContext = canvasScope.drawContext;
                long previousSize = drawContext.getSize();
                // The canvas save pairs with the restore in finally, so the clip never leaks into
                // later drawing, even if drawContent throws.
                drawContext.getCanvas().save();
                try {
                    ((ObjectHolder)drawContext.transform).clipRect(left, top, right, bottom, 0);
                    scope.drawContent();
                } finally {
                    CommonUtils.restoreDrawContext(drawContext, previousSize);
                }
            } else {
                scope.drawContent();
            }
            return Unit.INSTANCE;
        }
        // Kind 20: a ROM folder picked again in place of oldName (the setup's and the settings'
        // folder pickers edit the stored settings with it): the ROM roots, the download folder and
        // the per-system download folders follow the rename.
        if (by == 20) {
            String newName = (String)this.second;
            String oldName = (String)this.third;
            MutablePreferences prefs = (MutablePreferences)object;
            Iterable names = SettingsExporter.getFolderNames(prefs);
            // Every entry equal to oldName is replaced, not just the first one.
            ArrayList<String> renamed = new ArrayList<String>(CollectionLimits.collectionSizeOrDefault(names, 10));
            for (String name : (Iterable<String>)names) {
                if (Objects2.areEqual(name, oldName)) {
                    name = newName;
                }
                renamed.add(name);
            }
            // The linked set drops duplicates and keeps first-seen order. For example, [a, b, old]
            // renamed to b gives [a, b, b], which becomes [a, b].
            List distinct = CollectionHelpers.toList(CollectionHelpers.toLinkedSet(renamed));
            // newName is added only when it is absent, so the rename always leaves it in the list.
            SettingsExporter.setFolderNames(prefs, !distinct.contains(newName) ? SharedHelpers.listWith(newName, distinct) : distinct);
            NamedKey defaultKey = SettingsKeys.DEFAULT_FOLDER;
            String stored = (String)prefs.get(defaultKey);
            FolderNone none = FolderNone.INSTANCE;
            String string10 = "auto";
            Object choice;
            // A null, blank or "auto" stored value means no specific folder.
            if (stored != null && !StringSearch.isBlank(stored) && !stored.equals("auto")) {
                choice = new Folder(stored);
            } else {
                choice = none;
            }
            if (Objects2.areEqual(choice, new Folder(oldName))) {
                choice = new Folder(newName);
            }
            // FolderNone writes "auto" back, so a blank or missing value comes out stored as
            // "auto".
            if (!choice.equals(none)) {
                if (!(choice instanceof Folder)) {
                    ErrorUtils.noWhenBranchMatched();
                    return null;
                }
                string10 = ((Folder)choice).name;
            }
            prefs.set(defaultKey, string10);
            NamedKey overridesKey = SettingsKeys.FOLDER_OVERRIDES;
            // Overrides are decoded, each value equal to Folder(oldName) is replaced, and the map
            // is re-encoded. The LinkedHashMap keeps the keys in their decoded order.
            Map map = SharedHelpers.decodeMap((String)prefs.get(overridesKey));
            Map result = new LinkedHashMap<>(MapBuilders.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                Object key = entry.getKey();
                FolderChoice value = (FolderChoice)entry.getValue();
                if (Objects2.areEqual(value, new Folder(oldName))) {
                    value = new Folder(newName);
                }
                result.put(key, value);
            }
            prefs.set(overridesKey, SharedHelpers.encodeMap(result));
            return Unit.INSTANCE;
        }
        if (by == 8) {
            HomeViewModel viewModel = (HomeViewModel)this.first;
            String string = (String)this.second;
            LayoutStyle layoutStyle = (LayoutStyle)this.third;
            int n = (Integer)object;
            HomeRepository repository = viewModel.repository;
            // Index 0 maps the style to the LayoutMode of the same name, and valueOf throws if no
            // such name exists. Any other index clears the mode with null.
            if (n == 0) {
                repository.setLayoutMode(string, LayoutMode.valueOf(layoutStyle.name()));
            } else {
                repository.setLayoutMode(string, null);
            }
            return unit;
        }
        if (by == 9) {
            HomeViewModel viewModel = (HomeViewModel)this.first;
            Long l = (Long)this.second;
            String string = (String)this.third;
            String string5 = (String)object;
            String trimmed = StringSearch.trim(string5).toString();
            // Whitespace-only input trims to empty and is ignored, so the item keeps its old name.
            if (trimmed.length() > 0) {
                viewModel.renameItem(l, trimmed, string);
            }
            return unit;
        }
        // The other kinds (text fields, the home board, settings rows, the text context menu) wait
        // in TaggedLambda.2.java; nothing built makes them.
        return kotlin.Unit.INSTANCE;
    }
}
