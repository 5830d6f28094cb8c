package unnamed;

/** Hears the UI's sound events (SoundEffectPlayer). Missing from the first commit; written from its implementer. */
public interface SoundEventListener {
    void onSoundEvent(SoundType soundType);
}
