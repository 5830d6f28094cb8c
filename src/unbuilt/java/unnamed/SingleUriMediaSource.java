/*
 * Serves a single media item's URI. Each createPeriod builds a ProgressivePeriod that reads from a
 * fresh data source, and timeline changes are published through refreshSourceInfo.
 * prepareSourceInternal must run before createPeriod: it stores the transfer listener and
 * publishes the first timeline, wrapped as a placeholder because isFirstRefresh starts true. The
 * period receives this source and reports back through updateSourceInfo, which republishes only
 * when the start position, live flag or dynamic flag changes. The media item is read and replaced
 * under the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class SingleUriMediaSource extends MediaSourceBase {
    public final ProgressiveExtractorConfig mediaExtractorFactory;
    public final LooperBoundFactory drmSessionManager;
    public final DataSourceFactoryHandle dataSourceFactory;
    public final ComposerKey loadErrorHandlingPolicy;
    public final PeriodEventSupport eventDispatcher;
    /**
     * Records whether the last accepted timeline was unresolved.
     */
    public boolean isPlaceholder;
    public MediaItemSpec mediaItem;
    public long pendingStartPositionUs;
    public TransferObserver transferListener;
    public boolean isLive;
    /**
     * While true, published timelines are wrapped in PlaceholderTimeline; the first accepted
     * updateSourceInfo clears it.
     */
    public boolean isFirstRefresh;
    public boolean isDynamic;

    public SingleUriMediaSource(MediaItemSpec mediaItem, DataSourceFactoryHandle dataSourceFactory, ProgressiveExtractorConfig mediaExtractorFactory, LooperBoundFactory drmSessionManager, ComposerKey loadErrorHandlingPolicy, PeriodEventSupport eventDispatcher) {
        super();
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.mediaExtractorFactory = mediaExtractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        isFirstRefresh = true;
        // Long.MIN_VALUE + 1 marks an unset position; updateSourceInfo treats that value as "keep
        // the current one".
        pendingStartPositionUs = -9223372036854775807L;
    }

    @Override
    public final synchronized MediaItemSpec getMediaItem() {
        return mediaItem;
    }

    @Override
    public final synchronized void updateMediaItem(MediaItemSpec mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void prepareSourceInternal(TransferObserver transferListener) {
        this.transferListener = transferListener;
        // Both getClass calls throw NullPointerException if the calling thread has no Looper or
        // playerId is unset, so preparation fails early.
        Looper.myLooper().getClass();
        playerId.getClass();
        notifySourceInfoChanged();
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final MediaPeriodHandle createPeriod(MediaPeriodKey mediaPeriodId, MultiFunction allocator, long startPositionUs) {
        // Each period gets its own data source, with the transfer listener attached once
        // prepareSourceInternal has stored one.
        DataSourceHandle dataSource = dataSourceFactory.createDataSource();
        TransferObserver transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        LocalConfig localConfiguration = getMediaItem().localConfiguration;
        // The media item must carry a local configuration; getClass throws NullPointerException
        // otherwise.
        localConfiguration.getClass();
        Uri uri = localConfiguration.uri;
        playerId.getClass();
        ExtractorFactory chunkExtractorFactory = (ExtractorFactory) mediaExtractorFactory.extractorFactory;
        MultiFunction subtitleParserFactory = new MultiFunction(chunkExtractorFactory, (byte) 6);
        // Per-period dispatchers are built from the base class listener lists with index 0 and
        // this period's id.
        ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(this.drmEventDispatcher.listeners, 0, mediaPeriodId);
        ListenerDispatcher eventDispatcher = new ListenerDispatcher(this.sourceEventDispatcher.listeners, 0, mediaPeriodId);
        long keyframeTimeOffsetMs = TimeUtils.convertTime(localConfiguration.timeOffset);
        return new ProgressivePeriod(uri, dataSource, subtitleParserFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, this, allocator, this.eventDispatcher, keyframeTimeOffsetMs, null);
    }

    public final void notifySourceInfoChanged() {
        // The current start position, live and dynamic flags and media item form the timeline.
        TimelineSnapshot mediaSource = new FixedTimeline(pendingStartPositionUs, isLive, isDynamic, getMediaItem());
        if (isFirstRefresh) {
            mediaSource = new PlaceholderTimeline(mediaSource);
        }
        refreshSourceInfo(mediaSource);
    }

    public final void updateSourceInfo(long startPositionUs, SeekInfo timeline, boolean isDynamic) {
        // A resolved timeline is ignored while the previous accepted one was unresolved; otherwise
        // isPlaceholder is updated from this one.
        if (isPlaceholder && timeline.isResolved()) {
            return;
        }
        this.isPlaceholder = !timeline.isResolved();
        // An unset start position keeps the pending one, so only a change in another field can
        // trigger a refresh.
        if (startPositionUs == -9223372036854775807L) {
            startPositionUs = pendingStartPositionUs;
        }
        boolean isLive = timeline.isLive();
        // The first accepted call always publishes and clears isFirstRefresh; a later call with
        // the same position and flags publishes nothing.
        if (isFirstRefresh || pendingStartPositionUs != startPositionUs || this.isLive != isLive || this.isDynamic != isDynamic) {
            this.isFirstRefresh = false;
            this.pendingStartPositionUs = startPositionUs;
            this.isLive = isLive;
            this.isDynamic = isDynamic;
            notifySourceInfoChanged();
        }
    }
}
