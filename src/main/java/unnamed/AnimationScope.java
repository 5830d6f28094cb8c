package unnamed;

import java.io.IOException;

/**
 * A merged loader class of the first commit, written from its one caller: kind 25 downloads a
 * libretro candidate's image (ThumbnailRepository.fetchImage of its entry and image folder).
 */
public final class AnimationScope implements ArtCandidate.Loader {
    public final Object owner;
    public final Object entry;
    public final Object type;
    public final byte kind;

    public AnimationScope(Object owner, Object entry, Object type, byte kind) {
        this.owner = owner;
        this.entry = entry;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final byte[] load() throws IOException {
        if (this.kind != 25) {
            throw new IllegalStateException("No loader of kind " + this.kind);
        }
        return ((LibretroArtProvider) this.owner).source.fetchImage((ThumbnailEntry) this.entry, (ImageType) this.type);
    }
}
