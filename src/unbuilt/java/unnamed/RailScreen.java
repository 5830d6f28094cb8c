/*
 * Builds one frame of a launcher home screen from box constraints. It picks a side-panel or
 * bottom-panel arrangement, derives a scale and a rail width, and caches a RailLayout of metrics
 * that the rail, index and details sections read. It then emits, in a set order, a background,
 * optional artwork, the animated rail content with edge fades, an optional index bar, selection
 * details, a header and a bottom button bar. Values that must last across passes (the layout,
 * state-reading tasks, callbacks, the last section key) live in composer slots and are rebuilt
 * only when their inputs report a change or the slot holds the empty marker. Branches that draw
 * nothing still open and close a group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the settings, palette and state handles captured for the screen; all fields are final, so
 * invoke only reads them on each pass.
 */
public final class RailScreen implements ActionCallback {
   /**
    * Allows a panel; whether it is the side or bottom one depends on the box's aspect ratio in
    * invoke.
    */
   public final boolean sidePanelEnabled;
   /**
    * When true, scale comes from the box size, and artwork, shimmer and menu buttons are skipped.
    */
   public final boolean adaptiveScale;
   /**
    * Gives the base scale when adaptiveScale is false and for the bottom-panel detail sizes, and
    * converts font sizes through toTextUnit.
    */
   public final Clip clip;
   /**
    * Selects the narrower rail-width formula in invoke.
    */
   public final boolean compactRail;
   /**
    * When true, no button bar is built and the content bottom keeps a scaled 8 margin instead of
    * the rail width.
    */
   public final boolean hideMenuBar;
   public final HomeState homeState;
   public final ColorPalette palette;
   /**
    * Read through ColorStateProvider and OffsetPulse for the placeholder and shimmer; a new
    * reference rebuilds those tasks.
    */
   public final StateRef backgroundState;
   /**
    * Disables the shimmer surface and content animations.
    */
   public final boolean reducedEffects;
   /**
    * Passed to the shimmer surface together with onOverlayDismiss.
    */
   public final StateRef overlayState;
   /**
    * Wrapped in an AnimatableLambda for the shimmer and also handed to the rail content.
    */
   public final FloatState fadeState;
   public final Task onOverlayDismiss;
   /**
    * Rail model read for its browsing flag, items, selected index, page index and current section.
    */
   public final ColorGradient railState;
   public final LauncherState launcher;
   /**
    * Its list is paired with the selected entry and settled before the bottom panel shows it.
    */
   public final StateRef entriesState;
   /**
    * Read as a float on each pass to drive the rail backdrop.
    */
   public final FloatState scrollProgress;
   /**
    * Paired with the layout to build the rail scroll and offset actions.
    */
   public final FloatState focusState;

   /**
    * Stores each argument unchanged; the two mutable references are kept behind the read-only
    * StateRef type.
    */
   public RailScreen(boolean sidePanelEnabled, boolean adaptiveScale, Clip clip, boolean compactRail, boolean hideMenuBar, HomeState homeState, ColorPalette palette, StateRef backgroundState, boolean reducedEffects, MutableStateRef overlayState, FloatState fadeState, Task onOverlayDismiss, ColorGradient railState, LauncherState launcher, MutableStateRef entriesState, FloatState scrollProgress, FloatState focusState) {
      this.sidePanelEnabled = sidePanelEnabled;
      this.adaptiveScale = adaptiveScale;
      this.clip = clip;
      this.compactRail = compactRail;
      this.hideMenuBar = hideMenuBar;
      this.homeState = homeState;
      this.palette = palette;
      this.backgroundState = backgroundState;
      this.reducedEffects = reducedEffects;
      this.overlayState = overlayState;
      this.fadeState = fadeState;
      this.onOverlayDismiss = onOverlayDismiss;
      this.railState = railState;
      this.launcher = launcher;
      this.entriesState = entriesState;
      this.scrollProgress = scrollProgress;
      this.focusState = focusState;
   }

   /**
    * Runs one composition pass. scopeArg must be a ConstraintsScope, composerArg a Composer2 and
    * changedArg an Integer, or the casts throw ClassCastException; the result is always
    * UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Node setters are fetched once so each emitted node below applies measure policy, locals,
      // key hash and modifier in the same order.
      BackgroundLayerKey setModifier = ComposeKeys.setModifier;
      BackgroundLayerKey setKeyHash = ComposeKeys.setCompositeKeyHash;
      BackgroundLayerKey setLocalMap = ComposeKeys.setLocalMap;
      BackgroundLayerKey setMeasurePolicy = ComposeKeys.setMeasurePolicy;
      Clip clip = this.clip;
      // Captured before the render check; it serves as the non-adaptive scale and sizes the
      // bottom-panel details.
      float baseScale = clip.scale;
      ConstraintsScope scope = (ConstraintsScope) scopeArg;
      Composer2 composer = (Composer2) composerArg;
      int changed = (Integer) changedArg;
      ColorKey topStart = ComposeKeys.topStartAlignment;
      EmptyMarker empty = ComposeKeys.empty;
      // When bits 2 and 4 are both clear, the caller gave no answer on whether the scope changed,
      // so the composer is asked and 4 (changed) or 2 (unchanged) is filled in.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when the 0x13 bits equal 18, meaning bits 16 and 2 are
      // set and bit 1 is clear; otherwise the body renders.
      if (composer.shouldRender(changed & 1, (changed & 0x13) != 18)) {
         boolean sidePanel = this.sidePanelEnabled;
         boolean bottomPanel;
         // A bottom panel is chosen only when panels are enabled and the box is wider than tall;
         // 800 wide by 480 high gives a bottom panel, while 480 by 800 gives the side panel.
         if (sidePanel && Dimension.compare(scope.maxHeight(), scope.maxWidth()) < 0) {
            bottomPanel = true;
         } else {
            bottomPanel = false;
         }

         boolean sidePanelShown;
         // The two panel flags never both hold: the side panel is the enabled case that is not
         // wider than tall, square boxes included.
         if (sidePanel && !bottomPanel) {
            sidePanelShown = true;
         } else {
            sidePanelShown = false;
         }

         // Always computed from the width but only used when bottomPanel is true; an 800-wide box
         // gives 304.
         float bottomPanelHeight = scope.maxWidth() * 0.38F;
         boolean adaptive = this.adaptiveScale;
         float scale;
         if (adaptive) {
            float boxHeight = scope.maxHeight();
            // The smaller of width/400 and height/560 is clamped to 0.85..1.6. A 480 by 700 box
            // gives min(1.2, 1.25) = 1.2, and a 300 by 400 box gives 0.714, raised to 0.85.
            scale = MathUtil.clamp(Math.min(scope.maxWidth() / 400.0F, boxHeight / 560.0F), 0.85F, 1.6F);
         } else {
            scale = baseScale;
         }

         float railWidth;
         if (this.compactRail) {
            // Both formulas have a floor. At scale 0.85 the compact rail is max(36, 34) = 36 and
            // the regular one max(44, 37.4) = 44; at 1.2 they are 48 and 52.8.
            railWidth = Math.max(36.0F, scale * 40.0F);
         } else {
            railWidth = Math.max(44.0F, scale * 44.0F);
         }

         float boxHeight = scope.maxHeight();
         float boxWidth = scope.maxWidth();
         // Uses | rather than || so every changed check runs on each pass, keeping the sequence of
         // composer comparisons the same even after an earlier one reports a change.
         boolean layoutChanged = composer.changedFloat(boxHeight) | composer.changedFloat(boxWidth) | composer.changedFloat(scale) | composer.changedBoolean(sidePanelShown) | composer.changedBoolean(bottomPanel) | composer.changedFloat(railWidth);
         boolean hideMenu = this.hideMenuBar;
         boolean recompute = layoutChanged | composer.changedBoolean(hideMenu);
         // The slot holds the empty marker on the first pass, or the RailLayout from an earlier
         // pass.
         Object layoutValue = composer.rememberedValue();
         // Layout metrics are recomputed only when the constraints, scale or panel flags change.
         if (recompute || layoutValue == empty) {
            float layoutHeight = scope.maxHeight();
            float layoutWidth = scope.maxWidth();
            float panelInset = bottomPanel ? bottomPanelHeight : 0.0F;
            float headerHeight = Card.multiplyFloats(scale, 36.0F);
            // The header band is a scaled 36, or the bottom panel's height when that is larger,
            // which pushes the title below the panel.
            float headerBottom = Math.max(headerHeight, panelInset);
            // Title, subtitle and content tops stack downward from the header; at scale 1 with no
            // bottom panel they come to 53, 72 and 72 + 18 + 4 = 94.
            float titleTop = Card.multiplyFloats(scale, 17.0F) + headerBottom;
            float titleHeight = Card.multiplyFloats(scale, 34.0F);
            float subtitleTop = Card.multiplyFloats(scale, 19.0F) + titleTop;
            float subtitleBottom = Card.multiplyFloats(scale, 18.0F) + subtitleTop;
            float contentBottom;
            // With the menu shown, the rail width plus 8 is reserved at the far edge; with it
            // hidden, only a scaled 8.
            if (!hideMenu) {
               contentBottom = layoutWidth - 8.0F - railWidth;
            } else {
               contentBottom = layoutWidth - Card.multiplyFloats(scale, 8.0F);
            }

            float contentTop = Card.multiplyFloats(scale, 4.0F) + subtitleBottom;
            // Clamped at zero so a small box gives an empty content area, not a negative height;
            // contentBottom 300 and contentTop 94 at scale 1 give 300 - 4 - 94 = 202.
            float contentHeight = Math.max(0.0F, contentBottom - Card.multiplyFloats(scale, 4.0F) - contentTop);
            float railInset = Card.multiplyFloats(scale, 20.0F);
            float railCenterX = Card.multiplyFloats(scale, 8.0F) + railInset;
            float railItemSize = Card.multiplyFloats(scale, 60.0F);
            float railStart = Card.multiplyFloats(scale, 16.0F) + railInset;
            float railItemsStart = Card.multiplyFloats(scale, 22.0F) + railStart;
            float halfItem = railItemSize / 2.0F;
            // The center adds the snapped half item and the top subtracts the same snapped half,
            // so railFirstTop lands back on railItemsStart up to float rounding.
            float railFirstCenter = railItemsStart + MotionUtils.snap(halfItem);
            float railFirstTop = railFirstCenter - MotionUtils.snap(halfItem);
            // The grid starts a scaled 14 past the bottom of the first rail item.
            float gridStart = Card.multiplyFloats(scale, 14.0F) + (railFirstTop + railItemSize);
            float artworkSplit;
            if (sidePanelShown) {
               // With the side panel, the split is 60% of layoutHeight when
               // layoutHeight/layoutWidth is at least 1.6, else 59%; 1000 by 600 gives a ratio of
               // 1.67 and a split at snap(600). Without it, the split is all of layoutHeight.
               artworkSplit = MotionUtils.snap((layoutHeight / layoutWidth >= 1.6F ? 0.6F : 0.59F) * layoutHeight);
            } else {
               artworkSplit = layoutHeight;
            }

            // Space after the split, less the rail inset, floored at zero; with no side panel this
            // is minus the inset, clamped to 0.
            float detailsWidth = Math.max(0.0F, layoutHeight - artworkSplit - railInset);
            // Takes the larger of a scaled 96 and 72% of the details width, then caps it by 56% of
            // the content height and by a scaled 132. At scale 1 with detailsWidth 300 and
            // contentHeight 200 the candidates are snap(216), snap(112) and 132, so the content
            // height decides.
            float coverSize = Math.min(Card.multiplyFloats(scale, 132.0F),
                  Math.min(Math.max(Card.multiplyFloats(scale, 96.0F), MotionUtils.snap(0.72F * detailsWidth)), MotionUtils.snap(0.56F * contentHeight)));
            int infoLines;
            // Boxes with a ratio of at least 1.2 get three info lines, all others two.
            if (layoutHeight / layoutWidth >= 1.2F) {
               infoLines = 3;
            } else {
               infoLines = 2;
            }

            // The floor of 12 means scales below about 0.923 do not shrink the font.
            float fontSize = Math.max(12.0F, scale * 13.0F);
            // At scale 1 with a 112 cover, font 13 and three lines: infoTop = 112 + 10 + 16.9 =
            // 138.9, and infoHeight = 138.9 + 3 + 54.6 = 196.5.
            float infoTop = 1.3F * fontSize + (Card.multiplyFloats(scale, 10.0F) + coverSize);
            float infoHeight = infoLines * fontSize * 1.4F + (Card.multiplyFloats(scale, 3.0F) + infoTop);
            float headerPadding = Card.multiplyFloats(scale, 28.0F);
            float titleMaxWidth = Card.multiplyFloats(scale, 140.0F);
            float railItemSpacing = Card.multiplyFloats(scale, 30.0F);
            float splitGridWidth = Math.max(0.0F, artworkSplit - gridStart - Card.multiplyFloats(scale, 12.0F));
            // Without the side panel, the grid runs to layoutHeight less the inset; with it, to
            // the split less a scaled 12. Both are clamped at zero.
            float gridWidth = !sidePanelShown ? Math.max(0.0F, layoutHeight - railInset - gridStart) : splitGridWidth;
            // Centers the info block in the content area and pins it to contentTop when the block
            // is taller; contentHeight 202 and infoHeight 196.5 add snap(2.75) to contentTop.
            float infoOffset = Math.max(0.0F, MotionUtils.snap((contentHeight - infoHeight) / 2.0F)) + contentTop;
            // Artwork starts 20% of layoutHeight before the split and is used as the leading
            // padding of the side-panel artwork.
            float artworkStart = MotionUtils.snap(artworkSplit - 0.2F * layoutHeight);
            float contentWidth = sidePanelShown ? artworkSplit : layoutHeight - railInset;
            // Both arrow offsets are a scaled 8 past the snapped half item; upArrowEnd adds a
            // further scaled 56.
            float halfItemRounded = MotionUtils.snap(halfItem);
            float upArrowOffset = Card.multiplyFloats(scale, 8.0F) + halfItemRounded;
            float upArrowEnd = Card.multiplyFloats(scale, 56.0F) + upArrowOffset;
            float halfItemSnap = MotionUtils.snap(halfItem);
            float downArrowOffset = Card.multiplyFloats(scale, 8.0F) + halfItemSnap;
            float arrowSize = Card.multiplyFloats(scale, 40.0F);
            float arrowSpan = Card.multiplyFloats(scale, 56.0F);
            float indicatorSize = Card.multiplyFloats(scale, 22.0F);
            float indicatorSpacing = Card.multiplyFloats(scale, 6.0F);
            float labelWidth = Card.multiplyFloats(scale, 100.0F);
            float labelHeight = Card.multiplyFloats(scale, 88.0F);
            float edgeFade = Card.multiplyFloats(scale, 22.0F);
            // Argument order must match the RailLayout constructor; most values are floats, so a
            // swapped pair still compiles.
            layoutValue = new RailLayout(layoutHeight, layoutWidth, scale, sidePanelShown, headerHeight, titleTop, headerPadding, titleHeight, subtitleTop, titleMaxWidth,
                  contentTop, contentHeight, contentBottom, railCenterX, railItemSize, railItemSpacing, railFirstCenter, railFirstTop, gridStart, gridWidth,
                  artworkSplit, detailsWidth, infoOffset, coverSize, infoLines, artworkStart, contentWidth, upArrowEnd, downArrowOffset, arrowSize,
                  arrowSpan, indicatorSize, indicatorSpacing, labelWidth, labelHeight, edgeFade);
            // Later passes reuse this until one of the checked inputs changes.
            composer.updateRememberedValue(layoutValue);
         }

         RailLayout layout = (RailLayout) layoutValue;
         HomeState home = this.homeState;
         RomEntry selected = home.selectedEntry();
         int selectedIndex = home.selectedIndex;
         List navigation = home.navigationStack;
         List entries = (List) this.entriesState.getValue();
         // The selected entry and entry list go through rememberSettled together, so what is shown
         // comes from its result rather than straight from state.
         ValuePair settled = (ValuePair) HomeWidgets.rememberSettled(new ValuePair(selected, entries), composer, 0);
         EmptyItemList noItems = EmptyItemList.INSTANCE;
         // In adaptive mode the settled pair is replaced by the current selection and an empty
         // list; rememberSettled is still called above, so both modes use the same slots.
         if (adaptive) {
            RomEntry current = home.selectedEntry();
            settled = new ValuePair(current, noItems);
         }

         RomEntry shownEntry = (RomEntry) settled.first;
         List shownItems = (List) settled.second;
         ArtworkRequest artwork;
         // Artwork is requested only outside adaptive mode and only with a panel shown; a null
         // value skips the side artwork and tells drawDetails there is none.
         if (!adaptive && (sidePanelShown || bottomPanel)) {
            artwork = PanelRenderer.getImageRequest(shownEntry);
         } else {
            artwork = null;
         }

         ColorPalette palette = this.palette;
         long accent = palette.accent;
         long background = palette.background;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         boolean reduced = this.reducedEffects;
         FloatState fade = this.fadeState;
         NodeFactory nodeFactory = LayoutNodes.nodeFactory;
         // Adaptive mode only paints the palette background over the full box; the other branch
         // draws the spacer, placeholder, shimmer and panel artwork.
         if (adaptive) {
            composer.startGroup(498864022);
            BoxLayout.box(ModifierUtils.backgroundColor(SizeModifiers.fillMax, background, UiPrimitives.rectangleShape), composer, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(498998469);
            // Spacer size is 16% of the smaller box dimension; an 800 by 480 box gives 76.8.
            ShimmerEffects.Spacer(Math.min(scope.maxHeight(), scope.maxWidth()) * 0.16F, composer, 48);
            StateRef backgroundRef = this.backgroundState;
            boolean backgroundChanged = composer.changed(backgroundRef);
            Object backgroundTask = composer.rememberedValue();
            // The background task is rebuilt only when the reference instance changes.
            if (backgroundChanged || backgroundTask == empty) {
               backgroundTask = new ColorStateProvider(backgroundRef, (byte) 0);
               composer.updateRememberedValue(backgroundTask);
            }

            ShimmerEffects.Placeholder((Task) backgroundTask, null, 0.0F, null, composer, 0);
            // Both branches open a group that the endGroup below closes; only the non-reduced
            // branch adds the shimmer.
            if (!reduced) {
               composer.startGroup(293195116);
               // The pulse task depends on the background reference and the accent color, so a
               // change to either rebuilds it.
               boolean pulseChanged = composer.changed(backgroundRef) | composer.changedLong(accent);
               Object pulse = composer.rememberedValue();
               if (pulseChanged || pulse == empty) {
                  pulse = new OffsetPulse(backgroundRef, accent, (byte) 0);
                  composer.updateRememberedValue(pulse);
               }

               Task pulseTask = (Task) pulse;
               // changedInstance compares the fade state object itself, so a new FloatState
               // rebuilds the lambda.
               boolean fadeChanged = composer.changedInstance(fade);
               Object fadeValue = composer.rememberedValue();
               if (fadeChanged || fadeValue == empty) {
                  fadeValue = new AnimatableLambda(fade, (byte) 1);
                  composer.updateRememberedValue(fadeValue);
               }

               Task fadeTask = (Task) fadeValue;
               ShimmerEffects.ShimmerSurface(pulseTask, this.overlayState, null, 0.0F, fadeTask, this.onOverlayDismiss, composer, 0, 12);
            } else {
               composer.startGroup(499198574);
            }

            composer.endGroup(false);
            if (sidePanelShown) {
               composer.startGroup(293200476);
               // With no artwork, an empty group is still opened and closed.
               if (artwork != null) {
                  composer.startGroup(499297464);
                  FillModifier artFill = SizeModifiers.fillMax;
                  UiModifier artModifier = ModifierUtils.paddingWithDefaults(artFill, layout.artworkStart, 0.0F, 0.0F, 0.0F, 14);
                  LayoutPolicy artPolicy = BoxLayout.measurePolicy(topStart, false);
                  // Each emitted node follows one sequence: gather key hash, locals and
                  // materialized modifier, start the node, create it when inserting or reuse it
                  // otherwise, then set policy, locals, key hash and modifier.
                  int artKeyHash = Long.hashCode(composer.compoundKeyHash);
                  PersistentKeyMap artLocals = composer.localMap();
                  UiModifier artMaterialized = ModifierMaterializer.materialize(composer, artModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, artPolicy);
                  NodeUpdater.set(setLocalMap, composer, artLocals);
                  ComposeHelpers.applyKeyHash(artKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, artMaterialized);
                  PanelRenderer.drawArtwork(artwork, Alignment2.START, artFill, composer, 432);
                  // Horizontal fade from clear at 0 to the shade color at 0.46 of the width, laid
                  // over the artwork fill.
                  ValuePair[] fadeStops = new ValuePair[2];
                  Float fadeStart = 0.0F;
                  long clear = AlphaUtils.clear;
                  AlphaUtils clearColor = new AlphaUtils(clear);
                  fadeStops[0] = new ValuePair(fadeStart, clearColor);
                  Float fadeEnd = 0.46F;
                  long shade = AlphaUtils.shade;
                  AlphaUtils shadeColor = new AlphaUtils(shade);
                  fadeStops[1] = new ValuePair(fadeEnd, shadeColor);
                  UiModifier shaded = Backgrounds.gradientBackground(artFill, EmptyMarker.horizontalGradient(fadeStops));
                  Float topStop = 0.08F;
                  AlphaUtils topColor = new AlphaUtils(clear);
                  ValuePair top = new ValuePair(topStop, topColor);
                  Float middleStop = 0.48F;
                  // Vertical scrim: clear until 0.08, the background at 62% alpha for a dark
                  // palette or 76% for a light one at 0.48, then opaque background at 0.94.
                  float middleAlpha = palette.isDark ? 0.62F : 0.76F;
                  ValuePair[] scrimStops = new ValuePair[3];
                  scrimStops[0] = top;
                  long middle = AlphaUtils.withAlpha(middleAlpha, background);
                  AlphaUtils middleColor = new AlphaUtils(middle);
                  scrimStops[1] = new ValuePair(middleStop, middleColor);
                  Float bottomStop = 0.94F;
                  AlphaUtils bottomColor = new AlphaUtils(background);
                  scrimStops[2] = new ValuePair(bottomStop, bottomColor);
                  BoxLayout.box(ModifierUtils.backgroundBrush(shaded, EmptyMarker.verticalGradient(scrimStops, 0.0F, 0.0F, 14)), composer, 0);
                  // endGroup(true) closes the artwork node, and the next call closes its enclosing
                  // group.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(500210414);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else if (bottomPanel) {
               composer.startGroup(293231595);
               // Bottom artwork fills the width and stands 24 taller than the panel; an 800-wide
               // box gives 304 + 24 = 328.
               UiModifier panelArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), bottomPanelHeight + 24.0F);
               PanelRenderer.drawArtwork(artwork, Alignment2.BOTTOM, panelArea, composer, 48);
               composer.endGroup(false);
            } else {
               composer.startGroup(500346318);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         }

         RailIndex railIndex = home.railIndex;
         ColorGradient rail = this.railState;
         // While browsing, the rail index is dropped, so no index bar is drawn below.
         boolean browsing = rail.isBrowsing();
         List railItems = rail.items;
         int railSelected = rail.selectedIndex;
         if (browsing) {
            railIndex = null;
         }

         // rememberDelta over the page index and the navigation depth gives the directions used
         // for the enter offset and scale.
         int pageDirection = MotionUtils.rememberDelta(rail.pageIndex, composer);
         int depthDirection = MotionUtils.rememberDelta(navigation.size(), composer);
         RailSection section = rail.current();
         String sectionKey = section != null ? section.key : null;
         Integer depth = navigation.size();
         // The content key changes when the current section key or the navigation depth changes;
         // with no section, its first element is null.
         ValuePair contentKey = new ValuePair(sectionKey, depth);
         FillModifier contentFill = SizeModifiers.fillMax;
         LayoutPolicy contentPolicy = BoxLayout.measurePolicy(topStart, false);
         int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentKeyMap contentLocals = composer.localMap();
         UiModifier contentModifier = ModifierMaterializer.materialize(composer, contentFill);
         // This full-size box hosts the backdrop, rail content and index bar; the endGroup(true)
         // after the index branch closes it.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
         NodeUpdater.set(setLocalMap, composer, contentLocals);
         ComposeHelpers.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, contentModifier);
         // scrollProgress is read on every pass, so the backdrop follows it.
         RailSupport.RailBackdrop(rail, layout, ((Number) this.scrollProgress.currentValue()).floatValue(), composer, 0);
         // The rail content below is built only when the value animateTarget returns equals the
         // current key; otherwise an empty group stands in.
         ValuePair animatedKey = (ValuePair) MotionUtils.animateTarget(contentKey, 0L, 0L, composer, 0, 6);
         ContentTransition transition = MotionUtils.rememberTransitionState(animatedKey, false, composer, 2);
         // Animation is 1 only when the current display settings enable animations and
         // reducedEffects is false.
         int animate = ((DisplaySettings) composer.consume(SettingsLocals.current)).animationsEnabled && !reduced ? 1 : 0;
         boolean keySettled = ModifierUtils.areEqual(animatedKey, contentKey);
         FloatState focus = this.focusState;
         if (keySettled) {
            composer.startGroup(-350520144);
            // A one-element array is remembered once and changed in place, so it carries the last
            // section key from pass to pass without a slot update.
            Object holder = composer.rememberedValue();
            if (holder == empty) {
               holder = new Object[]{null};
               composer.updateRememberedValue(holder);
            }

            Object[] lastKey = (Object[]) holder;
            Object previous = lastKey[0];
            RailSection currentSection = rail.current();
            // Compares the stored key with the current one before overwriting it; on the first
            // pass the stored null matches only a null section key.
            boolean sameSection = ModifierUtils.areEqual(previous, currentSection != null ? currentSection.key : null);
            RailSection updatedSection = rail.current();
            lastKey[0] = updatedSection != null ? updatedSection.key : null;
            boolean keyChanged = composer.changed(contentKey);
            Object slideValue = composer.rememberedValue();
            // The slide decision is set when the content key changes: slide in only for a new
            // section with animations on. Later passes with the same key keep it, even though
            // sameSection is true by then.
            if (keyChanged || slideValue == empty) {
               slideValue = !sameSection && animate != 0;
               composer.updateRememberedValue(slideValue);
            }

            boolean slideIn = (Boolean) slideValue;
            boolean canScrollUp;
            // While browsing, scrolling is judged by the rail selection and items, otherwise by
            // the home selection and entry count. Five items with index 4 give up true and down
            // false; an empty list gives down false for any index of -1 or more.
            if (rail.isBrowsing()) {
               if (railSelected <= 0) {
                  canScrollUp = false;
               } else {
                  canScrollUp = true;
               }
            } else if (selectedIndex <= 0) {
               canScrollUp = false;
            } else {
               canScrollUp = true;
            }

            boolean canScrollDown;
            if (rail.isBrowsing()) {
               int size = railItems.size();
               canScrollDown = true;
               if (railSelected >= size - 1) {
                  canScrollDown = false;
               }
            } else if (selectedIndex < home.entries.size() - 1) {
               canScrollDown = true;
            } else {
               canScrollDown = false;
            }

            // Content area: offset down by contentTop, sized contentWidth by contentHeight and
            // clipped, so items outside it are cut off before the edge fades apply.
            UiModifier clipped = OffsetModifiers.clipped(SizeModifiers.height(SizeModifiers.width(OffsetModifiers.offsetWithDefaults(modifier, 0.0F, layout.contentTop, 1), layout.contentWidth), layout.contentHeight));
            boolean upChanged = composer.changedBoolean(canScrollUp);
            Object upValue = composer.rememberedValue();
            if (upChanged || upValue == empty) {
               // Each flag is copied into a local and captured by a remembered lambda that is
               // rebuilt only when that flag flips.
               boolean up = canScrollUp;
               upValue = (Task) () -> Boolean.valueOf(up);
               composer.updateRememberedValue(upValue);
            }

            Task upTask = (Task) upValue;
            boolean downChanged = composer.changedBoolean(canScrollDown);
            Object downValue = composer.rememberedValue();
            if (downChanged || downValue == empty) {
               boolean down = canScrollDown;
               downValue = (Task) () -> Boolean.valueOf(down);
               composer.updateRememberedValue(downValue);
            }

            // fadingEdges gets the two scroll-availability tasks and the fade length from the
            // layout.
            UiModifier faded = EdgeFade.fadingEdges(clipped, upTask, (Task) downValue, layout.edgeFade);
            // Entering content scales from 1.0 for a new section, 0.95 when depth grows or stays,
            // and 1.04 when it shrinks.
            float enterScale = !sameSection ? 1.0F : depthDirection >= 0 ? 0.95F : 1.04F;
            float enterOffset;
            // An offset is used only for a new section that does not slide in, that is with
            // animations off; page direction 1 at scale 1.2 gives 28.8, direction -1 gives -28.8.
            if (!sameSection && !slideIn) {
               enterOffset = pageDirection * 24 * scale;
            } else {
               enterOffset = 0.0F;
            }

            // The last positional float picks slide-in (1) or none (0); the content key is passed
            // so the effect follows key changes.
            UiModifier animated = MotionUtils.slideScale(faded, contentKey, enterScale, enterOffset, 0.0F, slideIn ? 1.0F : 0.0F, 0, 0, null, null, composer, 0, 1000);
            LayoutPolicy slidePolicy = BoxLayout.measurePolicy(topStart, false);
            int slideKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap slideLocals = composer.localMap();
            UiModifier slideModifier = ModifierMaterializer.materialize(composer, animated);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, slidePolicy);
            NodeUpdater.set(setLocalMap, composer, slideLocals);
            ComposeHelpers.applyKeyHash(slideKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, slideModifier);
            // The movable group is keyed by the content key, so the content's remembered state is
            // tied to that key.
            composer.startMovableGroup(-537788338, contentKey);
            // The transition state reaches the content only when sliding in, otherwise null.
            RailSupport.RailContent(home, rail, layout, focus, fade, !slideIn ? null : transition, composer, 36864);
            ComposeHelpers.endNodes(composer, false, true, false);
         } else {
            composer.startGroup(-349040204);
            composer.endGroup(false);
         }

         LauncherState launcher = this.launcher;
         if (railIndex != null) {
            Iterable marks = railIndex.marks;
            composer.startGroup(-348961774);
            float indexWidth = Math.max(44.0F, scale * 44.0F);
            // Two passes over the marks build parallel lists of labels and highlight flags, with a
            // capacity from sizeOrDefault and 10 as the fallback.
            int labelCapacity = CollectionUtils.sizeOrDefault(marks, 10);
            ArrayList labels = new ArrayList<>(labelCapacity);
            for (RailMark mark : (Iterable<RailMark>) marks) {
               labels.add(mark.label);
            }

            int highlightCapacity = CollectionUtils.sizeOrDefault(marks, 10);
            ArrayList highlights = new ArrayList<>(highlightCapacity);
            for (RailMark mark : (Iterable<RailMark>) marks) {
               highlights.add(Boolean.valueOf(mark.highlighted));
            }

            int indexPosition = railIndex.position;
            boolean indexVisible = railIndex.visible;
            // Scroll and offset actions depend on the layout and focus instances, so a recomputed
            // RailLayout rebuilds both.
            boolean scrollChanged = composer.changedInstance(layout) | composer.changedInstance(focus);
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
               scrollValue = new RailScrollAction(layout, focus, (byte) 0);
               composer.updateRememberedValue(scrollValue);
            }

            Task scrollTask = (Task) scrollValue;
            float indicatorSize = layout.indicatorSize;
            float indicatorSpacing = layout.indicatorSpacing;
            float edgeFade = layout.edgeFade;
            // The index area is indexWidth wide and centered on railCenterX, running from
            // contentTop for contentHeight.
            UiModifier indexArea = SizeModifiers.height(SizeModifiers.width(OffsetModifiers.offset(modifier, layout.railCenterX - indexWidth / 2.0F, layout.contentTop), indexWidth), layout.contentHeight);
            boolean touchChanged = composer.changed(launcher);
            Object touchValue = composer.rememberedValue();
            if (touchChanged || touchValue == empty) {
               // Bound references to the launcher's railTouch(int) and railTouchEnd(), rebuilt
               // when the launcher changes.
               touchValue = new OneArgFunctionRef(1, launcher, LauncherState.class, "railTouch", "railTouch(I)V", 0, (byte) 6);
               composer.updateRememberedValue(touchValue);
            }

            Callback1 onTouch = (Callback1) (CallableRef) touchValue;
            boolean touchEndChanged = composer.changed(launcher);
            Object touchEndValue = composer.rememberedValue();
            if (touchEndChanged || touchEndValue == empty) {
               touchEndValue = new NoArgFunctionRef(0, launcher, LauncherState.class, "railTouchEnd", "railTouchEnd()V", 0, (byte) 15);
               composer.updateRememberedValue(touchEndValue);
            }

            RailIndicator.IndexBar(labels, highlights, indexPosition, indexVisible, scrollTask, indicatorSize, indicatorSpacing, edgeFade, indexArea, onTouch, (Task) (CallableRef) touchEndValue, composer, 0);
            // Bar color is the section accent at full alpha, blended by lerp at 0.6 with the
            // palette accent, fading to clear along the bar.
            long barColor = AlphaUtils.withAlpha(1.0F, RailSupport.accentColor(rail.current(), composer));
            boolean offsetChanged = composer.changedInstance(layout) | composer.changedInstance(focus);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
               offsetValue = new RailOffsetAction(layout, focus, (byte) 10);
               composer.updateRememberedValue(offsetValue);
            }

            UiModifier offsetBar = OffsetModifiers.offsetBy((Callback1) offsetValue);
            float railExtent = layout.railExtent;
            float railCenterX = layout.railCenterX;
            float layoutScale = layout.scale;
            // Width is railExtent less (13*scale + railCenterX) and less 4*scale, floored at 6,
            // with height 1; at scale 1 with railExtent 100 and railCenterX 28, it is 100 - 41 - 4
            // = 55.
            UiModifier bar = SizeModifiers.height(SizeModifiers.width(offsetBar, Math.max(6.0F, railExtent - (layoutScale * 13.0F + railCenterX) - layoutScale * 4.0F)), 1.0F);
            AlphaUtils[] barStops = new AlphaUtils[2];
            long blended = ColorMath.lerp(barColor, accent, 0.6F);
            barStops[0] = new AlphaUtils(blended);
            long transparent = AlphaUtils.clear;
            barStops[1] = new AlphaUtils(transparent);
            BoxLayout.box(ModifierUtils.backgroundBrush(bar, EmptyMarker.gradient(Lists.of(barStops))), composer, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(-347606764);
            composer.endGroup(false);
         }

         // Closes the full-size content node opened before the backdrop.
         composer.endGroup(true);
         // Side-panel details need either a shown entry or browsing mode.
         if (sidePanelShown && (shownEntry != null || rail.isBrowsing())) {
            composer.startGroup(503969908);
            RailSupport.SelectionDetails(shownEntry, rail, layout, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(504025646);
            composer.endGroup(false);
         }

         if (bottomPanel) {
            composer.startGroup(504071340);
            // Padded 28 at the sides and 46 at the top, with height bottomPanelHeight - 46; an
            // 800-wide box gives 258.
            UiModifier panelBox = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierUtils.paddingWithDefaults(modifier, 28.0F, 46.0F, 28.0F, 0.0F, 8), 1.0F), bottomPanelHeight - 46.0F);
            LayoutPolicy panelPolicy = BoxLayout.measurePolicy(ComposeKeys.centerAlignment, false);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap panelLocals = composer.localMap();
            UiModifier panelModifier = ModifierMaterializer.materialize(composer, panelBox);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
            NodeUpdater.set(setLocalMap, composer, panelLocals);
            ComposeHelpers.applyKeyHash(panelKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, panelModifier);
            // Shows entry details when an entry is settled; else, while browsing, the selected
            // rail item's page details if the index is in range; otherwise nothing.
            if (shownEntry != null) {
               composer.startGroup(2064348003);
               long smallSize = clip.toTextUnit(11.0F);
               long titleSize = clip.toTextUnit(20.0F);
               long bodySize = clip.toTextUnit(12.5F);
               long captionSize = clip.toTextUnit(11.5F);
               // Detail widths scale by clip.scale, not the adaptive scale; at a base scale of 1.5
               // they are 180 and 54.
               UiPrimitives.drawDetails(shownEntry, shownItems, new DetailsStyle(120.0F * baseScale, smallSize, titleSize, bodySize, captionSize, 36.0F * baseScale, true, true, false, 0.0F, 0.0F, 30848),
                     SizeModifiers.fillMax, artwork != null, composer, 3072, 0);
               composer.endGroup(false);
            } else if (rail.isBrowsing()) {
               composer.startGroup(2064353788);
               // getOrNull gives null for an out-of-range index, which leaves an empty group.
               RailItem item = (RailItem) ListUtils.getOrNull(railSelected, railItems);
               if (item == null) {
                  composer.startGroup(-429542011);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-429542010);
                  RailSupport.PageDetails(item, scale, composer, 0);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startGroup(-429488473);
               composer.endGroup(false);
            }

            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startGroup(504688302);
            composer.endGroup(false);
         }

         // headerInset is reused as padding for the button bar below.
         float headerInset = scale * 20.0F;
         // The header lambda is remembered under a constant key with home, rail and clip; its text
         // size is 13 in text units.
         TextScope.withFontSize(ModifierUtils.padding(modifier, headerInset, scale * 8.0F), clip.toTextUnit(13.0F), null, ComposableLambdas.remember(-2100083327, new HeaderContent(home, rail, clip, (byte) 27), composer), composer,
               3072, 4);
         if (!hideMenu) {
            composer.startGroup(504930443);
            List buttons;
            // Adaptive mode shows no buttons.
            if (adaptive) {
               composer.startGroup(293384735);
               composer.endGroup(false);
               buttons = noItems;
            } else {
               composer.startGroup(293385316);
               Long droppedId = home.droppedItemId;
               List stack = home.navigationStack;
               KeyButton confirm = KeyButton.Confirm;
               List items;
               // A pending drop replaces the whole menu with one Drop item on the Confirm key.
               if (droppedId != null) {
                  LauncherAction dropAction = new LauncherAction(launcher, (byte) 3);
                  items = Lists.single(new MenuItem(confirm, "Drop", null, null, dropAction));
               } else {
                  RailSection current = rail.current();
                  SectionKind kind;
                  if (current != null) {
                     kind = current.kind;
                  } else {
                     kind = null;
                  }

                  int kindIndex;
                  if (kind == null) {
                     kindIndex = -1;
                  } else {
                     // Section kinds map to 1 or 2 through the switch table; no section gives -1.
                     kindIndex = RailSwitchMaps.$SwitchMap$unnamed$SectionKind[kind.ordinal()];
                  }

                  // Back shows for kind 1 when the navigation stack is non-empty, for kind 2 only
                  // when it holds more than one level, and never for other kinds.
                  int showBack = (kindIndex != 1 ? kindIndex == 2 && stack.size() > 1 : !stack.isEmpty()) ? 1 : 0;
                  // The confirm label is Change while browsing, else the launcher's label for the
                  // selected entry; a null label leaves the confirm item out.
                  String confirmLabel = rail.isBrowsing() ? "Change" : LauncherState.actionLabelFor(home.selectedEntry());
                  MenuItem confirmItem;
                  if (confirmLabel != null) {
                     LauncherAction confirmAction = new LauncherAction(launcher, (byte) 4);
                     confirmItem = new MenuItem(confirm, confirmLabel, null, null, confirmAction);
                  } else {
                     confirmItem = null;
                  }

                  MenuItem backItem;
                  if (showBack != 0) {
                     LauncherAction backAction = new LauncherAction(launcher, (byte) 5);
                     KeyButton backKey = KeyButton.Back;
                     backItem = new MenuItem(backKey, "Back", null, null, backAction);
                  } else {
                     backItem = null;
                  }

                  MenuItem optionsItem;
                  if (home.selectedEntry() != null) {
                     LauncherAction optionsAction = new LauncherAction(launcher, (byte) 6);
                     KeyButton optionsKey = KeyButton.Options;
                     optionsItem = new MenuItem(optionsKey, "Options", null, null, optionsAction);
                  } else {
                     optionsItem = null;
                  }

                  MenuItem extra = launcher.secondaryAction(home);
                  // The secondary action is dropped when absent or when its label is exactly Apps.
                  MenuItem extraItem = extra == null || ModifierUtils.areEqual(extra.label, "Apps") ? null : extra;
                  // Slots hold confirm, back, options, secondary and menu in that order;
                  // nonNullList removes the absent ones, and the Menu item is always present.
                  MenuItem[] menuItems = new MenuItem[5];
                  menuItems[0] = confirmItem;
                  menuItems[1] = backItem;
                  menuItems[2] = optionsItem;
                  menuItems[3] = extraItem;
                  String menuTitle = launcher.menuTitle();
                  LauncherAction menuAction = new LauncherAction(launcher, (byte) 7);
                  KeyButton menuKey = KeyButton.Menu;
                  menuItems[4] = new MenuItem(menuKey, menuTitle, null, null, menuAction);
                  items = ArrayFilters.nonNullList(menuItems);
               }

               buttons = HomeWidgets.withExtraActions(items, home, composer);
               composer.endGroup(false);
            }

            // The bar is aligned to the bottom of the scope and padded by headerInset and 8.
            HomeWidgets.buttonBar(buttons, ModifierUtils.padding(scope.align(modifier, ComposeKeys.bottomAlignment), headerInset, 8.0F), true, composer, 384, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(505240846);
            composer.endGroup(false);
         }
      } else {
         // Skipping keeps what the previous pass emitted for this group.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
