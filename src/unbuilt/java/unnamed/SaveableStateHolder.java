/*
 * Keeps per-key saved state in a map and, during composition, gives each key's content a saver
 * holder built from that key's stored values. provideState remembers one holder per key inside a
 * group keyed by that key and provides it as two values around the content. It also registers an
 * effect tied to this object, the key and the holder. removeState drops a key's saved values only
 * when the registry has no entry for that key.
 */
package unnamed;

import java.util.Map;

/**
 * Keeps saved state per key and provides a registry to each key's content.
 */
public final class SaveableStateHolder implements SaveableStateProvider {
    public static final TypedHolder SAVER;
    public SaveableStateParent parent;
    public final Map values;
    public final PackedArray registry;
    public final CanSaveCheck canSave;

    static {
        KindedFunction function = new KindedFunction((byte) 1);
        KindedBlock block = new KindedBlock((byte) 16);
        SAVER = new TypedHolder(function, block, (byte) 22);
    }

    public SaveableStateHolder(Map map) {
        this.values = map;
        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
        this.registry = new PackedArray();
        // canSave decides whether a key can be stored, and provideState reports an error for keys
        // that fail it.
        this.canSave = new CanSaveCheck(this, (byte) 23);
    }

    @Override
    public final void provideState(Object key, ComposeGroupWrapper content, Composer $composer, int $changed) {
        int i;
        $composer.startRestartGroup(533563200);
        // When the caller has not already recorded whether key changed, the composer is asked and
        // the answer is stored in the flags. content and this get the same treatment in the next
        // two slots.
        if ((6 & $changed) == 0) {
            i = ($composer.changed(key) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if ((48 & $changed) == 0) {
            i |= $composer.changed(content) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            i |= $composer.changed(this) ? 256 : 128;
        }
        // The body runs when the flags allow a change or the composer will not skip. Otherwise the
        // whole group is skipped.
        if ($composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // Grouping by key gives each key its own remembered holder, so a change of key never
            // reuses another key's state.
            $composer.startReplaceableGroup(key);
            Object rememberedValue = $composer.rememberedValue();
            ComposerKey composerKey = MiscHelpers.EMPTY_SENTINEL;
            // First composition for this key. The key is checked, then a holder is built from the
            // values saved for it earlier, which are null when none exist.
            if (rememberedValue == composerKey) {
                if (!((Boolean) this.canSave.check(key))) {
                    Errors.report("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                } else {
                    Map map = (Map) this.values.get(key);
                    StyleLocalKey localKey = SaverSpecs.DEFAULT;
                    MapSaver saver = new MapSaver(map, this.canSave);
                    SaverHolder holder = new SaverHolder(saver);
                    $composer.rememberValue(holder);
                    rememberedValue = holder;
                }
            }
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            SaverHolder holder = (SaverHolder) rememberedValue;
            providedValueArr[0] = SaverSpecs.DEFAULT.provides(holder);
            providedValueArr[1] = RegistrySpecs.DEFAULT.provides(holder);
            ComposeLayout.provide(providedValueArr, content, $composer, (i & 112 | 8));
            boolean changed = $composer.changed(this) | $composer.changed(key) | $composer.changed(holder);
            Object rememberedValue2 = $composer.rememberedValue();
            // The effect is rebuilt whenever this object, the key or the holder changes, so it
            // always refers to the current ones.
            if (changed || rememberedValue2 == composerKey) {
                rememberedValue2 = new EffectBlock(this, key, holder, (byte) 6);
                $composer.rememberValue(rememberedValue2);
            }
            Objects2.runEffect(Unit.INSTANCE, (Transformer) rememberedValue2, $composer);
            if ($composer.hasPendingGroup && $composer.reader.index == $composer.pendingGroupKey) {
                $composer.pendingGroupKey = -1;
                $composer.hasPendingGroup = false;
            }
            $composer.endReplaceableGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart scope calls provideState again with the same arguments when this group has
        // to recompose.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestartLambda(this, key, content, $changed);
        }
    }

    @Override
    public final void removeState(Object key) {
        // Saved values survive while the registry still has an entry for the key, so only content
        // that is no longer registered loses its state.
        if (this.registry.get(key) == null) {
            this.values.remove(key);
        }
    }
}
