/*
 * Crossfades an image target from the drawable it shows to the request's result. It builds a
 * `CrossfadeDrawable` from the current and new drawables, the request's scale and a positive
 * duration. The drawable then goes to the target's success or error callback, depending on the
 * outcome type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CrossfadeTransition implements ImageTransition {
    public final DrawableViewHost target;
    public final ScreenProvider request;
    public final int durationMillis;

    public CrossfadeTransition(DrawableViewHost target, ScreenProvider request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        // The fields are set first, then a duration of zero or less is rejected. For example, 0
        // throws "durationMillis must be > 0."
        if (durationMillis > 0) return;
        Logger.throwIllegalArgument("durationMillis must be > 0.");
        throw null;
    }

    @Override
    public final void transition() {
        DrawableViewHost target = this.target;
        Drawable start = target.getDrawable();
        ScreenProvider request = this.request;
        ImageSource image = request.getPrimary();
        // With no primary image the end drawable is null, so the crossfade runs from the current
        // drawable to nothing.
        Drawable end = image != null ? UiHelpersKt.toDrawable(image, target.getView().getResources()) : null;
        ScaleMode scale = request.getSecondary().scale;
        boolean isSuccess = request instanceof SuccessOutcome;
        // The start drawable fades for error outcomes and for successes without a cached
        // placeholder. A success with `placeholderCached` true keeps it from fading.
        boolean fadeStart = !isSuccess || !((SuccessOutcome) request).placeholderCached;
        CrossfadeDrawable drawable = new CrossfadeDrawable(start, end, scale, this.durationMillis, fadeStart);
        // A success goes to `onSuccess` and an error to `onError`; any other request type reaches
        // the no-branch failure.
        if (isSuccess) {
            target.onSuccess(UiHelpersKt.toImageSource(drawable));
        } else if (request instanceof ErrorOutcome) {
            target.onError(UiHelpersKt.toImageSource(drawable));
        } else {
            Assertions.throwNoWhenBranchMatched();
        }
    }

    public final int getDurationMillis() {
        return durationMillis;
    }
}
