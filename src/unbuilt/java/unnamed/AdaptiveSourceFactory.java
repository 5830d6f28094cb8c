/*
 * Builds media sources from a SourceRequest. It picks a child factory by content type from a
 * SourceRegistry, normalizes the request's config, and wraps the result in a ClippingSource when a
 * clip start is set. The constructor wires the registry to the caller's SharedState and a new DRM
 * provider. reset, release and setDrmProvider each write SharedState while holding its monitor.
 * release and setDrmProvider also reach every child factory cached so far. Child factories are
 * made lazily in createMediaSource and cached by type, so provider changes reach existing
 * factories through the cache and new ones through registry.drm.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AdaptiveSourceFactory implements SourceFactory {
    public static final int DEFAULT_MODE = 0;
    /**
     * setDrmProvider keeps this field in step with registry.drm and SharedState.drmProvider;
     * createMediaSource asks it whether a side-track format is supported.
     */
    public ComposerKey drmProvider;
    public final SourceRegistry registry;

    public AdaptiveSourceFactory(Context context, SharedState sharedState) {
        fm2 fm = new fm2(context, (byte) 12);
        ComposerKey provider = new ComposerKey((byte) 26);
        this.drmProvider = provider;
        SourceRegistry sourceRegistry = new SourceRegistry(0);
        sourceRegistry.sharedState = sharedState;
        sourceRegistry.drm = provider;
        sourceRegistry.suppliers = new HashMap<>();
        sourceRegistry.factoriesByType = new HashMap<>();
        this.registry = sourceRegistry;
        // fm was created just above, so it always differs from the registry's upstream and both
        // caches are emptied here.
        if (fm != (fm2) this.registry.upstream) {
            this.registry.upstream = fm;
            ((HashMap) this.registry.suppliers).clear();
            ((HashMap) this.registry.factoriesByType).clear();
        }
    }

    @Override
    public final void reset() {
        // SharedState is locked on the object itself, the same monitor every other method here
        // uses before writing its fields.
        SharedState sharedState = (SharedState) this.registry.sharedState;
        synchronized (sharedState) {
            sharedState.phase = 3;
        }
    }

    @Override
    public final void release() {
        // The shared state is marked released first, then each cached child factory is released;
        // types never requested have no factory and are untouched.
        SourceRegistry sourceRegistry = this.registry;
        SharedState sharedState = (SharedState) sourceRegistry.sharedState;
        synchronized (sharedState) {
            sharedState.released = true;
        }
        for (SourceFactory factory : (Collection<SourceFactory>) ((HashMap) sourceRegistry.factoriesByType).values()) {
            factory.release();
        }
    }

    @Override
    public final tu createMediaSource(SourceRequest sourceRequest) {
        ItemSpec itemSpec = sourceRequest.item;
        itemSpec.getClass();
        String scheme = itemSpec.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        if (Objects.equals(itemSpec.mimeType, "application/x-image-uri")) {
            long j = itemSpec.durationUs;
            String str = k86.a;
            throw null;
        }
        // w, derived from the item's uri and MIME type, is the key used for the factory cache
        // below.
        int w = k86.w(itemSpec.uri, itemSpec.mimeType);
        // Both flags are set only when durationUs is not the Long.MIN_VALUE + 1 sentinel, each
        // inside its own locked block.
        if (sourceRequest.item.durationUs != -9223372036854775807L) {
            SharedState sharedState = (SharedState) this.registry.sharedState;
            synchronized (sharedState) {
                sharedState.durationKnown = true;
            }
            SharedState sharedState2 = (SharedState) this.registry.sharedState;
            synchronized (sharedState2) {
                sharedState2.positionKnown = true;
            }
        }
        SourceFactory factory;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // On a cache miss, registry.factoryFor(w) creates the factory, which is prepared with
            // the registry's DRM provider and stored under w. Later requests of the same type
            // reuse it and do not see a new one built.
            SourceRegistry sourceRegistry = this.registry;
            HashMap factories = (HashMap) sourceRegistry.factoriesByType;
            factory = (SourceFactory) factories.get(w);
            if (factory == null) {
                factory = (SourceFactory) sourceRegistry.factoryFor(w).get();
                factory.setDrmProvider((ComposerKey) sourceRegistry.drm);
                factory.release();
                factory.reset();
                factories.put(w, factory);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // For every field unset in the request, the builder is forced back to its sentinel. The
        // sentinel is Long.MIN_VALUE + 1 for the three times and -Float.MAX_VALUE for the two
        // speeds.
        ConfigBuilder ah = sourceRequest.configSpec.toBuilder();
        ConfigSpec c1 = sourceRequest.configSpec;
        if (c1.startUs == -9223372036854775807L) {
            ah.startUs = -9223372036854775807L;
        }
        if (c1.minSpeed == -3.4028235E38f) {
            ah.minSpeed = -3.4028235E38f;
        }
        if (c1.maxSpeed == -3.4028235E38f) {
            ah.maxSpeed = -3.4028235E38f;
        }
        if (c1.endUs == -9223372036854775807L) {
            ah.endUs = -9223372036854775807L;
        }
        if (c1.liveOffsetUs == -9223372036854775807L) {
            ah.liveOffsetUs = -9223372036854775807L;
        }
        ConfigSpec bh = new ConfigSpec(ah);
        // The request is rebuilt only when the normalized config differs. A null id becomes the
        // empty string and a null playerHint becomes PlayerHint.EMPTY. A new ItemSpec is made only
        // when the old item had a uri, and it carries over the MIME type, keys, tracks and
        // duration.
        if (!bh.equals(sourceRequest.configSpec)) {
            new z61();
            List list = Collections.EMPTY_LIST;
            pj2 defaultList = sj2.l;
            sj2 tracks = xm4.o;
            RequestFlags defaultFlags = RequestFlags.EMPTY;
            ClipBuilder clipBuilder = sourceRequest.clip.buildUpon();
            String id = sourceRequest.id;
            PlayerHint playerHint = sourceRequest.playerHint;
            sourceRequest.configSpec.toBuilder();
            RequestFlags flags = sourceRequest.flags;
            ItemSpec item = sourceRequest.item;
            Uri uri;
            String mimeType;
            long durationUs;
            if (item != null) {
                mimeType = item.mimeType;
                uri = item.uri;
                list = item.keys;
                tracks = item.tracks;
                new z61();
                durationUs = item.durationUs;
            } else {
                uri = null;
                mimeType = null;
                durationUs = -9223372036854775807L;
            }
            ConfigBuilder rebuilt = bh.toBuilder();
            ItemSpec newItem = uri != null ? new ItemSpec(uri, mimeType, null, list, tracks, durationUs) : null;
            sourceRequest = new SourceRequest(id == null ? "" : id, new SourceWrapper(clipBuilder), newItem, new ConfigSpec(rebuilt), playerHint == null ? PlayerHint.EMPTY : playerHint, flags);
        }
        // The cached child factory builds the base source from the request, which may have been
        // rebuilt above.
        tu tu1 = factory.createMediaSource(sourceRequest);
        List d = sourceRequest.item.tracks;
        tu mediaSource = tu1;
        if (!d.isEmpty()) {
            // Slot 0 of this array holds the base source and one further slot is reserved per side
            // track. The first TrackSpec's format fields are cleared on a FormatBuilder before
            // drmProvider.supports is consulted.
            tu[] tuArr = new tu[d.size() + 1];
            tuArr[0] = tu1;
            if (d.size() > 0) {
                FormatBuilder d1 = new FormatBuilder();
                ((TrackSpec) d.get(0)).getClass();
                ArrayList registered = jk3.a;
                d1.label = null;
                ((TrackSpec) d.get(0)).getClass();
                d1.language = null;
                ((TrackSpec) d.get(0)).getClass();
                d1.selectionFlags = 0;
                ((TrackSpec) d.get(0)).getClass();
                d1.roleFlags = 0;
                ((TrackSpec) d.get(0)).getClass();
                d1.title = null;
                ((TrackSpec) d.get(0)).getClass();
                d1.id = null;
                eo1 eo = new eo1(d1);
                new Tracer();
                if (this.drmProvider.supports(eo)) {
                    FormatBuilder d2 = eo.a();
                    d2.label = jk3.k("application/x-media3-cues");
                    d2.maxInputSize = eo.p;
                    d2.drmType = this.drmProvider.getDrmType(eo);
                    new eo1(d2);
                }
                ((TrackSpec) d.get(0)).getClass();
                throw null;
            }
            mediaSource = new MergingSource(tuArr);
        }
        // Long.MIN_VALUE as the clip start means no clipping. Any other value wraps the source in
        // a ClippingSource, which is given the clip once and then marked prepared; the
        // checkStateNoMessage guards reject configuring it after that.
        if (sourceRequest.clip.startUs != Long.MIN_VALUE) {
            ClippingSource ip1 = new ClippingSource(mediaSource);
            ClipSpec e = sourceRequest.clip;
            MiscUtils.checkStateNoMessage(!ip1.prepared);
            ip1.endUs = e.buildUpon();
            MiscUtils.checkStateNoMessage(!ip1.prepared);
            ip1.prepared = true;
            mediaSource = new ClipWrapper(ip1);
        }
        sourceRequest.item.getClass();
        sourceRequest.item.getClass();
        return mediaSource;
    }

    @Override
    public final void setDrmProvider(ComposerKey b) {
        this.drmProvider = b;
        SourceRegistry sourceRegistry = this.registry;
        sourceRegistry.drm = b;
        SharedState sharedState = (SharedState) sourceRegistry.sharedState;
        synchronized (sharedState) {
            sharedState.drmProvider = b;
        }
        for (SourceFactory factory : (Collection<SourceFactory>) ((HashMap) sourceRegistry.factoriesByType).values()) {
            factory.setDrmProvider(b);
        }
    }

    /**
     * Reflectively invokes the public constructor that takes one FactoryArg. Any failure,
     * including a missing constructor or one that throws, is rethrown as IllegalStateException
     * with the cause kept.
     */
    public static SourceFactory createInstance(Class cls, FactoryArg fr) {
        try {
            return (SourceFactory) cls.getConstructor(new Class[]{FactoryArg.class}).newInstance(new Object[]{fr});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
