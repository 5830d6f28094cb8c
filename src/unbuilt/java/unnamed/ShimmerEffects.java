/*
 * Builds shimmer and backdrop visuals for a Compose-style UI. Each composable method opens a
 * restart group and works out which arguments changed. It then remembers a draw lambda, rebuilt
 * only when its inputs change, and passes it to a canvas or layout node. Finally it registers a
 * restart block that replays the call with the resolved arguments. Caches live in remembered
 * one-element arrays so draw lambdas can share them across recompositions. Helper methods supply a
 * fading alpha, a ticking float state and the effects-enabled check that the fade uses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ShimmerEffects {
    /**
     * Four rows of five floats; the static block below reads index 0 and index 2 of each row.
     */
    public static final List placeholderSizes = ComposeUtils.listOf(new float[][]{{0.04F, 0.0F, 0.68F, 2.2F, 0.5F},
            {0.027F, 1.4F, 0.72F, 2.8F, 0.35F}, {0.058F, 2.6F, 0.76F, 1.6F, 0.25F}, {0.02F, 4.1F, 0.8F, 3.4F, 0.2F}});
    public static final List shimmerSpecs;

    static {
        // The specs list is only assigned when placeholderSizes yields at least one row. With an
        // empty list, Errors.noSuchElement runs instead and class initialization ends by throwing.
        Iterator iterator = placeholderSizes.iterator();
        if (iterator.hasNext()) {
            float[] first = (float[]) iterator.next();
            float firstScale = first[2];
            float firstWeight = first[0];
            while (iterator.hasNext()) {
                float[] next = (float[]) iterator.next();
                float nextScale = next[2];
                float nextWeight = next[0];
            }
            // Three fixed shimmer specs, built without using the values read from the rows above.
            shimmerSpecs = ComposeUtils.listOf(new ShimmerSpec[]{new ShimmerSpec(0.56F, 0.08F, 1, 0.34F, 4.2F, 2, 0.05F),
                    new ShimmerSpec(0.46F, 0.12F, 2, 0.24F, 2.1F, 5, 0.065F),
                    new ShimmerSpec(0.32F, 0.09F, 1, 0.2F, 0.6F, 4, 0.09F)});
        } else {
            Errors.noSuchElement();
            throw null;
        }
    }

    /**
     * Draws a full-size overlay whose drawing depends on progress, density, strength and layout
     * direction. Unless the defaults group is skipped, the modifier is reset to empty, strength to
     * 0.62 and direction is read from the layout-direction local. The passed values therefore
     * survive only on that skip path.
     */
    public static final void shimmerOverlay(Block0 progress, UiModifier modifier, float strength, LayoutDir direction,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-587050667);
        // The lowest slot records progress as 4 when its instance changed and 2 when not. The
        // other parameter slots are filled from the fixed mask instead of being compared.
        int dirty = changed | (composer.changedInstance(progress) ? 4 : 2) | 0x5b0;
        LayoutDir currentDirection;
        UiModifier currentModifier;
        // When the dirty bits show nothing to redo and skipping is allowed, the else branch skips
        // the whole group and keeps the caller's values for the restart.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int defaultsDirty;
            boolean matched;
            // Bit 1 of changed marks a restart whose defaults were already resolved; if those
            // defaults are still valid, the passed arguments are kept as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentDirection = direction;
                defaultsDirty = dirty & ~0x1c00;
                matched = true;
                currentModifier = modifier;
            } else {
                currentDirection = (LayoutDir) composer.consume(UiLocals.localLayoutDir);
                currentModifier = UiModifiers.empty;
                defaultsDirty = dirty & ~0x1c00;
                matched = true;
                strength = 0.62F;
            }
            composer.endDefaults();
            DensityInfo density = (DensityInfo) composer.consume(BaseLocals.localDensity);
            UiModifier filled = currentModifier.then(SizeModifiers.fillMax);
            // True only when the progress slot holds 4, meaning changedInstance reported a new
            // progress instance.
            boolean progressChanged = (defaultsDirty & 0xe) != 4 ? false : matched;
            boolean invalid = composer.changed(density) | progressChanged | composer.changedInt(currentDirection.ordinal());
            Object remembered = composer.rememberedValue();
            // The draw lambda is cached in the slot table. It is rebuilt when density, progress or
            // the direction ordinal changes, or on first composition when the slot is empty.
            if (invalid || remembered == ComposeConstants.empty) {
                DrawLambda draw = new DrawLambda(progress, density, currentDirection, strength, (byte) 4);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            ComposeUtils.canvas(filled, (Block1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentDirection = direction;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays this call with the resolved modifier, strength and
            // direction plus the original changed bits.
            scope.updateBlock = new ShimmerOverlayRestart(progress, currentModifier, strength, currentDirection, changed);
        }
    }

    /**
     * Emits two nested full-size box layout nodes. The outer node holds only the fill modifier;
     * the inner one adds a graphics layer and draws with a remembered block that depends on blur.
     */
    public static final void shimmerBox(float blur, UiComposer composer, int changed) {
        composer.startRestartGroup(-448381520);
        // The blur slot is set to 4 when the float changed and 2 otherwise, and the 0xe mask test
        // below reads this same slot.
        int dirty = (composer.changedFloat(blur) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int blurChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (blurChanged != 0 || remembered == ComposeConstants.empty) {
                // Each new draw block gets a fresh start time of 0 and two empty holders, so a
                // blur change also resets that state.
                LongHolder startTime = new LongHolder();
                startTime.value = 0L;
                ObjectHolder first = new ObjectHolder();
                ObjectHolder second = new ObjectHolder();
                DrawLambda draw = new DrawLambda(startTime, first, second, blur, (byte) 3);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            Block1 drawBlock = (Block1) remembered;
            FillModifier fill = SizeModifiers.fillMax;
            AlignmentSpec alignment = ComposeConstants.defaultAlignment;
            LayoutPolicy policy = BoxLayout.measurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            // A reusable node is created while the composer is inserting new content; otherwise
            // the existing node at this position is reused. The setters below update it in either
            // case.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeConstants.setMeasurePolicy;
            // Measure policy, local map, key hash and materialized modifier are applied in this
            // order, with reconcileKeyHash run right after the key hash is set.
            NodeUpdater.set(setPolicy, composer, policy);
            NodeSetter setLocals = ComposeConstants.setLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.reconcileKeyHash(composer);
            NodeSetter setModifier = ComposeConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            UiLocals.effectLayer(9.0F, false, composer, 6, 2);
            // The inner modifier fills the size, adds a layer built from LayerConfig and draws
            // through an adapter around the remembered block.
            UiModifier innerModifier = DrawModifiers.drawWith(ComposeUtils.withLayer(fill, new LayerConfig((byte) 26)),
                    new DrawBlockAdapter(drawBlock, (byte) 3));
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            Objects2.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            UiLocals.effectLayer(0.0F, false, composer, 0, 3);
            // The two end calls close the inner node first and then the outer one, matching the
            // two startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShimmerBoxRestart(blur, changed);
        }
    }

    /**
     * Draws a full-size graphics layer with a shimmer draw lambda. Bit 8 of defaults makes offset
     * 0, and bit 0x10 swaps onFrame for a remembered default lambda. The executing path passes
     * UiModifiers.empty to the restart block in place of the given modifier.
     */
    public static final void shimmerLayers(Block0 progress, ObservedState state, UiModifier modifier, float offset,
            Block0 onFrame, Block0 tint, UiComposer composer, int changed, int defaults) {
        EmptyMarker empty = ComposeConstants.empty;
        composer.startRestartGroup(304303659);
        // Progress uses the lowest slot and state the next one. Each is marked 4 or 32 when
        // changed and 2 or 16 when not.
        int dirty = changed | (composer.changedInstance(progress) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
        int dirtyWithModifier = dirty | 0x180;
        int offsetDefault = defaults & 8;
        int dirtyWithOffset;
        // With offset defaulted, its slot is filled from the mask rather than compared, since the
        // value is then set to 0.
        if (offsetDefault != 0) {
            dirtyWithOffset = dirty | 0xd80;
        } else {
            dirtyWithOffset = dirtyWithModifier | (composer.changedFloat(offset) ? 2048 : 1024);
        }
        int frameDefault = defaults & 0x10;
        int dirtyWithFrame;
        Block0 currentFrame;
        if (frameDefault != 0) {
            dirtyWithFrame = dirtyWithOffset | 0x6000;
            currentFrame = onFrame;
        } else {
            currentFrame = onFrame;
            dirtyWithFrame = dirtyWithOffset | (composer.changedInstance(onFrame) ? 16384 : 8192);
        }
        int allDirty = dirtyWithFrame | (composer.changedInstance(tint) ? 131072 : 65536);
        boolean matched = true;
        UiModifier currentModifier;
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            offset = offsetDefault != 0 ? 0.0F : offset;
            if (frameDefault != 0) {
                // The default frame lambda is created once and read back from the same slot on
                // later compositions.
                Object frameHolder = composer.rememberedValue();
                if (frameHolder == empty) {
                    frameHolder = new DefaultLambda((byte) 19);
                    composer.updateRememberedValue(frameHolder);
                }
                currentFrame = (Block0) frameHolder;
            }
            // A one-element cache array is remembered so the draw lambda and any later rebuild
            // share the same storage; its entry starts as null.
            Object cacheHolder = composer.rememberedValue();
            if (cacheHolder == empty) {
                cacheHolder = new ShimmerCache[1];
                composer.updateRememberedValue(cacheHolder);
            }
            ShimmerCache[] caches = (ShimmerCache[]) cacheHolder;
            UiModifier layer = ComposeUtils.graphicsLayer(SizeModifiers.fillMax, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048575);
            // The draw lambda is rebuilt when progress, offset, the cache array, onFrame, state or
            // tint is flagged as changed. Each test compares one slot of allDirty with its changed
            // value.
            boolean invalid = (allDirty & 0xe) == 4 | ((allDirty & 0x1c00) == 2048 | composer.changedInstance(caches))
                    | (0xe000 & allDirty) == 16384 | (allDirty & 0x70) == 32
                    | ((allDirty & 0x70000) != 131072 ? false : matched);
            Object drawHolder = composer.rememberedValue();
            if (invalid || drawHolder == empty) {
                ShimmerDraw draw = new ShimmerDraw(offset, caches, progress, currentFrame, state, tint);
                composer.updateRememberedValue(draw);
                drawHolder = draw;
            }
            ComposeUtils.canvas(layer, (Block1) drawHolder, composer, 0);
            currentModifier = UiModifiers.empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShimmerLayersRestart(progress, state, currentModifier, offset, currentFrame, tint, changed, defaults);
        }
    }

    /**
     * Draws a full-size backdrop layer from progress, state, frame callback, tint, alpha,
     * direction, density and the device's low-power flag. Unless the defaults group is skipped,
     * onFrame, tintColor, alpha and direction are all replaced by defaults.
     */
    public static final void layeredBackdrop(Block0 progress, ObservedState state, UiModifier modifier, Block0 onFrame,
            long tintColor, Block0 alpha, LayoutDir direction, UiComposer composer, int changed) {
        EmptyMarker empty = ComposeConstants.empty;
        composer.startRestartGroup(-486104888);
        int dirty;
        // Each slot is only compared when the caller left it at 0; bits already present in changed
        // are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int allDirty = 0x1b6c00 | dirty;
        // The remaining slots come from fixed masks, and a wider mask is used when the caller left
        // the top slot empty.
        if ((0xc00000 & changed) == 0) {
            allDirty = 0x5b6c00 | dirty;
        }
        LayoutDir currentDirection;
        Block0 currentFrame;
        Block0 currentAlpha;
        if (composer.shouldExecute(allDirty & 1, (0x492493 & allDirty) != 4793490)) {
            composer.startDefaults();
            int defaultsDirty;
            LayoutDir resolvedDirection;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentFrame = onFrame;
                currentAlpha = alpha;
                defaultsDirty = allDirty & 0xfe3fffff;
                resolvedDirection = direction;
            } else {
                Object frameHolder = composer.rememberedValue();
                if (frameHolder == empty) {
                    frameHolder = new DefaultLambda((byte) 17);
                    composer.updateRememberedValue(frameHolder);
                }
                currentFrame = (Block0) frameHolder;
                tintColor = ColorValue.defaultTint;
                Object alphaHolder = composer.rememberedValue();
                if (alphaHolder == empty) {
                    alphaHolder = new DefaultLambda((byte) 18);
                    composer.updateRememberedValue(alphaHolder);
                }
                currentAlpha = (Block0) alphaHolder;
                resolvedDirection = (LayoutDir) composer.consume(UiLocals.localLayoutDir);
                defaultsDirty = allDirty & 0xfe3fffff;
            }
            composer.endDefaults();
            DensityInfo density = (DensityInfo) composer.consume(BaseLocals.localDensity);
            // lowPower is read from the device-info local and feeds both the invalidation test and
            // the draw lambda.
            boolean lowPower = ((DeviceInfo) composer.consume(DeviceLocals.localDeviceInfo)).lowPower;
            Object cacheHolder = composer.rememberedValue();
            if (cacheHolder == empty) {
                cacheHolder = new BackdropCache[1];
                composer.updateRememberedValue(cacheHolder);
            }
            BackdropCache[] caches = (BackdropCache[]) cacheHolder;
            UiModifier layer = ComposeUtils.graphicsLayer(modifier.then(SizeModifiers.fillMax), 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048575);
            // Any flagged slot, or a new direction ordinal, cache array, low-power value or
            // density, forces a new BackdropDraw. Otherwise the remembered one is reused.
            boolean invalid = (defaultsDirty & 0x1c00) == 2048 | composer.changedInt(resolvedDirection.ordinal())
                    | composer.changedInstance(caches) | composer.changedBoolean(lowPower) | (defaultsDirty & 0x70) == 32
                    | (0xe000 & defaultsDirty) == 16384 | (0x70000 & defaultsDirty) == 131072 | (defaultsDirty & 0xe) == 4
                    | composer.changed(density) | (defaultsDirty & 0x380000) == 1048576;
            Object drawHolder = composer.rememberedValue();
            if (!invalid && drawHolder != empty) {
                currentDirection = resolvedDirection;
            } else {
                currentDirection = resolvedDirection;
                BackdropDraw draw = new BackdropDraw(currentDirection, caches, lowPower, state, currentFrame, tintColor,
                        progress, density, currentAlpha);
                composer.updateRememberedValue(draw);
                drawHolder = draw;
            }
            ComposeUtils.canvas(layer, (Block1) drawHolder, composer, 0);
        } else {
            composer.skipToGroupEnd();
            currentFrame = onFrame;
            currentAlpha = alpha;
            currentDirection = direction;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's modifier together with the resolved frame,
            // tint, alpha and direction.
            scope.updateBlock = new BackdropRestart(progress, state, modifier, currentFrame, tintColor, currentAlpha, currentDirection, changed);
        }
    }

    /**
     * Returns a provider of a fading alpha. It remembers an animatable starting at 1 and a
     * first-run flag, and launches a FadeEffect under the key to drive the animatable. An
     * AlphaProvider reads the value back. The effect is rebuilt when the enabled check flips.
     */
    public static final Block0 rememberFadeAlpha(String key, UiComposer composer) {
        boolean enabled = isEffectEnabled(composer);
        Object alphaHolder = composer.rememberedValue();
        EmptyMarker empty = ComposeConstants.empty;
        if (alphaHolder == empty) {
            alphaHolder = Animations.animatable(1.0F);
            composer.updateRememberedValue(alphaHolder);
        }
        AnimatedFloat alpha = (AnimatedFloat) alphaHolder;
        Object flagHolder = composer.rememberedValue();
        if (flagHolder == empty) {
            // A one-element array starting as true, so every holder of the same array sees any
            // change to the flag made in place.
            boolean[] initial = {true};
            composer.updateRememberedValue(initial);
            flagHolder = initial;
        }
        boolean[] firstRun = (boolean[]) flagHolder;
        boolean invalid = composer.changedInstance(firstRun) | composer.changedBoolean(enabled) | composer.changedInstance(alpha);
        Object effectHolder = composer.rememberedValue();
        if (invalid || effectHolder == empty) {
            FadeEffect effect = new FadeEffect(firstRun, enabled, alpha, null, (byte) 1);
            composer.updateRememberedValue(effect);
            effectHolder = effect;
        }
        // The effect is keyed on the key string, so a new key restarts it while an equal key keeps
        // the running one.
        CoreUtils.launchedEffect((SuspendBlock) effectHolder, composer, key);
        boolean alphaChanged = composer.changed(alpha);
        Object providerHolder = composer.rememberedValue();
        if (alphaChanged || providerHolder == empty) {
            providerHolder = new AlphaProvider(alpha, (byte) 0);
            composer.updateRememberedValue(providerHolder);
        }
        return (Block0) providerHolder;
    }

    /**
     * Produces a float state driven by a TickProducer. Bit 1 of defaults forces respectSettings to
     * true, and bit 2 selects a period of 14000 instead of 108000. For example, defaults 3 gives
     * respectSettings true and a period of 14000.
     */
    public static final ValueState produceTickState(int changed, int defaults, UiComposer composer, boolean respectSettings) {
        boolean matched = true;
        if ((defaults & 1) != 0) {
            respectSettings = true;
        }
        long period;
        if ((defaults & 2) != 0) {
            period = 14000L;
        } else {
            period = 108000L;
        }
        boolean inspection = (Boolean) composer.consume(BaseLocals.localInspectionMode);
        ObservedState settings = FlowUtils.collectAsState(((AppServices) composer.consume(AppLocals.localServices)).settings, composer);
        boolean running;
        // The motion preference is only consulted outside inspection mode, when settings are
        // respected and the collected settings have effects enabled; every other case counts as
        // running. Each branch opens its own replace group so the slot layout stays consistent.
        if (!inspection && respectSettings && ((Settings) settings.getValue()).effectsEnabled) {
            composer.startReplaceGroup(-5575041);
            running = (Boolean) composer.consume(UiLocals.localMotionEnabled);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-172895069);
            composer.end(false);
            running = true;
        }
        Float initial = 0.0F;
        Boolean key = running;
        // The producer is rebuilt when running flips, or when the period is reported as changed
        // according to the caller's bits for the period slot.
        boolean invalid = composer.changedBoolean(running)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changedLong(period)) && (changed & 0x30) != 32 ? false : matched);
        Object producer = composer.rememberedValue();
        if (invalid || producer == ComposeConstants.empty) {
            producer = new TickProducer(running, period, null);
            composer.updateRememberedValue(producer);
        }
        // The state starts at 0 and is keyed on running, so toggling running restarts production
        // with the new producer.
        return UnitUtils.produceState(initial, key, (SuspendBlock) producer, composer, 0);
    }

    /**
     * Effects count as enabled only when device info reports support and the UI is not disabled.
     * Unsupported devices still open and close an empty replace group.
     */
    public static final boolean isEffectEnabled(UiComposer composer) {
        if (((DeviceInfo) composer.consume(DeviceLocals.localDeviceInfo)).effectsSupported) {
            composer.startReplaceGroup(2110801446);
            boolean enabled = !UiLocals.isDisabled(composer);
            composer.end(false);
            return enabled;
        }
        composer.startReplaceGroup(1010336623);
        composer.end(false);
        return false;
    }
}
