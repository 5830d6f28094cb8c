package unnamed;

/**
 * SoundEffectPlayer's rule for which sounds hold their stream (missing from the first commit;
 * written from its caller): a persistent sound's stream is kept, and a different sound within
 * 60 ms stops it; a persistent sound is not started within 60 ms of a different one.
 */
public final class SoundTypes {
    private SoundTypes() {
    }

    /** The focus move: the sound the others cut short (no first-commit source says which; see README). */
    public static boolean isPersistent(SoundType soundType) {
        return soundType == SoundType.Move;
    }
}
