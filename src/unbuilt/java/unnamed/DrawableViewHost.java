/*
 * A StatusListener that also hands out a Drawable and a View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableViewHost extends StatusListener {
    Drawable getDrawable();

    View getView();
}
