package unnamed;

import android.content.SharedPreferences;

/**
 * An edit of the launcher's shared preferences as the edit blocks receive it (DispatchMapper kinds
 * 5 and 6 set the home view; TaggedLambda and TaskLambda write through it too). Missing from the
 * first commit; written from its users: the editor, and putString, which writes through it.
 */
public final class Preferences {
    public final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void putString(String key, String value) {
        this.editor.putString(key, value);
    }
}
