package unnamed

import android.content.res.Resources

/**
 * The key a parsed vector is cached under: the theme and the resource id (ComposeUtils's vector
 * cache), equal when both are.
 */
data class CacheKey(val theme: Resources.Theme, val resId: Int)
