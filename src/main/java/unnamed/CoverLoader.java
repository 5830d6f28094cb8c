package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The producer GameListRows.loadCover hands to produceState for a cover it has not cached (kind 13 of a merged suspend lambda:
 * the cache, the id, the continuation). Declared nowhere in the decompiled source; its body is in no line: it loads nothing, so the
 * produced cover stays null and the badge draws the title's initials.
 */
public final class CoverLoader implements Function2 {
    public final CoverCache cache;
    public final String id;
    public final byte kind;

    public CoverLoader(CoverCache cache, String id, Continuation completion, byte kind) {
        this.cache = cache;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
