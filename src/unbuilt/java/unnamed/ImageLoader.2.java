/*
 * Draws a box filled with accentColor, or with the theme's tertiary colour when accentColor is
 * null. With an artwork URL, the box shows the image at cover size. Without one, it shows the text
 * with 8 units of padding in the onBackground colour. Per-parameter change bits decide whether the
 * body runs or is skipped. The resolved width and height are stored in a restart block so that
 * recomposition reuses them.
 */
package unnamed;

// ImageLoader's composable RenderLabel (a box in the accent colour showing the artwork or the
// text), waiting: its Compose names (the colour scheme and typography locals under the app's
// theme names, the box node's holders, Coil's AsyncImage as UiHelpers.image) are not bound yet.
// These lines move back into ImageLoader.java once they are.
public abstract class ImageLoader {
	public static final void RenderLabel(String text, String artworkUrl, Integer accentColor, ChainableOp modifier, float coverW, float coverH, Composer composer, int changed, int defaultMask) {
		text.getClass();
		composer.startRestartGroup(1907035009);
		// change-tracking bits for each parameter
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		// Each parameter has a 3-bit slot, starting with text at bits 1 to 3. In each slot, 4
		// means changed and 2 means unchanged, shifted into place for that parameter. A slot is
		// filled from the composer only when the caller left its bits empty.
		dirty = ((changed & 0x30) == 0 ? dirty | (composer.changed(artworkUrl) ? 32 : 16) : dirty) | (composer.changed(accentColor) ? 256 : 128);
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(modifier) ? 2048 : 1024;
		}
		// Bit 0x10 of defaultMask marks a defaulted width, and bit 0x20 marks a defaulted height.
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
		// The mask 0x12493 keeps bit 0 and the low bit of each slot. The body is skipped only when
		// every slot holds the unchanged code and bit 0 is clear.
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			composer.startDefaults();
			// When bit 0 is set and the stored defaults are still valid, the caller's width and
			// height are used as given.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((defaultMask & 0x20) != 0) {
					dirty &= ~0x70000;
				}
				width = coverW;
				height = coverH;
			} else {
				if (widthDefault != 0) {
					// A defaulted width is 256.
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
			// accentColor is an ARGB int converted to a colour value.
			ChainableOp background = Objects2.withBackground(modifier, accentColor != null ? Coroutines.fromArgb(accentColor.intValue()) : theme.tertiary, AnimationDefaults.DEFAULT_SPEC);
			LayoutPolicy policy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
			int keyHash = Long.hashCode(composer.compositeKeyHashCode);
			LocalValues localMap = composer.getCurrentCompositionLocalMap();
			ChainableOp materialized = ComposedModifiers.materialize(composer, background);
			UiNode.COMPANION.getClass();
			composer.startReusableNode();
			// On first insertion a new layout node is created. On later compositions the existing
			// node is reused.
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
				// This repacks the change bits for rememberImage. The URL slot (bits 4 to 6) moves
				// by 3 to bits 1 to 3, width (bits 13 to 15) moves by 9 to bits 4 to 6, and height
				// (bits 16 to 18) moves by 9 to bits 7 to 9.
				int shifted = dirty >> 9;
				UiHelpers.image(rememberImage(artworkUrl, width, height, composer, dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380, 0), null, SizeModifiers.FillSize, null, ContentScales.DEFAULT, composer, 1573296, 1976);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1985084412);
				TextStyle2 type = ((Typography) composer.consume(TypographyLocal.LOCAL)).markerRadiusPx;
				long textColor = theme.onBackground;
				// dirty & 0xe forwards the text parameter's change bits.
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
			// Passes the resolved width and height with the original flags, so a restart draws at
			// the same size.
			scope.block = new RenderLabelRestart(text, artworkUrl, accentColor, modifier, width, height, changed, defaultMask);
		}
	}

}
