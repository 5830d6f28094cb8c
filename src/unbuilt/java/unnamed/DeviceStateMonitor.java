package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared holder whose fields depend on the constructor used:
 * device controls (application, audio and notification managers, state flows),
 * the public suffix list loader (read flag, latch, rule bytes, asset name),
 * codec configuration (codec, media format, track format, surface, crypto, config),
 * or the media period queue (period, queued ids, timelines by id, tracked ids).
 */
public final class DeviceStateMonitor {
    /**
     * Which fields are set, and what they hold, depends on the constructor; every accessor below
     * casts them to the types its own constructor stored.
     */
    public final Object owner;
    public Object primary;
    public Object extra;
    public Object secondary;
    public Object current;
    public Object latest;

    public DeviceStateMonitor(Application application) {
        this.owner = application;
        primary = application.getSystemService(AudioManager.class);
        secondary = application.getSystemService(NotificationManager.class);
        // The state starts at zeros, false and null Wi-Fi/Bluetooth until the first refresh, so
        // collectors always get a value.
        MutableFlowState state = CoroutineHelpers.newStateFlow(
                new DeviceState(0, 0, false, 0, false, false, false, false, null, null));
        current = state;
        // The read-only view is what getState hands out; only refresh writes to the mutable flow
        // in current.
        latest = FlowAdapters.asReadOnly(state);
        extra = FlowOperators.shareFlow(Flows.fromBlock(new CallbackBlock((byte) 8, null, this)));
    }

    /** Finds the queued period id that matches the player's current position, if any. */
    public static MediaPeriodKey resolveCurrentPeriodId(PlayerHandle player, FrozenList queue,
                                                        MediaPeriodKey playingPeriod, TimelinePeriod period) {
        // An empty timeline gives a null uid, and matchesPeriod then matches no key, so the result
        // is null.
        MediaTimeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid;
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        // Only computed during content playback: the content position goes from ms to µs and is
        // made relative to the period start. It is -1 during an ad or on an empty timeline.
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.isEmpty()
                ? timeline.getPeriod(periodIndex, period, false)
                        .getAdGroupIndexAfterPositionUs(MediaUtil.msToUs(player.getContentPosition()) - period.positionInWindowUs)
                : -1;
        for (int i = 0; i < queue.size(); i++) {
            MediaPeriodKey periodId = (MediaPeriodKey) queue.get(i);
            if (matchesPeriod(periodId, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(),
                    player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return periodId;
            }
        }
        // The playing period is a fallback only when the queue is empty. A non-empty queue with no
        // match returns null.
        if (queue.isEmpty() && playingPeriod != null
                && matchesPeriod(playingPeriod, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(),
                player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * The uids must be equal. During an ad, the ad group and ad index must also match. During
     * content, the key must be a content key (adGroupIndex -1) whose next ad group equals the
     * player's, e.g. group 2 ahead matches only a key with nextAdGroupIndex 2.
     */
    public static boolean matchesPeriod(MediaPeriodKey periodId, Object periodUid, boolean isPlayingAd,
                                        int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        Object uid = periodId.periodUid;
        int groupIndex = periodId.adGroupIndex;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return isPlayingAd && groupIndex == adGroupIndex && periodId.adIndexInGroup == adIndexInGroup
                || !isPlayingAd && groupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex;
    }

    /** Adds the timeline for the period, falling back to the one stored before. */
    public void addTimelineForPeriod(FrozenMapBuilder builder, MediaPeriodKey periodId, MediaTimeline timeline) {
        // A null id adds nothing.
        if (periodId != null) {
            // If the new timeline still has the period, it replaces the old one. Otherwise the
            // timeline stored under this id is kept, and an id with neither is dropped from the
            // map.
            if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
                builder.put(periodId, timeline);
                return;
            }
            MediaTimeline previous = (MediaTimeline) ((FrozenMap) secondary).get(periodId);
            if (previous != null) {
                builder.put(periodId, previous);
            }
        }
    }

    public StateStream getState() {
        return (StateStream) latest;
    }

    /**
     * Needs the platform's application context. Without assets, the message differs by whether
     * Build.FINGERPRINT is null, as in JVM unit tests.
     */
    public ByteSource openPublicSuffixList() throws IOException {
        PlatformRegistry platform = PlatformRegistry.instance;
        ContextPlatform contextPlatform;
        if (platform != null) {
            contextPlatform = (ContextPlatform) platform;
        } else {
            contextPlatform = null;
        }
        Context context;
        if (contextPlatform != null) {
            context = contextPlatform.getApplicationContext();
        } else {
            context = null;
        }
        AssetManager assets;
        if (context != null) {
            assets = context.getAssets();
        } else {
            assets = null;
        }
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                ErrorHelpers.illegalState("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                return null;
            }
            ErrorHelpers.illegalState("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
            return null;
        }
        // extra holds the asset name set by the no-argument constructor.
        InputStream stream = assets.open((String) extra);
        return SourceFactory.fromStream(stream);
    }

    public boolean startActivity(Intent intent) {
        Object result;
        try {
            ((Application) this.owner).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result = Done.INSTANCE;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return !(result instanceof FailureResult);
    }

    /** Reads the rule and exception sections of the list; the latch is released in every case. */
    public void readPublicSuffixList() throws IOException {
        try {
            // The format is an int length, then that many rule bytes, then the same for
            // exceptions.
            BufferedByteSource source = new BufferedByteSource(openPublicSuffixList());
            ByteSequence rules;
            ByteSequence exceptions;
            try {
                rules = source.readBytes(source.readInt());
                exceptions = source.readBytes(source.readInt());
            } catch (Throwable e) {
                // On a read failure the source is closed with the first error kept, and that error
                // is rethrown.
                RuntimeHelpers.closeFinally(source, e);
                throw e;
            }
            source.close();
            // Both sections are published together under the monitor lock, so a reader holding the
            // lock sees both or neither.
            synchronized (this) {
                this.secondary = rules;
                this.current = exceptions;
            }
        } finally {
            ((CountDownLatch) primary).countDown();
        }
    }

    public void refresh() {
        NotificationManager notificationManager = (NotificationManager) this.secondary;
        Context context = (Application) this.owner;
        ContentResolver contentResolver = context.getContentResolver();
        MutableFlowState state = (MutableFlowState) this.current;
        AudioManager audioManager = (AudioManager) this.primary;
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        boolean volumeAdjustable = !audioManager.isVolumeFixed();
        // Brightness defaults to 0 when the setting is absent. A mode value of 1 means automatic
        // brightness.
        int brightness = Settings.System.getInt(contentResolver, "screen_brightness", 0);
        boolean autoBrightness = Settings.System.getInt(contentResolver, "screen_brightness_mode", 0) == 1;
        boolean canWrite = Settings.System.canWrite(context);
        // Any filter other than INTERRUPTION_FILTER_ALL counts as Do Not Disturb.
        boolean doNotDisturb = notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
        boolean notificationPolicyAccessGranted = notificationManager.isNotificationPolicyAccessGranted();
        Object wifiResult;
        try {
            // A missing manager or any failure yields null, meaning unknown, not false.
            wifiResult = context.getSystemService(WifiManager.class).isWifiEnabled();
        } catch (Throwable e) {
            wifiResult = new FailureResult(e);
        }
        Boolean wifiEnabled = (Boolean) (wifiResult instanceof FailureResult ? null : wifiResult);
        Object bluetoothResult;
        try {
            BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
            // A missing Bluetooth manager or adapter also yields null.
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null) {
                    bluetoothResult = adapter.isEnabled();
                } else {
                    bluetoothResult = null;
                }
            } else {
                bluetoothResult = null;
            }
        } catch (Throwable e) {
            bluetoothResult = new FailureResult(e);
        }
        Boolean bluetoothEnabled = (Boolean) (bluetoothResult instanceof FailureResult ? null : bluetoothResult);
        DeviceState deviceState = new DeviceState(streamVolume, streamMaxVolume, volumeAdjustable, brightness,
                autoBrightness, canWrite, doNotDisturb, notificationPolicyAccessGranted, wifiEnabled, bluetoothEnabled);
        state.updateState(null, deviceState);
    }

    public void updateTimelines(MediaTimeline timeline) {
        // Rebuilds the map so it holds only ids tracked now; timelines for other ids are dropped.
        FrozenMapBuilder builder = new FrozenMapBuilder(4);
        FrozenList queue = (FrozenList) this.primary;
        if (!queue.isEmpty()) {
            for (int i = 0; i < queue.size(); i++) {
                addTimelineForPeriod(builder, (MediaPeriodKey) queue.get(i), timeline);
            }
            // current is added only if not queued, so no id is put twice.
            if (!queue.contains((MediaPeriodKey) current)) {
                addTimelineForPeriod(builder, (MediaPeriodKey) current, timeline);
            }
        } else {
            // With an empty queue, the equality checks keep latest, extra and current from being
            // added more than once.
            addTimelineForPeriod(builder, (MediaPeriodKey) latest, timeline);
            if (!Objects.equals((MediaPeriodKey) extra, (MediaPeriodKey) latest)) {
                addTimelineForPeriod(builder, (MediaPeriodKey) extra, timeline);
            }
            if (!Objects.equals((MediaPeriodKey) current, (MediaPeriodKey) latest)
                    && !Objects.equals((MediaPeriodKey) current, (MediaPeriodKey) extra)) {
                addTimelineForPeriod(builder, (MediaPeriodKey) current, timeline);
            }
        }
        // The old map is only replaced here, so every fallback lookup above reads the previous
        // timelines.
        secondary = builder.build(true);
    }

    /**
     * The flag starts false, and the latch has count 1, released once by readPublicSuffixList.
     */
    public DeviceStateMonitor() {
        owner = new AtomicBoolean(false);
        primary = new CountDownLatch(1);
        extra = "PublicSuffixDatabase.list";
    }

    public DeviceStateMonitor(CodecDescriptor codec, MediaFormat mediaFormat, TrackFormat format, Surface surface,
                              MediaCrypto crypto, ConfigHolder config) {
        this.owner = codec;
        this.primary = mediaFormat;
        this.secondary = format;
        this.current = surface;
        this.latest = crypto;
        this.extra = config;
    }

    public DeviceStateMonitor(TimelinePeriod period) {
        this.owner = period;
        // The queue and the timeline map start empty, so updateTimelines adds nothing until ids
        // are set.
        primary = ArrayFrozenList.EMPTY;
        secondary = FrozenMap.EMPTY;
    }
}
