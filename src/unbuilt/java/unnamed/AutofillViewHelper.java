/*
 * Ties an AutofillView to a callback, marking the view for autofill and capturing its autofill id
 * at construction.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillViewHelper implements AutofillListener {
    public final AutofillView view;
    public final AutofillCallback callback;
    public final AutofillId autofillId;

    public AutofillViewHelper(AutofillView view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        // The view is marked before its id is read. A null id stops construction with a Required
        // value was null exception.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
        } else {
            throw CommonUtils.createStringHolder("Required value was null.");
        }
    }
}
