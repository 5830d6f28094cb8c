package unnamed;

import android.view.TextureView;

public final class ClearTextureViewFunction extends FunctionReferenceBase implements BiAction {
    /**
     * Shared two-argument reference to VideoPlayer.clearVideoTextureView(TextureView).
     */
    public static final ClearTextureViewFunction CLEAR_TEXTURE_VIEW = new ClearTextureViewFunction(2, VideoPlayer.class, "clearVideoTextureView", "clearVideoTextureView(Landroid/view/TextureView;)V", 0);

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        VideoPlayer videoPlayer = (VideoPlayer) obj;
        TextureView textureView = (TextureView) obj2;
        // The surface is cleared and rendering stops only when the given view is the player's
        // current textureView; null or another view leaves the shown video as it is.
        if (textureView != null && textureView == videoPlayer.textureView) {
            videoPlayer.clearSurface();
            videoPlayer.stopRendering();
        }
        return e66.a;
    }

    public ClearTextureViewFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
