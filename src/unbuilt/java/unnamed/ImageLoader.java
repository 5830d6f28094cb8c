package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public abstract class ImageLoader {
	/**
	 * URLs starting with one of these are loaded as they are. Any other string is taken as a file
	 * path.
	 */
	public static final List urlPrefixes = ListUtils.asList(new String[]{"http://", "https://", "content://", "file://"});

	/**
	 * Fills a box with the accent color, or the theme's tertiary color when there is none. It
	 * shows the artwork when a URL is given and the text otherwise. coverW defaults to 256, and a
	 * defaulted coverH takes coverW.
	 */
	public static final void RenderLabel(String text, String artworkUrl, Integer accentColor, ChainableOp modifier, float coverW, float coverH, Composer composer, int changed, int defaultMask) {
		text.getClass();
		composer.startRestartGroup(1907035009);
		// change-tracking bits for each parameter
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		dirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(artworkUrl) ? 32 : 16) : dirty) | (composer.changed(accentColor) ? 256 : 128);
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		int widthDefault = defaultMask & 0x10;
		if (widthDefault != 0) {
			dirty |= 0x6000;
		} else if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(coverW) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			int heightBits;
			if ((defaultMask & 0x20) == 0 && composer.changed(coverH)) {
				heightBits = 131072;
			} else {
				heightBits = 65536;
			}
			dirty |= heightBits;
		}
		float width;
		float height;
		// Bit 0 and the masked dirty bits decide whether the body runs or the whole group is
		// skipped.
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((defaultMask & 0x20) != 0) {
					dirty &= ~0x70000;
				}
				width = coverW;
				height = coverH;
			} else {
				if (widthDefault != 0) {
					coverW = 256.0F;
				}
				if ((defaultMask & 0x20) != 0) {
					// a defaulted height takes the width
					dirty &= ~0x70000;
					width = coverW;
					height = coverW;
				} else {
					width = coverW;
					height = coverH;
				}
			}
			composer.endDefaults();
			ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.LOCAL);
			ChainableOp background = Objects2.withBackground(modifier, accentColor != null ? Coroutines.fromArgb(accentColor.intValue()) : theme.tertiary, AnimationDefaults.DEFAULT_SPEC);
			LayoutPolicy policy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
			int keyHash = Long.hashCode(composer.compositeKeyHashCode);
			LocalValues localMap = composer.getCurrentCompositionLocalMap();
			ChainableOp materialized = ComposedModifiers.materialize(composer, background);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(ComposeNodes.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, policy);
			ComposeNodeSetter.set(MiscHelpers.SET_LOCAL_MAP, composer, localMap);
			Integer boxedKeyHash = keyHash;
			ComposeNodeSetter.set(MiscHelpers.SET_COMPOSITION_KEY, composer, boxedKeyHash);
			ComposeNodeSetter.reconcile(composer);
			ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, materialized);
			if (artworkUrl != null) {
				composer.startReplaceGroup(1984803180);
				int shifted = dirty >> 9;
				// Shifts the url, width and height change bits into rememberImage's parameter
				// slots 0, 1 and 2.
				UiHelpers.image(rememberImage(artworkUrl, width, height, composer, dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380, 0), null, SizeModifiers.FillSize, null, ContentScales.DEFAULT, composer, 1573296, 1976);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1985084412);
				TextStyle2 type = ((Typography) composer.consume(TypographyLocal.LOCAL)).markerRadiusPx;
				long textColor = theme.onBackground;
				Label.text(text, Objects2.padding(Companion.DEFAULT, 8.0F), textColor, 0L, null, 0L, new LabelStyleFactory(3), 0L, 2, false, 4, 0, type, composer, dirty & 0xe | 0x30, 24960, 109560);
				composer.end(false);
			}
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
			width = coverW;
			height = coverH;
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// On restart, recomposition uses the width and height resolved in this pass.
			scope.block = new RenderLabelRestart(text, artworkUrl, accentColor, modifier, width, height, changed, defaultMask);
		}
	}

	public static final ImageModel loadBitmap(Context context, String url, int widthPx, int heightPx)
	{
		context.getClass();
		url.getClass();
		// Both sizes are rounded up to multiples of 64, so nearby requested sizes produce the same
		// request and cache key.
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
		// The key joins the URL and the rounded size, for example "a.png@128×64".
		imageModelBuilder.memoryCacheKey = new StringBuilder(url).append("@").append(width).append("\u00d7").append(height).toString();
		return imageModelBuilder.build();
	}

	/**
	 * Rounds up to the next multiple of 64, treating values below 1 as 1: 0 -> 64, 64 -> 64, 65 ->
	 * 128.
	 */
	public static final int roundToMultiple(int value)
	{

		if (value < 1) value = 1;

		int step = 64;
		return ((value + step - 1) / step) * step;
	}

	public static final ImageModel rememberImage(String url, float widthDp, float heightDp, Composer composer, int changed, int defaultMask) {
	    url.getClass();
	    // With bit 4 of defaultMask set, the height takes the width.
	    float height = ((defaultMask & 4) != 0) ? widthDp : heightDp;
	    Context context = (Context) composer.consume(DefaultLocals.defaultLocalB);
	    UnitConverter density = (UnitConverter) composer.consume(DensityLocal.current);
	    int widthPx = roundToMultiple(density.roundToPx(widthDp));
	    int heightPx = roundToMultiple(density.roundToPx(height));
	    // A new model is built when the url or either rounded pixel size changed, or when nothing
	    // was remembered yet.
	    boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(url) || (changed & 6) == 4) | composer.changed(widthPx) | composer.changed(heightPx);
	    Object value = composer.rememberedValue();
	    if (invalid || value == MiscHelpers.EMPTY_MARKER) {
	        value = loadBitmap(context, url, widthPx, heightPx);
	        composer.updateRememberedValue(value);
	    }
   	    return (ImageModel) value;
	}
}
