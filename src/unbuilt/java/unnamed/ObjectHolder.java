/*
 * ObjectHolder pairs a kind byte, fixed at construction, with one state object whose type depends
 * on that kind. Each method casts state to the type it needs, so a method works only on a holder
 * built for it and otherwise fails with ClassCastException. Several groups of methods share the
 * state this way: drawing transforms over a tk scope, memory-cache key building and lookup over an
 * al4 loader, keyset and key-template access, cipher lookup across security providers,
 * pointer-event conversion over a gc3 map, a depth-sorted node set, and pending-request cancel and
 * resume over a pp3 list.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.zenvevio.launcher.R;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

import javax.crypto.NoSuchPaddingException;

public class ObjectHolder implements da1, vb6, jp4
{
    /**
     * Built once with byte 1 and used by the default constructor branch when the reflected
     * descriptor factory cannot be loaded.
     */
    public static final ut1 DEFAULT_FACTORY;
    /**
     * Kind-2 counterpart of DEFAULT_FACTORY, used when the androidx descriptor factory cannot be
     * loaded.
     */
    public static final vt1 FALLBACK_FACTORY;
    public static final Object LOCK;
    /**
     * Chosen at construction and never changed; the constructor and toString switch on it to
     * decide what state holds.
     */
    public final byte kind;
    /**
     * Set by every constructor except kind 13, which leaves it null; its runtime type must match
     * whatever the called method casts it to.
     */
    public Object state;
    
    static {
        LOCK = new Object();
        DEFAULT_FACTORY = new ut1((byte) 1);
        FALLBACK_FACTORY = new vt1((byte) 1);
    }
    
    public ObjectHolder(final byte kind) {
        this.kind = kind;
        // Kinds without a case of their own fall to the default branch, which builds a qd3
        // message-info factory.
        switch (kind) {
            case 2: {
                gi4 instance = gi4.c;
                qj3 factory;
                // Prefer the descriptor-based factory when it is on the classpath.
                try {
                    // Any exception from the lookup or the invocation, including a missing class
                    // or method, selects the fallback.
                    factory = (qj3) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class[]) new Class[0]).invoke(null, new Object[0]);
                }
                catch (Exception ex) {
                    factory = FALLBACK_FACTORY;
                }
                // vt1.b always comes first in the array, followed by whichever factory the
                // reflection step produced.
                qj3[] factories = { vt1.b, factory };
                rd3 infoFactory = new rd3();
                infoFactory.a = factories;
                Charset charset = mo2.a;
                this.state = infoFactory;
                return;
            }
            case 3: {
                this.state = new t2(this);
                return;
            }
            case 5: {
                this.state = new AtomicInteger(0);
                return;
            }
            case 6: {
                this.state = new AtomicReference<>(null);
                return;
            }
            case 8: {
                this.state = new pp3(new jl0[16]);
                return;
            }
            case 12: {
                this.state = new tk4(lu5.l);
                return;
            }
            case 13: {
                return;
            }
            case 14: {
                this.state = ss4.w(Looper.getMainLooper());
                return;
            }
            case 15: {
                this.state = new kk5(ss4.j);
                return;
            }
            case 16: {
                // Starts with an initial capacity of 16 and allows concurrent reads and writes.
                this.state = new ConcurrentHashMap<>(16);
                return;
            }
            case 19: {
                this.state = null;
                return;
            }
            case 24: {
                pd3 store = new pd3();
                this.state = store;
                // The store is entered only when l is false; if m is already true, ke4.a reports a
                // second entry before a() runs and m is set again.
                if (!store.l) {
                    if (store.m) {
                        ke4.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.m = true;
                }
                return;
            }
            case 26: {
                this.state = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            }
            case 28: {
                // Devices at API level 28 or newer get an na1 built with 22; older devices get a
                // z61 built with 23.
                this.state = Build.VERSION.SDK_INT >= 28 ? new na1((byte) 22) : new z61((byte) 23);
                return;
            }
            case 29: {
                this.state = new gc3();
                return;
            }
            default: {
                // Mirrors kind 2 but uses the shaded protobuf factory, ut1.b and DEFAULT_FACTORY.
                Class registryClass = a8.a;
                pj3 factory;
                // Prefer the descriptor-based factory when it is on the classpath.
                try {
                    factory = (pj3) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class[]) new Class[0]).invoke(null, new Object[0]);
                }
                catch (Exception ex) {
                    factory = DEFAULT_FACTORY;
                }
                pj3[] factories = { ut1.b, factory };
                qd3 infoFactory = new qd3();
                infoFactory.a = factories;
                Charset charset = lo2.a;
                this.state = infoFactory;
                return;
            }
        }
    }
    
    // launchActivity moved to LaunchAnimation.launchActivity.

    public static ContentEntry createContentEntry(final ContentResolver contentResolver, final ImageRequest imageRequest, final RouteState routeState) {
        // Builds the entry from the request's uri, its resolved path, the path-derived value from
        // wo5.H0 and the size from PlayerUtils, along with the route's title and summary. Metadata
        // is read through a ContentMetadataReader only when the route's inject spec names at least
        // one field; otherwise the constant l91.k is used.
        final Uri parse = Uri.parse(imageRequest.uri);
        final String path = PlayerUtils.getPath(parse);
        final PathParserHolder pattern = ActivityIntents.injectPattern;
        final Set collectInjectNames = ActivityIntents.collectInjectNames(routeState.getInjectSpec());
        // A null path also yields a null for the value derived from it, so callers must accept a
        // missing name.
        return new ContentEntry(parse.toString(), path, imageRequest.type, path != null ? wo5.H0(path, '/', path) : null,
                PlayerUtils.getSize(parse), routeState.getTitle(), routeState.getSummary(),
                collectInjectNames.isEmpty() ? l91.k : new ContentMetadataReader(contentResolver, parse, imageRequest.type).read(collectInjectNames));
    }
    
    /**
     * Builds a wt1 builder from the keyset through j(5), merges the keyset into it with f, and
     * wraps the builder in a holder of kind 23. getKeysetHandle later reads that builder back
     * through a holder whose state is this inner holder. A GeneralSecurityException is rethrown as
     * IllegalArgumentException.
     */
    public static ObjectHolder fromKeysetHandle(final TypedHolder typedHolder) {
        try {
            final au1 keyset = typedHolder.q();
            final wt1 builder = (wt1) keyset.j(5);
            builder.f(keyset);
            return new ObjectHolder((pu2) builder, (byte) 23);
        }
        catch (final GeneralSecurityException ex) {
            throw new IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", ex);
        }
    }
    
    // Bits 4 and 8 of the mask fall back to the current width and height.
    public static void clipRectWithDefaults(final ObjectHolder holder, final float right, final float bottom, final int mask) {
        // scope.F() packs the current size into one long, with the width's float bits in the high
        // 32 bits and the height's in the low 32. The clip always starts at the origin and is
        // passed op 1. For example, mask 12 ignores both arguments and clips to the full current
        // width and height.
        final tk scope = (tk) holder.state;
        holder.clipRect(0.0F, 0.0F, (mask & 4) != 0 ? Float.intBitsToFloat((int) (scope.F() >> 32)) : right,
                (mask & 8) != 0 ? Float.intBitsToFloat((int) (scope.F() & 0xFFFFFFFFL)) : bottom, 1);
    }
    
    public void translate(final float n, final float n2) {
        ((tk) this.state).z().g(n, n2);
    }
    
    /**
     * Writes a length-delimited field in three steps: the tag with wire type 2, then the message
     * size from b(schema), then the body through schema.e. The schema writes back through this
     * holder. A reader needs the length before the body, so this order cannot change.
     */
    public void writeMessage(final int fieldNumber, final Object o, final rw4 schema) throws vb0 {
        final s0 message = (s0) o;
        final ub0 output = (ub0) this.state;
        output.p(fieldNumber, 2);
        output.r(message.b(schema));
        schema.e(message, this);
    }
    
    @Override
    public Object b(final String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        final na1 engine = (na1) this.state;
        final String[] providerNames = { "GmsCore_OpenSSL", "AndroidOpenSSL" };
        final ArrayList providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        final int size = providers.size();
        Exception firstFailure = null;
        int i = 0;
        while (i < size) {
            final Provider provider = (Provider) providers.get(i);
            i++;
            try {
                return engine.s(algorithm, provider);
            }
            catch (final Exception ex) {
                if (firstFailure == null) {
                    firstFailure = ex;
                }
            }
        }
        return engine.s(algorithm, null);
    }
    
    @Override
    public rb6 c(final Class clazz, final ao3 extras) {
        final oa0 modelClass = om4.a(clazz);
        final tb6[] initializers = (tb6[]) this.state;
        final tb6[] copy = Arrays.copyOf(initializers, initializers.length);
        tb6 match = null;
        for (int length = copy.length, i = 0; i < length; ++i) {
            if (copy[i].a.equals(modelClass)) {
                match = copy[i];
                break;
            }
        }
        hp1 initializer;
        rb6 model;
        if (match != null && (initializer = match.b) != null) {
            model = (rb6) initializer.a(extras);
        }
        else {
            model = null;
        }
        if (model != null) {
            return model;
        }
        a86.d(uj5.f("No initializer set for given class ", modelClass.b()));
        return null;
    }
    
    public void addNode(final az2 node) {
        // A detached node is reported through ul2.b; the add that follows runs only if that call
        // returns.
        if (!node.I()) {
            ul2.b("DepthSortedSet.add called on an unattached node");
        }
        ((kk5) this.state).add(node);
    }
    
    /**
     * Does nothing, so no extra data is ever attached.
     */
    public void addExtraData(final int n, final r2 r2, final String s, final Bundle bundle) {
    }
    
    /**
     * Takes a snapshot of every continuation first, so the loop bound stays at the starting count
     * even if cancelling changes the list. Each continuation then gets the same exception. Any
     * request still listed afterwards is reported through xl2.c.
     */
    public void cancelAll(final CancellationException ex) {
        final pp3 requests = (pp3) this.state;
        final int m = requests.m;
        final p60[] array = new p60[m];
        for (int i = 0; i < m; ++i) {
            array[i] = ((jl0) requests.k[i]).a();
        }
        for (int j = 0; j < m; ++j) {
            array[j].q(ex);
        }
        if (requests.m != 0) {
            xl2.c("uncancelled requests present");
        }
    }
    
    public void removeEntry(final String key) {
        // Looks up the ac6 value through the scope's n field and operates on its map b.
        final ac6 value = (ac6) ((xr5) ((tk) this.state).n).getValue();
        final zb6 entry = (zb6) value.b.g(key);
        if (entry != null) {
            // Flags the entry as cleared before it is removed, so anything still holding it can
            // see that. The removed entry's b is then released through e().
            entry.c = true;
            final zb6 removed = (zb6) value.b.l(key);
            if (removed != null) {
                removed.b.e();
            }
        }
    }
    
    public void clipRect(final float left, final float top, final float right, final float bottom, final int op) {
        ((tk) this.state).z().f(left, top, right, bottom, op);
    }
    
    /**
     * Always returns null, so no node info is provided for any id.
     */
    public r2 createNodeInfo(final int n) {
        return null;
    }
    
    public void checkState() {
        ((uh0) this.state).getClass();
    }
    
    public r2 findFocus(final int n) {
        return null;
    }
    
    /**
     * Returns a cached value only when the memory policy allows reads, the entry is still usable,
     * its bitmap config suits the request, and its size fits the requested size and scale. Any
     * failed check returns null, so the caller loads the value again.
     */
    public ui3 getCachedValue(final ti2 request, final ti3 key, final yh5 size, final cw4 scale) {
        final l50 memoryPolicy = request.j;
        final he4 precision = request.r;
        if (!memoryPolicy.k) {
            return null;
        }
        final gl4 cache = ((al4) this.state).c();
        ui3 cached;
        if (cache != null) {
            synchronized (cache.c) {
                // The strong cache is checked first; the weak cache is read only on a strong miss.
                final kl4 strongEntry = (kl4) cache.a.c.a.get(key);
                if (strongEntry != null) {
                    cached = new ui3(strongEntry.a, strongEntry.b);
                }
                else {
                    cached = null;
                }
                if (cached == null) {
                    final sc4 weakCache = cache.b;
                    // The first weak entry whose image is still reachable wins. b() runs on the
                    // weak cache whenever the key has a list, even if no image is found.
                    final ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.b).get(key);
                    if (entries != null) {
                        final int count = entries.size();
                        for (int i = 0; i < count; i++) {
                            final ol4 entry = (ol4) entries.get(i);
                            final ei2 image = (ei2) entry.b().get();
                            if (image != null) {
                                cached = new ui3(image, entry.a());
                                break;
                            }
                        }
                        weakCache.b();
                    }
                }
                // Drop entries whose image can no longer be used.
                if (cached != null && !cached.a.c()) {
                    // Java monitors are reentrant, so taking cache.c again inside the outer block
                    // is allowed. The entry is removed from both caches.
                    synchronized (cache.c) {
                        final ll4 strongCache = cache.a.c;
                        final Object removed = strongCache.a.remove(key);
                        if (removed != null) {
                            // The tracked size is lowered by the removed entry's size from c(key,
                            // removed), and a(key, removed, null) is then told about the removal.
                            strongCache.c = strongCache.b() - strongCache.c(key, removed);
                            strongCache.a(key, removed, null);
                        }
                        ((LinkedHashMap) cache.b.b).remove(key);
                    }
                }
            }
        }
        else {
            cached = null;
        }
        if (cached == null) {
            return null;
        }
        final ei2 image = cached.a;
        final kw bitmapImage = image instanceof kw ? (kw) image : null;
        boolean valid;
        // Only kw images have a bitmap to check; any other image passes. A bitmap with a null
        // config is checked as ARGB_8888.
        if (bitmapImage == null) {
            valid = true;
        }
        else {
            final Bitmap.Config config = bitmapImage.a.getConfig();
            valid = TypedHolder.u(request, config == null ? Bitmap.Config.ARGB_8888 : config);
        }
        if (!valid) {
            return null;
        }
        // When the key carries a "coil#size" extra, only an exact string match with the requested
        // size is accepted, and no scale check follows.
        final String cachedSize = (String) key.b.get("coil#size");
        if (cachedSize != null) {
            if (!cachedSize.equals(size.toString())) {
                return null;
            }
            return cached;
        }
        final Object sampledExtra = cached.b.get("coil#is_sampled");
        final Boolean sampled = sampledExtra instanceof Boolean ? (Boolean) sampledExtra : null;
        // The scale check runs when the entry is marked sampled, or when the size is not yh5.c and
        // the precision is not INEXACT.
        if ((sampled != null ? sampled.booleanValue() : false) || !fp2.m(size, yh5.c) && precision != he4.INEXACT) {
            final int width = image.b();
            final int height = image.a();
            final yh5 maxSize = image instanceof kw ? (yh5) ps0.A(request, vi2.b) : yh5.c;
            final z01 requestedWidth = size.a;
            // A dimension that is not an x01 counts as unbounded, Integer.MAX_VALUE. Each target
            // side is the smaller of the requested limit and the image's maximum.
            final int widthLimit = requestedWidth instanceof x01 ? ((x01) requestedWidth).a : Integer.MAX_VALUE;
            final z01 maxWidth = maxSize.a;
            final int dstWidth = Math.min(widthLimit, maxWidth instanceof x01 ? ((x01) maxWidth).a : Integer.MAX_VALUE);
            final z01 requestedHeight = size.b;
            final int heightLimit = requestedHeight instanceof x01 ? ((x01) requestedHeight).a : Integer.MAX_VALUE;
            final z01 maxHeight = maxSize.b;
            final int dstHeight = Math.min(heightLimit, maxHeight instanceof x01 ? ((x01) maxHeight).a : Integer.MAX_VALUE);
            double multiplier = (double) dstWidth / width;
            final double heightPercent = (double) dstHeight / height;
            // If either target side is unbounded, FIT's ordinal is used. Ordinal 0 keeps the
            // larger multiplier and ordinal 1 the smaller. For a 200x100 image and a 100x100
            // target, the multipliers are 0.5 and 1.0. Ordinal 0 picks 1.0 with difference 0, and
            // ordinal 1 picks 0.5 with difference 100.
            final int ordinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale : cw4.FIT).ordinal();
            int difference;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    m30.h();
                    return null;
                }
                if (multiplier < heightPercent) {
                    difference = Math.abs(dstWidth - width);
                }
                else {
                    difference = Math.abs(dstHeight - height);
                    multiplier = heightPercent;
                }
            }
            else if (multiplier > heightPercent) {
                difference = Math.abs(dstWidth - width);
            }
            else {
                difference = Math.abs(dstHeight - height);
                multiplier = heightPercent;
            }
            // A difference of one pixel or less is always accepted. Otherwise precision ordinal 0
            // requires a multiplier of exactly 1.0, and ordinal 1 accepts one at or below 1.0. In
            // the ordinal-1 case above, 0.5 passes under ordinal 1 but fails under ordinal 0.
            if (difference > 1) {
                final int precisionOrdinal = precision.ordinal();
                if (precisionOrdinal != 0) {
                    if (precisionOrdinal != 1) {
                        m30.h();
                        return null;
                    }
                    if (!(multiplier <= 1.0)) {
                        return null;
                    }
                }
                else if (multiplier != 1.0) {
                    return null;
                }
            }
        }
        return cached;
    }
    
    public xm5 awaitLoad() {
        // When c() already returns 1, a ready ij2(true) is returned and no callback or lock is
        // used.
        final u81 emoji = u81.a();
        if (emoji.c() == 1) {
            return new ij2(true);
        }
        final f54 loaded = j75.u(Boolean.FALSE);
        final ou0 callback = new ou0(loaded, this);
        ((ReadWriteLock) emoji.a).writeLock().lock();
        try {
            // The state is read again under the write lock because it may have changed after the
            // earlier check. In states 1 and 2 the callback is posted at once with that state; in
            // any other state it is queued in b.
            if (emoji.c != 1 && emoji.c != 2) {
                emoji.b.add(callback);
            }
            else {
                final Handler handler = emoji.d;
                final byte loadState = emoji.c;
                final List callbacks = Arrays.asList(new ou0[] { callback });
                handler.post(new s81(callbacks, loadState, null));
            }
        }
        finally {
            ((ReadWriteLock) emoji.a).writeLock().unlock();
        }
        // The returned value starts as FALSE; the ou0 callback is built with it and with this
        // holder.
        return loaded;
    }
    
    /**
     * Locks this holder and then the inner manager holder, in that order, while the pu2 builder's
     * b() result is turned into a keyset handle.
     */
    public synchronized TypedHolder getKeysetHandle() throws GeneralSecurityException {
        final ObjectHolder manager = (ObjectHolder) this.state;
        synchronized (manager) {
            return TypedHolder.n((su2) ((pu2) manager.state).b());
        }
    }
    
    public gu2 getKeyTemplate() throws GeneralSecurityException {
        final u44 parameters = (u44) this.state;
        tk template;
        // An o33 already carries its template; any other parameters go through fp3.b.f. The name,
        // value and third field are copied into a new gu2.
        if (parameters instanceof o33) {
            template = ((o33) parameters).a;
        }
        else {
            template = fp3.b.f(parameters);
        }
        final fu2 builder = gu2.D();
        builder.i((String) template.m);
        builder.j((c50) template.l);
        builder.h(j75.G((j5) template.n));
        return (gu2) builder.b();
    }
    
    public void inset(final float left, final float top, final float right, final float bottom) {
        final tk scope = (tk) this.state;
        final v60 transform = scope.z();
        // New size is the current size less both insets on each axis. For example, 100x50 inset by
        // 10, 5, 10, 5 becomes 80x40, and the origin then moves by (10, 5).
        final float width = Float.intBitsToFloat((int) (scope.F() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int) (scope.F() & 0xFFFFFFFFL)) - (bottom + top);
        final long widthBits = Float.floatToRawIntBits(width);
        final long packed = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
        // The negated >= checks also report NaN sizes through tl2.a, not only negative ones.
        if (!(Float.intBitsToFloat((int) (packed >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) >= 0.0f)) {
            tl2.a("Width and height must be greater than or equal to zero");
        }
        // The size is set before the translation; both change the same scope.
        scope.S(packed);
        transform.g(left, top);
    }
    
    /**
     * A disabled policy gives no key, and an explicit request key is used as is. Otherwise the
     * keyers are tried in list order, and the first one whose type check accepts the data and
     * yields a non-null base decides the key.
     */
    public ti3 getCacheKey(final ti2 request, final Object data, final j14 options, final dc1 listener) {
        final l50 memoryPolicy = request.j;
        final Map extras = request.e;
        if (memoryPolicy == l50.DISABLED) {
            return null;
        }
        final String explicitKey = request.d;
        if (explicitKey != null) {
            return new ti3(explicitKey, extras);
        }
        final List keyers = ((al4) this.state).d.c;
        final int count = keyers.size();
        String base = null;
        for (int i = 0; i < count; i++) {
            final s34 entry = (s34) keyers.get(i);
            final qd keyer = (qd) entry.k;
            if (((oa0) entry.l).d(data)) {
                switch (keyer.a) {
                    case 0: {
                        final s76 uri = (s76) data;
                        if (fp2.m(uri.c, "android.resource")) {
                            final Configuration configuration = options.a.getResources().getConfiguration();
                            final Bitmap.Config[] configs = p86.a;
                            // Only android.resource uris are keyed this way; uiMode & 0x30 is the
                            // night-mode field. For example, UI_MODE_NIGHT_YES (0x20) gives the
                            // base "uri:32", so light and dark resources are cached apart.
                            final int nightMode = configuration.uiMode & 0x30;
                            base = uri + ":" + nightMode;
                            break;
                        }
                        base = null;
                        break;
                    }
                    case 1: {
                        final s76 uri = (s76) data;
                        final String scheme = uri.c;
                        // Only uris with no scheme or the file scheme and a non-null e are keyed
                        // here. File uris that fail the android_asset segment check, and options
                        // where ps0.B(options, vi2.c) is false, get no key.
                        if (scheme != null && !scheme.equals("file") || uri.e == null) {
                            base = null;
                            break;
                        }
                        final Bitmap.Config[] configs = p86.a;
                        if (fp2.m(uri.c, "file") && fp2.m(cc0.m0(ef3.p(uri)), "android_asset")
                                || !(Boolean) ps0.B(options, vi2.c)) {
                            base = null;
                            break;
                        }
                        final String path = ef3.l(uri);
                        if (path != null) {
                            final lg1 fileSystem = options.f;
                            final String separator = g64.l;
                            final g64 filePath = na1.p(path);
                            final Long modified = dm6.O(fileSystem, filePath).f;
                            // Appending the file's modified time makes a changed file produce a
                            // new key.
                            base = uri + "-" + modified;
                            break;
                        }
                        base = null;
                        break;
                    }
                    default: {
                        // Any other keyer uses the data's string field a directly.
                        base = ((s76) data).a;
                        break;
                    }
                }
                if (base != null) {
                    break;
                }
            }
        }
        if (base == null) {
            return null;
        }
        // A copy of the extras gets "coil#size" when the request's vi2.a list is non-empty, so
        // getCachedValue compares sizes for these keys and the request's own map stays unchanged.
        if (!((List) ps0.A(request, vi2.a)).isEmpty()) {
            final Map keyExtras = new LinkedHashMap<>(extras);
            keyExtras.put("coil#size", options.b.toString());
            return new ti3(base, keyExtras);
        }
        return new ti3(base, extras);
    }
    
    public boolean performAction(final int n, final int action, final Bundle bundle) {
        // Always returns false, so no action is handled.
        return false;
    }
    
    @Override
    public String toString() {
        // Only kinds 15 and 27 have their own text; every other kind uses Object's.
        switch (this.kind) {
            case 15:
                return ((kk5) this.state).toString();
            case 27:
                return "NavControllerViewModel(provider=" + (tk) this.state + ")";
            default:
                return super.toString();
        }
    }
    
    // Pairs each pointer with its previous state and remembers the pointers that are down.
    public so2 convertEvent(final TypedHolder typedHolder, final n9 n9) {
        // A pointer seen for the first time gets its own time and position as its previous values
        // and is marked as previously up. A known pointer gets its stored time and down flag, and
        // its stored position is converted through n9.G.
        final gc3 previous = (gc3) this.state;
        final ArrayList list = (ArrayList) typedHolder.l;
        final gc3 changes = new gc3(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            final vc4 pointer = (vc4) list.get(i);
            final long id = pointer.a;
            final uc4 old = (uc4) previous.a(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if (old == null) {
                previousTime = pointer.b;
                previousPosition = pointer.d;
                previousDown = false;
            }
            else {
                previousTime = old.a;
                previousDown = old.c;
                previousPosition = n9.G(old.b);
            }
            changes.c(id, new tc4(pointer.a, pointer.b, pointer.d, pointer.e, pointer.f, previousTime, previousPosition,
                    previousDown, pointer.g, pointer.i, pointer.j, pointer.k, pointer.l, pointer.m));
            // Pointers that are down are saved under their id with time b and position c; a
            // pointer that is up is removed, so the next event treats it as new.
            final boolean down = pointer.e;
            if (down) {
                previous.c(id, new uc4(pointer.b, pointer.c, down));
            }
            else {
                previous.d(id);
            }
        }
        return new so2(changes, typedHolder);
    }
    
    public boolean removeNode(final az2 node) {
        // A detached node is reported through ul2.b; the result of the set's remove is returned
        // when that call returns.
        if (!node.I()) {
            ul2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((kk5) this.state).remove(node);
    }
    
    public RouteState findRoute(final ThemeState themeState, final ImageRequest imageRequest, final String s) {
        // Returns null when the request's system is unknown.
        final SystemDef system = themeState.findSystem(imageRequest.systemKey);
        if (system == null) {
            return null;
        }
        final ArrayList routes = ((TypedHolder) this.state).g(system, themeState);
        // The preferred route id is tried before s, and the first route whose id equals a
        // candidate wins. When no candidate matches, cc0.m0 picks from the route list.
        final ArrayList candidates = in.l0(new String[] { imageRequest.preferredRouteId, s });
        final int size = candidates.size();
        for (int i = 0; i < size; i++) {
            final String candidate = (String) candidates.get(i);
            final int routeCount = routes.size();
            for (int j = 0; j < routeCount; j++) {
                final RouteState routeState = (RouteState) routes.get(j);
                if (routeState.getId().equals(candidate)) {
                    return routeState;
                }
            }
        }
        return (RouteState) cc0.m0(routes);
    }
    
    public void resumeAll() {
        final pp3 requests = (pp3) this.state;
        // Indices run from range.k through range.l inclusive, and an empty range skips the loop.
        // Each continuation is resumed with e66.a, and h() is called on the list afterwards.
        final sn2 range = oj3.B(0, requests.m);
        int index = range.k;
        final int last = range.l;
        if (index <= last) {
            while (true) {
                final p60 continuation = ((jl0) requests.k[index]).a();
                final e66 unit = e66.a;
                ((r60) continuation).i(unit);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        requests.h();
    }
    
    public void rotate(final float degrees, final long pivot) {
        final v60 transform = ((tk) this.state).z();
        // The pivot packs x in the high 32 bits and y in the low 32. Translating to the pivot,
        // rotating and translating back makes the rotation turn about the pivot; each step depends
        // on the one before it.
        transform.g(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        transform.c(degrees);
        transform.g(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }
    
    public void scale(final float scaleX, final float scaleY, final long pivot) {
        final v60 transform = ((tk) this.state).z();
        // Uses the same translate, apply and translate-back order as rotate, so the scale is
        // anchored at the pivot point.
        transform.g(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
        transform.b(scaleX, scaleY);
        transform.g(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)));
    }
    
    public ObjectHolder(final al4 loader, final TypedHolder typedHolder) {
        // Kind 25 holds the loader used by getCachedValue and getCacheKey.
        this.kind = 25;
        this.state = loader;
    }
    
    public ObjectHolder(final ub0 output) {
        this.kind = 10;
        final Charset charset = lo2.a;
        this.state = output;
        // Links the output back to this holder, so nested messages written by schemas reach the
        // same output.
        output.a = this;
    }
    
    public ObjectHolder(final int[] modes, final float[] times, final float[][] points) {
        this.kind = 4;
        // One interval per pair of consecutive times, so n times give n - 1 intervals and n points
        // arrays are needed.
        final int count = times.length - 1;
        final hm[][] arcs = new hm[count][];
        int lastMode = 1;
        int mode = 1;
        for (int i = 0; i < count; i++) {
            // Mode 3 alternates between modes 1 and 2; unknown modes keep the previous one.
            switch (modes[i]) {
                case 0:
                    // Input 0 uses mode 3 for this interval only and leaves lastMode unchanged.
                    // Input 3 flips lastMode between 1 and 2, so inputs 3, 3, 1, 3 give modes 2,
                    // 1, 1, 2.
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    lastMode = lastMode != 1 ? 1 : 2;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            final float[] from = points[i];
            final float[] to = points[i + 1];
            final float start = times[i];
            final float end = times[i + 1];
            // Each coordinate pair of a point gets its own hm over the interval; a point with four
            // values gives two segments.
            final int pairCount = from.length / 2 + from.length % 2;
            final hm[] segment = new hm[pairCount];
            for (int j = 0; j < pairCount; j++) {
                final int x = j * 2;
                final int y = x + 1;
                segment[j] = new hm(mode, start, end, from[x], from[y], to[x], to[y]);
            }
            arcs[i] = segment;
        }
        this.state = arcs;
    }
    
    /**
     * Stores the given state and kind without checking that they match.
     */
    public ObjectHolder(final Object state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }
    
    public ObjectHolder(final rb rb) {
        this.kind = 0;
        final Context context = rb.a;
        final String keysetName = (String) rb.b;
        final String prefFileName = (String) rb.c;
        // A null keysetName is reported through m30.k, and the constructor then throws.
        if (keysetName == null) {
            m30.k("keysetName cannot be null");
            throw null;
        }
        final Context applicationContext = context.getApplicationContext();
        // A null prefFileName uses the default shared preferences; otherwise the named file is
        // opened with mode 0, which is MODE_PRIVATE.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        }
        else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        // The state is the holder taken from rb.g, the same inner-holder arrangement that
        // getKeysetHandle reads.
        this.state = (ObjectHolder) rb.g;
    }
}
