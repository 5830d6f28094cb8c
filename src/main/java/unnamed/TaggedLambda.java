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

/**
 * One Transformer whose body is chosen by kind. The types held in first, second and third depend
 * on kind, and each branch of transform casts them. Any kind without a branch builds the text
 * context menu.
 */
public final class TaggedLambda implements Transformer {
    public final byte kind; // selects which body transform() runs
    public final Object first;
    public final Object second;
    public final Object third;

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
            // Dimming applies only when the state is true and the view mode is OFF.
            if ((Boolean)stateRef.getValue() && viewMode == DimMode.OFF) {
                dim = true;
            }
            CompanionActivity companionActivity = activity instanceof CompanionActivity ? (CompanionActivity)activity : null;
            Window window = activity != null ? activity.getWindow() : null;
            // A CompanionActivity gets the dim flag through its dialog, and its window is left
            // untouched. Any other activity gets its window brightness changed. A null activity
            // changes nothing.
            if (companionActivity != null) {
                DialogHost dialog = companionActivity.exposedFlag;
                Boolean value = dim;
                dialog.updateState(null, value);
            } else if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A screenBrightness of 0 is the darkest setting, and -1 hands brightness back to
                // the system. getAttributes returns the window's params, so setAttributes must run
                // for the change to take effect.
                layoutParams.screenBrightness = dim ? 0.0f : -1.0f;
                window.setAttributes(layoutParams);
            }
            return new TaskRunner(companionActivity, window, (byte)5);
        }
        Unit unit = Unit.INSTANCE;
        if (by == 1) {
            Transformer onValueChange = (Transformer)this.first;
            MutableState valueState = (MutableState)this.second;
            MutableState textState = (MutableState)this.third;
            TextFieldValue value = (TextFieldValue)object;
            valueState.setValue(value);
            // The comparison must run before textState is overwritten on the next line, or the two
            // would always match. A change that only moves the selection updates valueState but
            // does not call onValueChange.
            boolean unchanged = Objects2.areEqual((String)textState.getValue(), value.annotatedText.text);
            AnnotatedText annotatedText = value.annotatedText;
            textState.setValue(annotatedText.text);
            if (!unchanged) {
                onValueChange.transform(annotatedText.text);
            }
            return unit;
        }
        // The other kinds (text fields, the home board, settings rows, the text context menu) wait
        // in TaggedLambda.2.java; nothing built makes them.
        return kotlin.Unit.INSTANCE;
    }
}
