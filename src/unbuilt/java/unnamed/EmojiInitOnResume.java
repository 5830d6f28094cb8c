/*
 * Resume observer that, each time its owner resumes, posts an EmojiInitTask to the main looper 500
 * ms later and then registers itself with the registry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitOnResume implements ResumeObserver {
    public final EmojiRegistry registry;

    /**
     * The initializer argument is not stored, and only the registry is kept.
     */
    public EmojiInitOnResume(EmojiCompatInitializer initializer, EmojiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onResume(Owner lifecycleOwner) {
        Handler handler;
        // From API 28 an asynchronous handler on the main looper is created through
        // HandlerFactory, and older releases use a plain Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerFactory.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // run the emoji initialisation 500 ms later on the main looper
        handler.postDelayed(new EmojiInitTask(), 500L);
        registry.register(this);
    }
}
