/*
 * Lays out a plain string and reuses earlier layouts through an optional cache. obtainLayout
 * builds a key from the text, style, line limit, centering flag and this object's measurer,
 * resolver and font cache. A hit wraps the cached layout with a freshly computed size; a miss
 * builds and measures a new layout and stores it. With cacheSize 0 or less there is no cache and
 * every call lays out anew.
 */
package unnamed;

public final class TextLayoutCache {
    public final an1 textMeasurer;
    public final ky0 typefaceResolver;
    public final jy2 fontCache;
    public final la3 cache;

    public TextLayoutCache(an1 textMeasurer, ky0 typefaceResolver, jy2 fontCache, int cacheSize) {
        this.textMeasurer = textMeasurer;
        this.typefaceResolver = typefaceResolver;
        this.fontCache = fontCache;
        cache = cacheSize > 0 ? new la3(cacheSize) : null;
    }

    public static wx5 obtainLayout(TextLayoutCache $this$obtainLayout, String text, my5 baseStyle, int flags) {
        // Bit 8 of flags centers horizontally and bit 16 allows many lines; without bit 16,
        // lineLimit is 1.
        boolean centerHorizontally = (flags & 8) != 0;
        boolean isMultiline = (flags & 16) != 0;
        int lineLimit = isMultiline ? Integer.MAX_VALUE : 1;
        long maxHeight = sk0.b(0, 0, 0, 0, 15);
        ei annotatedText = new ei(text);
        la3 cache = $this$obtainLayout.cache;

        vx5 key = new vx5(annotatedText, baseStyle, k91.k, lineLimit, centerHorizontally, 1,
                $this$obtainLayout.typefaceResolver, $this$obtainLayout.fontCache, $this$obtainLayout.textMeasurer, maxHeight);
        wx5 cached = null;
        lookup: {
            if (cache != null) {
                p50 cacheKey = new p50(key);
                yc3 lru = (yc3) cache.l;
                wx5 entry;
                if (lru != null) {
                    entry = (wx5) lru.c(cacheKey);
                } else {
                    // Without an LRU the cache holds a single key/value pair.
                    if (!fp2.m((p50) cache.m, cacheKey)) {
                        break lookup;
                    }
                    entry = (wx5) cache.n;
                }
                // An entry is reused only when entry.b.a.c() is false; otherwise the text is laid
                // out again.
                if (entry != null && !entry.b.a.c()) {
                    cached = entry;
                }
            }
        }

        wx5 result;
        if (cached != null) {
            ln3 source = cached.b;
            // The size packs the ceiling of d in the high 32 bits and of e in the low 32; d 10.2
            // and e 5.7 give 11 and 6, which sk0.d then fits to maxHeight.
            int wordsSize = (int) (float) Math.ceil(source.d);
            long wordsW = (int) (float) Math.ceil(source.e) & 0xffffffffL;
            long n = (long) wordsSize << 32;
            long combined = wordsW | n;
            long newSize = sk0.d(maxHeight, combined);
            result = new wx5(key, source, newSize);
        } else {
            my5 mergedStyle = if3.A(baseStyle, $this$obtainLayout.fontCache);
            bv0 engine = new bv0(annotatedText, $this$obtainLayout.typefaceResolver, $this$obtainLayout.textMeasurer, mergedStyle, k91.k, centerHorizontally);
            int maxSize = rk0.j(maxHeight);
            int maxBoundsh = centerHorizontally && rk0.d(maxHeight) ? rk0.h(maxHeight) : Integer.MAX_VALUE;
            // When the bounds from rk0.j and rk0.h differ, oj3.l combines the ceiled engine.d()
            // with them to pick the width bound.
            if (maxSize != maxBoundsh) {
                int lay = (int) (float) Math.ceil(engine.d());
                maxBoundsh = oj3.l(lay, maxSize, maxBoundsh);
            }
            long constraint = ul3.s(0, maxBoundsh, 0, rk0.g(maxHeight));
            ln3 layoutx = new ln3(engine, constraint, lineLimit, 1);
            int wx = (int) (float) Math.ceil(layoutx.d);
            long hx = (int) (float) Math.ceil(layoutx.e) & 0xffffffffL;
            long nx = (long) wx << 32;
            long combinedx = hx | nx;

            long constrainedSize = sk0.d(maxHeight, combinedx);
            result = new wx5(key, layoutx, constrainedSize);
            // Without an LRU, a store replaces the single held pair, so only the last layout is
            // kept.
            if (cache != null) {
                yc3 lru = (yc3) cache.l;
                if (lru != null) {
                    lru.d(new p50(key), result);
                } else {
                    cache.m = new p50(key);
                    cache.n = result;
                }
            }
        }
        return result;
    }
}
