/*
 * Function object that wraps each View it is given in a new ViewWrapper; FACTORY is the shared
 * instance, and its super arguments name ViewWrapper's constructor that takes a View.
 */
package unnamed;

import android.view.View;

public final class ViewWrapperFactory extends ReferenceLambda implements Transformer {
    public static final ViewWrapperFactory FACTORY = new ViewWrapperFactory(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object transform(Object object) {
        View view = (View)object;
        return new ViewWrapper(view);
    }
}
