/*
 * Builds image requests for a URL at a pixel size rounded up to a multiple of 64, and keeps one
 * request per composition position. rememberImage converts dp sizes to pixels through the density
 * local and rounds them. It calls loadBitmap again only when the URL or either rounded size has
 * changed, or when nothing has been remembered yet. loadBitmap passes a URL that starts with one
 * of four scheme prefixes through unchanged and treats anything else as a file path. It keys the
 * memory cache by the URL and the rounded size.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ImageLoader {
	public static final List urlPrefixes = Arrays.asList(new String[]{"http://", "https://", "content://", "file://"});

	public static final ImageSource loadBitmap(Context context, String url, int widthPx, int heightPx)
	{
		context.getClass();
		url.getClass();
		// Rounding lets nearby sizes share one request and one cache entry. For example, 100 and
		// 120 pixels both become 128.
		int width = roundToMultiple(widthPx);
		int height = roundToMultiple(heightPx);
		ImageModelBuilder imageModelBuilder = new ImageModelBuilder(context);
		// URLs with a known scheme are loaded as they are, anything else as a local file
		boolean hasScheme = false;
		if (!urlPrefixes.isEmpty()) {
			Iterator iterator = urlPrefixes.iterator();
			while (iterator.hasNext()) {
				if (StringPredicatesKt.startsWith(url, (String) iterator.next(), false)) {
					hasScheme = true;
					break;
				}
			}
		}
		imageModelBuilder.data = hasScheme ? url : new File(url);

		SizeLimit.check(width);
		SizeLimit widthLimit = new SizeLimit(width);
		SizeLimit.check(height);
		SizeLimit heightLimit = new SizeLimit(height);
		Size size = new Size(widthLimit, heightLimit);
		imageModelBuilder.sizeResolver = new RealSizeResolver(size);
		// For example, "a.png" at 128 by 64 gives the key "a.png@128×64". Two sizes that round
		// alike therefore hit the same entry.
		imageModelBuilder.memoryCacheKey = new StringBuilder(url).append("@").append(width).append("\u00d7").append(height).toString();
		return imageModelBuilder.build();
	}

	public static final int roundToMultiple(int value)
	{

		if (value < 1) value = 1;

		int step = 64;
		// Rounds up to the next multiple of 64. For example, 65 becomes (65+63)/64*64 = 128 and 64
		// stays 64. Zero or negative input is first clamped to 1, giving 64.
		return ((value + step - 1) / step) * step;
	}

	public static final ImageSource rememberImage(String url, float widthDp, float heightDp, Composer composer, int changed, int defaultMask) {
	    url.getClass();
	    // Bit 4 of defaultMask means the height was left at its default, so it takes the width.
	    float height = ((defaultMask & 4) != 0) ? widthDp : heightDp;
	    Context context = (Context) composer.consume(DefaultLocals.defaultLocalB);
	    UnitConverter density = (UnitConverter) composer.consume(DensityLocal.current);
	    int widthPx = roundToMultiple(density.roundToPx(widthDp));
	    int heightPx = roundToMultiple(density.roundToPx(height));
	    // Recomputes when the changed flags or the composer report a new URL, or when either
	    // rounded pixel size differs from the last composition.
	    boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(url) || (changed & 6) == 4) | composer.changed(widthPx) | composer.changed(heightPx);
	    Object value = composer.rememberedValue();
	    // EMPTY means this slot holds no remembered value yet, as on the first composition.
	    if (invalid || value == MiscHelpers.EMPTY) {
	        value = loadBitmap(context, url, widthPx, heightPx);
	        composer.updateRememberedValue(value);
	    }
   	    return (ImageSource) value;
	}
}
