/*
 * Plays short UI sounds through the SoundPool of the scope's AudioEngine, applying the current
 * UiSoundConfig and timing limits per sound type. applyConfig and switchSound change the loaded
 * sound set by launching coroutines on the scope. play2 plays a sound from a given set; when that
 * set isn't current, or playback returns stream 0, it keeps the request in currentSpec, and ready
 * replays it once that type is reported. onSoundEvent filters events through the config, the flag
 * source and the ThrottleState times, then hands them to playSound. Mutable fields are volatile or
 * live in a ConcurrentHashMap.
 */
package unnamed;

import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;

public final class SoundEffectPlayer implements SoundEventListener {

    public final SoundScope scope;
    public final FlagSource flagSource;
    public final ThrottleState throttle;
    public volatile UiSoundConfig config;
    /**
     * Stream of the last persistent sound, or 0 when none is tracked. playSound stops it if a
     * non-persistent sound follows within 60 clock units.
     */
    public volatile int streamId;
    /**
     * The set last asked for through switchSound, or null after sounds are disabled.
     */
    public volatile DropMode currentSound;
    /**
     * A single pending (sound type, volume) request waiting for ready; a newer request replaces
     * it.
     */
    public volatile DirectionRect currentSpec;
    /**
     * Latest stream per sound type, including 0 when playback did not start.
     */
    public final ConcurrentHashMap activeStreams;
    public volatile long lastPlayed;

    public SoundEffectPlayer(SoundScope scope, FlagSource flagSource) {
        SoundClock now = SoundClock.now;
        this.scope = scope;
        this.flagSource = flagSource;
        this.throttle = new ThrottleState();
        Level2 defaultVolume = Level2.MEDIUM;
        this.config = new UiSoundConfig(false, DropMode.DROPS, defaultVolume, true);
        this.activeStreams = new ConcurrentHashMap();
        this.lastPlayed = 0xC000000000000000L;
    }

    public final void applyConfig(UiSoundConfig uiSoundConfig) {
        uiSoundConfig.getClass();
        this.config = uiSoundConfig;
        // Enabling always goes through switchSound, which returns early for an unchanged set, so
        // reapplying the same config loads nothing.
        if (uiSoundConfig.enabled) {
            switchSound(uiSoundConfig.set);
        } else {
            // Disabling launches the scope task only while a set is active, so repeated disables
            // launch it once; any pending request is dropped as well.
            if (this.currentSound != null) {
                this.currentSound = null;
                this.currentSpec = null;
                SoundScope scope = this.scope;
                Coroutines.launch(scope.context, scope.job, null, new FetchCoroutine((byte) 7, null, scope), 2);
            }
        }
    }

    public final void switchSound(DropMode set) {
        if (this.currentSound == set) {
            return;
        }
        // currentSound is set before loading starts, so play2 calls for this set go straight to
        // playSound; a 0 stream there keeps them pending for ready.
        this.currentSound = set;
        SoundScope scope = this.scope;
        // The loader gets a reference to this player's ready method.
        ReadyReference ready = new ReadyReference(1, this, SoundEffectPlayer.class, "ready", "ready(Lcom/zenvevio/core/ui/sound/UiSound;)V", 0, (byte) 5);
        set.getClass();
        Coroutines.launch(scope.context, scope.job, null, new MediaTask(scope, ready, set, null, (byte) 13), 2);
    }

    public final void play2(SoundType soundType, DropMode dropMode, Level2 volumeLevel) {
        dropMode.getClass();
        volumeLevel.getClass();
        // play2 ignores config.enabled and config.launch; only the flag source gates it, and while
        // that is false nothing is stored.
        if ((Boolean) this.flagSource.get()) {
            ThrottleState throttleState = this.throttle;
            SoundClock now = SoundClock.now;
            // This time also holds back persistent sounds in onSoundEvent for 60 units.
            throttleState.lastStreamTime = ((Number) now.get()).longValue();
            float volume = SectionHeader.volumeFor(volumeLevel);
            // A request for another set waits in currentSpec while that set loads. For example,
            // play2(Move, B) while A is current stores (Move, volume) and switches to B.
            if (this.currentSound != dropMode) {
                Float boxedVolume = volume;
                this.currentSpec = new DirectionRect(soundType, boxedVolume);
                this.switchSound(dropMode);
                return;
            }
            // keep the sound pending when it could not be played yet
            if (this.playSound(soundType, volume, ((Number) now.get()).longValue()) == 0) {
                Float boxedVolume = volume;
                this.currentSpec = new DirectionRect(soundType, boxedVolume);
            }
        }
    }

    public final int playSound(SoundType soundType, float volume, long time) {
        SoundScope scope = this.scope;
        soundType.getClass();
        AudioEngine audio = scope.audio;
        int stream;
        // Stream 0 results when there is no engine or the type is not loaded yet, and it is still
        // recorded in activeStreams.
        if (audio == null || !((ConcurrentHashMap.KeySetView) audio.loadedSounds).contains(soundType)) {
            stream = 0;
        } else {
            stream = ((SoundPool) audio.soundPool).play(((Number) MapUtils.lookup(soundType, (ConcurrentHashMap) audio.soundIds)).intValue(), volume, volume, 1, 0, 1.0F);
        }
        this.activeStreams.put(soundType, stream);
        // A persistent type becomes the tracked stream, together with its start time.
        if (SoundTypes.isPersistent(soundType)) {
            this.streamId = stream;
            this.lastPlayed = time;
            return stream;
        }
        // A non-persistent sound within 60 units of the last persistent start stops that stream.
        // With a persistent sound at t=1000, a sound at 1040 stops it, but one at 1070 does not.
        if (this.streamId != 0 && time - this.lastPlayed < 60L) {
            SoundScope scope2 = this.scope;
            int previous = this.streamId;
            AudioEngine audio2 = scope2.audio;
            if (audio2 != null) {
                ((SoundPool) audio2.soundPool).stop(previous);
            }
            this.streamId = 0;
        }
        return stream;
    }

    public final void stopRandomSound() {
        // Removing the entry means a second call finds nothing. A stored 0 means playback never
        // started, so nothing is stopped.
        Number stream = (Integer) this.activeStreams.remove(SoundType.Random);
        if (stream != null) {
            if (stream.intValue() == 0) {
                stream = null;
            }
            if (stream != null) {
                SoundScope scope = this.scope;
                int id = stream.intValue();
                AudioEngine audioEngine = scope.audio;
                if (audioEngine != null) {
                    ((SoundPool) audioEngine.soundPool).stop(id);
                }
            }
        }
    }

    @Override
    public final void onSoundEvent(SoundType soundType) {
        soundType.getClass();
        UiSoundConfig config = this.config;
        if (config.enabled
                && (soundType != SoundType.Launch && soundType != SoundType.LaunchCart && soundType != SoundType.LaunchDisc && soundType != SoundType.LaunchDigital || config.launch)
                && (Boolean) this.flagSource.get()) {
            long time = ((Number) SoundClock.now.get()).longValue();
            ThrottleState throttle = this.throttle;
            Long lastTime = (Long) throttle.lastPlayedByKind.get(soundType);
            Float factor = null;
            // A Wall event within 300 units of the last one is muted but still moves the
            // timestamp, so Wall events keep muting until a 300-unit gap.
            if (soundType == SoundType.Wall && lastTime != null && time - lastTime < 300L) {
                throttle.lastPlayedByKind.put(soundType, time);
            } else if ((lastTime == null || time - lastTime >= 45L) && (!SoundTypes.isPersistent(soundType) || time - throttle.lastStreamTime >= 60L)) {
                throttle.lastPlayedByKind.put(soundType, time);
                if (!SoundTypes.isPersistent(soundType)) {
                    throttle.lastStreamTime = time;
                }
                // A Move between 45 and 139 units after the last one plays at 0.68 volume. For
                // example, last 1000 and now 1100 gives 0.68, while now 1200 gives 1.0.
                factor = soundType == SoundType.Move && lastTime != null && time - lastTime < 140L ? 0.68F : 1.0F;
            }
            if (factor != null) {
                float throttled = factor;
                playSound(soundType, SectionHeader.volumeFor(config.volume) * throttled, time);
            }
        }
    }

    /**
     * A sound of the set finished loading (the loader's ready reference; missing from the first
     * commit, written from play2's comments): the request kept pending for it plays now.
     */
    public final void ready(SoundType soundType) {
        DirectionRect pending = this.currentSpec;
        // Only a pending request for this exact type plays; a report for any other type leaves it
        // waiting.
        if (pending != null && pending.first == soundType) {
            this.currentSpec = null;
            playSound(soundType, ((Number) pending.second).floatValue(), ((Number) SoundClock.now.get()).longValue());
        }
    }
}
